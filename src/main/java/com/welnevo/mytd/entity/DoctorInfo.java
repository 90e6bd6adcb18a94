/*
 * Gathers a doctor's profile record, a price record, a list of comments and a list of
 * interrogation records into one object. DoctorInfo and its nested DoctorInfoBean and
 * MemberPriceBean each implement Serializable, so a whole instance can be written to an object
 * stream or put in an Android Intent extra. Java serialization also writes every referenced
 * object, so each list and each element type must be serializable too, or writing fails at runtime
 * with NotSerializableException.
 */
package com.welnevo.mytd.entity;

import java.io.Serializable;
import java.util.List;

public class DoctorInfo implements Serializable {

    private DoctorInfoBean doctor_info;
    /**
     * member_umber is stored and returned exactly as given, as text like every other scalar here.
     */
    private String member_umber;
    private MemberPriceBean member_price;
    /**
     * Elements are MemberCommentInfo's nested bean, so comments here share that class's shape.
     * Each one must also be Serializable for the outer object to serialize.
     */
    private List<MemberCommentInfo.MemberCommentBean> member_comment;
    /**
     * Held by reference; the getter returns the same list, so a caller's edits show up in this
     * object and in any later serialization.
     */
    private List<InterrogationBean> interrogation;

    public DoctorInfoBean getDoctor_info() {
        return doctor_info;
    }

    public void setDoctor_info(DoctorInfoBean doctor_info) {
        this.doctor_info = doctor_info;
    }

    public String getMember_umber() {
        return member_umber;
    }

    public void setMember_umber(String member_umber) {
        this.member_umber = member_umber;
    }

    public List<MemberCommentInfo.MemberCommentBean> getMember_comment() {
        return member_comment;
    }

    public void setMember_comment(List<MemberCommentInfo.MemberCommentBean> member_comment) {
        this.member_comment = member_comment;
    }

    public List<InterrogationBean> getInterrogation() {
        return interrogation;
    }

    public void setInterrogation(List<InterrogationBean> interrogation) {
        this.interrogation = interrogation;
    }

    public MemberPriceBean getMember_price() {
        return member_price;
    }

    public void setMember_price(MemberPriceBean member_price) {
        this.member_price = member_price;
    }

    /**
     * Implements Serializable on its own because the outer class's marker does not extend to
     * nested types. Being static, it holds no hidden reference to a DoctorInfo and can be built
     * alone.
     */
    public static class DoctorInfoBean implements Serializable{

        /**
         * avg_score is text. Convert it before ranking: Float.parseFloat("4.5") gives 4.5, whereas
         * comparing the Strings puts "10" before "9".
         */
        private String avg_score;
        private String member_names;
        private String member_aptitude;
        /**
         * member_aptitude_money, member_professions_money and member_lecture_money are three
         * distinct text values, each with its own accessors; none is derived from another here.
         */
        private String member_aptitude_money;
        private String member_avatar;
        private String member_occupation;
        private String member_professions_money;
        private String member_lecture_money;
        private String member_service;
        private String member_id;
        private String member_ks;
        private String store_id;
        /**
         * Tags are plain Strings here, unlike DoctorSkillInfo's specialty_tags, whose elements are
         * objects with ename and disorder.
         */
        private List<String> specialty_tags;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
        }

        public String getMember_aptitude() {
            return member_aptitude;
        }

        public void setMember_aptitude(String member_aptitude) {
            this.member_aptitude = member_aptitude;
        }

        public String getMember_ks() {
            return member_ks;
        }

        public void setMember_ks(String member_ks) {
            this.member_ks = member_ks;
        }

        public String getMember_occupation() {
            return member_occupation;
        }

        public void setMember_occupation(String member_occupation) {
            this.member_occupation = member_occupation;
        }

        public String getMember_service() {
            return member_service;
        }

        public void setMember_service(String member_service) {
            this.member_service = member_service;
        }

        public String getMember_aptitude_money() {
            return member_aptitude_money;
        }

        public void setMember_aptitude_money(String member_aptitude_money) {
            this.member_aptitude_money = member_aptitude_money;
        }

        public String getMember_professions_money() {
            return member_professions_money;
        }

        public void setMember_professions_money(String member_professions_money) {
            this.member_professions_money = member_professions_money;
        }

        public String getMember_lecture_money() {
            return member_lecture_money;
        }

        public void setMember_lecture_money(String member_lecture_money) {
            this.member_lecture_money = member_lecture_money;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getAvg_score() {
            return avg_score;
        }

        public void setAvg_score(String avg_score) {
            this.avg_score = avg_score;
        }

        public List<String> getSpecialty_tags() {
            return specialty_tags;
        }

        public void setSpecialty_tags(List<String> specialty_tags) {
            this.specialty_tags = specialty_tags;
        }
    }

    /**
     * Static and Serializable on its own, like DoctorInfoBean, so it is written out along with the
     * outer object.
     */
    public static class MemberPriceBean implements Serializable {

        /**
         * Prices are Strings; a null value makes Double.parseDouble throw NullPointerException, so
         * check before converting.
         */
        private String activity_lectures;
        private String seeing_doctor;
        private String liberal_professions;

        public String getSeeing_doctor() {
            return seeing_doctor;
        }

        public void setSeeing_doctor(String seeing_doctor) {
            this.seeing_doctor = seeing_doctor;
        }

        public String getLiberal_professions() {
            return liberal_professions;
        }

        public void setLiberal_professions(String liberal_professions) {
            this.liberal_professions = liberal_professions;
        }

        public String getActivity_lectures() {
            return activity_lectures;
        }

        public void setActivity_lectures(String activity_lectures) {
            this.activity_lectures = activity_lectures;
        }
    }

}
