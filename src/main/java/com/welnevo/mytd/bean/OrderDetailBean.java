/*
 * Holds one demand record as flat String properties. Each property has a plain getter and setter
 * pair with no validation, conversion or side effect. No property is linked to another, so a
 * caller may fill any subset in any order and read back exactly the reference it stored. Every
 * field starts as null until its setter runs, so readers must handle absent values. Unlike most
 * other beans in this package, it does not implement Serializable.
 */
package com.welnevo.mytd.bean;

/**
 * Only the implicit no-argument constructor exists, and there is no equals or hashCode, so two
 * instances holding identical values still compare unequal and behave as distinct keys in a
 * HashMap. Without Serializable, an instance cannot be written with Java object serialization;
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class OrderDetailBean {

    /**
     * The identifier is text, not a number, so comparisons must use equals rather than ==. Any
     * sorting on it is lexical, for example "10" sorts before "9".
     */
    private String demand_id;
    private String demand_qb;//全部保密
    private String demand_bh;//订单编号
    private String member_id;
    private String demand_aid;
    private String demand_sex;
    private String demand_genre;
    private String demand_name;
    /**
     * The age is kept as text, so any arithmetic must parse it first; Integer.parseInt throws
     * NumberFormatException on null or on text such as "" that is not a number.
     */
    private String demand_age;
    private String demand_sketch;
    private String demand_needs;
    private String seniority;
    private String estate;
    private String dtimes;
    private String ztimes;
    private String ktimes;
    private String jtimes;
    private String quality;
    private String bargaining;
    /**
     * This field and the deposit field below are Strings, so a sum must parse them. Parsing with
     * new BigDecimal keeps exact decimals, whereas doubles add rounding error, for example 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private String price;
    private String deposit;
    private String demand_state;
    private String demand_selection;
    private String demand_tender;
    private String payment;
    private String fbtime;
    private String appendix;
    private String register;
    /**
     * Stored exactly as given, so leading zeros or a leading plus sign survive, which would not
     * happen if the value were parsed as a number.
     */
    private String demand_phone;
    private String demand_letter;
    private String demand_hospital;
    private String demand_city;
    private String demand_sid;
    /**
     * Another numeric-looking value held as text; callers that compute with it carry the same
     * parsing and null handling as price.
     */
    private String demand_amount;
    /**
     * Kept as a String here, while StepViewBean holds demand_schedule as an int, so copying
     * between the two needs a parse that fails on null or non-numeric text.
     */
    private String demand_schedule;
    private String demand_verify;
    private String demand_dispatch;
    private String demand_fail;
    /**
     * The province, city and area identifiers are independent fields; nothing checks that they
     * belong together or are all set at once.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String demand_hire;
    /**
     * Five fixed image slots rather than a collection. A caller gathering the images must read
     * each getter in turn and skip nulls, and there is no slot for a sixth.
     */
    private String demand_img1;
    private String demand_img2;
    private String demand_img3;
    private String demand_img4;
    private String demand_img5;
    private String demand_added;
    private String demand_admin;
    /**
     * The value is raw text with no parsing. Any format the source supplies passes through
     * unchanged, and sorting such Strings matches time order only when the format is fixed-width.
     */
    private String demand_time;
    private String demand_stateremark;
    private String demand_portrait;
    private String demand_register;
    private String demand_registration;
    private String demand_ghstate;
    private String demand_ghtime;
    /**
     * Held as text, so any check compares Strings, and null from a bean never set is distinct from
     * every explicit value.
     */
    private String is_delete;
    /**
     * This total is a String that stays null when unset, whereas OrderOtherBean.OrderBean.total is
     * an int that defaults to 0, so moving a value between them needs a conversion in both
     * directions.
     */
    private String total;
    private String occupation;
    private String hospital_address;
    private String demand_prompt;
    private String demand_tbs;//电子病历
    /**
     * Because the value is a String, writing "1".equals(getDemand_type()) works on an unset bean.
     * getDemand_type().equals("1") throws NullPointerException when the field is still null.
     */
    private String demand_type;//1代表线下采购 2代表关爱保健
    /**
     * Codes are compared as text like demand_type. Nothing here derives condition_name from this
     * code or checks that the two agree; each setter stores only its own field.
     */
    private String demand_condition;//1代表车接车送 2代表线下陪院 3代表线下陪诊 4代表居家护理 5代表亲友地址接送 6代表代配地址接送 7代表亲友地址接送 8代表代配地址接送
    private String condition_name;
    /**
     * demand_aid1 and demand_aid2 sit beside demand_aid as separate fields; none is computed from
     * another.
     */
    private String demand_aid1;
    private String demand_aid2;

    /**
     * Since String is immutable, returning the stored reference cannot let a caller change the
     * bean; only the setters alter state.
     */
    public String getDemand_id() {
        return demand_id;
    }

    /**
     * Accepts null, empty or any other text without a check, and replaces the previous value
     * outright.
     */
    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getDemand_qb() {
        return demand_qb;
    }

    public void setDemand_qb(String demand_qb) {
        this.demand_qb = demand_qb;
    }

    public String getDemand_bh() {
        return demand_bh;
    }

    public void setDemand_bh(String demand_bh) {
        this.demand_bh = demand_bh;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getDemand_aid() {
        return demand_aid;
    }

    public void setDemand_aid(String demand_aid) {
        this.demand_aid = demand_aid;
    }

    public String getDemand_sex() {
        return demand_sex;
    }

    public void setDemand_sex(String demand_sex) {
        this.demand_sex = demand_sex;
    }

    public String getDemand_genre() {
        return demand_genre;
    }

    public void setDemand_genre(String demand_genre) {
        this.demand_genre = demand_genre;
    }

    public String getDemand_name() {
        return demand_name;
    }

    public void setDemand_name(String demand_name) {
        this.demand_name = demand_name;
    }

    public String getDemand_age() {
        return demand_age;
    }

    public void setDemand_age(String demand_age) {
        this.demand_age = demand_age;
    }

    public String getDemand_sketch() {
        return demand_sketch;
    }

    public void setDemand_sketch(String demand_sketch) {
        this.demand_sketch = demand_sketch;
    }

    public String getDemand_needs() {
        return demand_needs;
    }

    public void setDemand_needs(String demand_needs) {
        this.demand_needs = demand_needs;
    }

    public String getSeniority() {
        return seniority;
    }

    public void setSeniority(String seniority) {
        this.seniority = seniority;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getDtimes() {
        return dtimes;
    }

    public void setDtimes(String dtimes) {
        this.dtimes = dtimes;
    }

    public String getZtimes() {
        return ztimes;
    }

    public void setZtimes(String ztimes) {
        this.ztimes = ztimes;
    }

    public String getKtimes() {
        return ktimes;
    }

    public void setKtimes(String ktimes) {
        this.ktimes = ktimes;
    }

    public String getJtimes() {
        return jtimes;
    }

    public void setJtimes(String jtimes) {
        this.jtimes = jtimes;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getBargaining() {
        return bargaining;
    }

    public void setBargaining(String bargaining) {
        this.bargaining = bargaining;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDemand_state() {
        return demand_state;
    }

    public void setDemand_state(String demand_state) {
        this.demand_state = demand_state;
    }

    public String getDemand_selection() {
        return demand_selection;
    }

    public void setDemand_selection(String demand_selection) {
        this.demand_selection = demand_selection;
    }

    public String getDemand_tender() {
        return demand_tender;
    }

    public void setDemand_tender(String demand_tender) {
        this.demand_tender = demand_tender;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getFbtime() {
        return fbtime;
    }

    public void setFbtime(String fbtime) {
        this.fbtime = fbtime;
    }

    public String getAppendix() {
        return appendix;
    }

    public void setAppendix(String appendix) {
        this.appendix = appendix;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getDemand_phone() {
        return demand_phone;
    }

    public void setDemand_phone(String demand_phone) {
        this.demand_phone = demand_phone;
    }

    public String getDemand_letter() {
        return demand_letter;
    }

    public void setDemand_letter(String demand_letter) {
        this.demand_letter = demand_letter;
    }

    public String getDemand_hospital() {
        return demand_hospital;
    }

    public void setDemand_hospital(String demand_hospital) {
        this.demand_hospital = demand_hospital;
    }

    public String getDemand_city() {
        return demand_city;
    }

    public void setDemand_city(String demand_city) {
        this.demand_city = demand_city;
    }

    public String getDemand_sid() {
        return demand_sid;
    }

    public void setDemand_sid(String demand_sid) {
        this.demand_sid = demand_sid;
    }

    public String getDemand_amount() {
        return demand_amount;
    }

    public void setDemand_amount(String demand_amount) {
        this.demand_amount = demand_amount;
    }

    public String getDemand_schedule() {
        return demand_schedule;
    }

    public void setDemand_schedule(String demand_schedule) {
        this.demand_schedule = demand_schedule;
    }

    public String getDemand_verify() {
        return demand_verify;
    }

    public void setDemand_verify(String demand_verify) {
        this.demand_verify = demand_verify;
    }

    public String getDemand_dispatch() {
        return demand_dispatch;
    }

    public void setDemand_dispatch(String demand_dispatch) {
        this.demand_dispatch = demand_dispatch;
    }

    public String getDemand_fail() {
        return demand_fail;
    }

    public void setDemand_fail(String demand_fail) {
        this.demand_fail = demand_fail;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getDemand_hire() {
        return demand_hire;
    }

    public void setDemand_hire(String demand_hire) {
        this.demand_hire = demand_hire;
    }

    public String getDemand_img1() {
        return demand_img1;
    }

    public void setDemand_img1(String demand_img1) {
        this.demand_img1 = demand_img1;
    }

    public String getDemand_img2() {
        return demand_img2;
    }

    public void setDemand_img2(String demand_img2) {
        this.demand_img2 = demand_img2;
    }

    public String getDemand_img3() {
        return demand_img3;
    }

    public void setDemand_img3(String demand_img3) {
        this.demand_img3 = demand_img3;
    }

    public String getDemand_img4() {
        return demand_img4;
    }

    public void setDemand_img4(String demand_img4) {
        this.demand_img4 = demand_img4;
    }

    public String getDemand_img5() {
        return demand_img5;
    }

    public void setDemand_img5(String demand_img5) {
        this.demand_img5 = demand_img5;
    }

    public String getDemand_added() {
        return demand_added;
    }

    public void setDemand_added(String demand_added) {
        this.demand_added = demand_added;
    }

    public String getDemand_admin() {
        return demand_admin;
    }

    public void setDemand_admin(String demand_admin) {
        this.demand_admin = demand_admin;
    }

    public String getDemand_time() {
        return demand_time;
    }

    public void setDemand_time(String demand_time) {
        this.demand_time = demand_time;
    }

    public String getDemand_stateremark() {
        return demand_stateremark;
    }

    public void setDemand_stateremark(String demand_stateremark) {
        this.demand_stateremark = demand_stateremark;
    }

    public String getDemand_portrait() {
        return demand_portrait;
    }

    public void setDemand_portrait(String demand_portrait) {
        this.demand_portrait = demand_portrait;
    }

    public String getDemand_register() {
        return demand_register;
    }

    public void setDemand_register(String demand_register) {
        this.demand_register = demand_register;
    }

    public String getDemand_registration() {
        return demand_registration;
    }

    public void setDemand_registration(String demand_registration) {
        this.demand_registration = demand_registration;
    }

    public String getDemand_ghstate() {
        return demand_ghstate;
    }

    public void setDemand_ghstate(String demand_ghstate) {
        this.demand_ghstate = demand_ghstate;
    }

    public String getDemand_ghtime() {
        return demand_ghtime;
    }

    public void setDemand_ghtime(String demand_ghtime) {
        this.demand_ghtime = demand_ghtime;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public void setHospital_address(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public String getDemand_prompt() {
        return demand_prompt;
    }

    public void setDemand_prompt(String demand_prompt) {
        this.demand_prompt = demand_prompt;
    }

    public String getDemand_tbs() {
        return demand_tbs;
    }

    public void setDemand_tbs(String demand_tbs) {
        this.demand_tbs = demand_tbs;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }

    public String getDemand_condition() {
        return demand_condition;
    }

    public void setDemand_condition(String demand_condition) {
        this.demand_condition = demand_condition;
    }

    public String getCondition_name() {
        return condition_name;
    }

    public void setCondition_name(String condition_name) {
        this.condition_name = condition_name;
    }

    public String getDemand_aid1() {
        return demand_aid1;
    }

    public void setDemand_aid1(String demand_aid1) {
        this.demand_aid1 = demand_aid1;
    }

    /**
     * Every pair in the class follows the same pattern, so a new property needs its field plus its
     * own getter and setter; nothing generates them.
     */
    public String getDemand_aid2() {
        return demand_aid2;
    }

    public void setDemand_aid2(String demand_aid2) {
        this.demand_aid2 = demand_aid2;
    }
}
