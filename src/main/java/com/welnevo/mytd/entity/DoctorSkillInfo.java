/*
 * Holds a member_id plus two lists, specialty tags and disease types, whose elements carry the
 * same two String fields, ename and disorder. The nested types are separate classes despite their
 * identical shape. A list of one cannot be assigned to the other; it has to be copied element by
 * element.
 */
package com.welnevo.mytd.entity;

import java.util.List;

public class DoctorSkillInfo {

    private String member_id;
    /**
     * Each tag here is an object, unlike DoctorInfoBean's list of Strings; either list stays null
     * until set.
     */
    private List<SpecialtyTagsBean> specialty_tags;
    private List<DiseaseTypeBean> disease_type;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public List<SpecialtyTagsBean> getSpecialty_tags() {
        return specialty_tags;
    }

    public void setSpecialty_tags(List<SpecialtyTagsBean> specialty_tags) {
        this.specialty_tags = specialty_tags;
    }

    public List<DiseaseTypeBean> getDisease_type() {
        return disease_type;
    }

    public void setDisease_type(List<DiseaseTypeBean> disease_type) {
        this.disease_type = disease_type;
    }

    /**
     * Static nested, so instances need no enclosing DoctorSkillInfo.
     */
    public static class SpecialtyTagsBean {

        private String ename;
        private String disorder;

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getDisorder() {
            return disorder;
        }

        public void setDisorder(String disorder) {
            this.disorder = disorder;
        }
    }

    /**
     * Same fields as SpecialtyTagsBean but a separate class; a change to one class's fields does
     * not carry over to the other.
     */
    public static class DiseaseTypeBean {

        private String ename;
        private String disorder;

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getDisorder() {
            return disorder;
        }

        public void setDisorder(String disorder) {
            this.disorder = disorder;
        }
    }
}
