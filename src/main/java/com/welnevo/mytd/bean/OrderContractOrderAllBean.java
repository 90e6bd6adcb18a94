/*
 * Pairs one DemandBean with one ContractBean in a single serializable container. Both nested
 * classes are mutable holders in which every field is a String with a plain getter and setter, so
 * values arrive and leave exactly as set, with no parsing, validation or cross-field rules. The
 * outer bean only keeps the two references; it does not check that the demand and contract relate
 * to each other, and either may be null. Because all three classes implement Serializable and hold
 * only strings and each other, the whole pair can be written and read with Java object
 * serialization.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;

/**
 * The implicit constructor leaves _demand and _contract null; callers must set both, or check for
 * null, before reading nested values through them. No serialVersionUID is declared, so editing any
 * field list here changes the computed serial version and breaks reading of earlier serialized
 * copies.
 */
public class OrderContractOrderAllBean implements Serializable {

    private DemandBean _demand;
    private ContractBean _contract;

    /**
     * Returns the stored DemandBean itself, so changes made through the result show up in this
     * container.
     */
    public DemandBean get_demand() {
        return _demand;
    }

    /**
     * Replaces the whole DemandBean reference; the caller keeps access to the passed object, so
     * later edits through it also change this container.
     */
    public void set_demand(DemandBean _demand) {
        this._demand = _demand;
    }

    /**
     * Same sharing rule as get_demand: the caller gets the live ContractBean, not a copy.
     */
    public ContractBean get_contract() {
        return _contract;
    }

    public void set_contract(ContractBean _contract) {
        this._contract = _contract;
    }

    /**
     * Static nested, so a DemandBean carries no reference to its container and can be serialized
     * or reused alone; every field reads null until its setter runs.
     */
    public static class DemandBean implements Serializable {

        private String demand_id;
        private String demand_qb;
        private String demand_bh;
        private String member_id;
        private String demand_aid;
        /**
         * demand_sex, demand_name, demand_age and demand_phone are plain text; none is validated,
         * so an age need not be numeric and a phone need not be well formed.
         */
        private String demand_sex;
        private String demand_name;
        private String demand_age;
        private String demand_sketch;
        private String demand_needs;
        private String seniority;
        /**
         * ktimes, jtimes, ztimes, dtimes, fbtime and demand_time are held as separate strings;
         * nothing parses them or checks their order.
         */
        private String ktimes;
        private String jtimes;
        /**
         * Amount-like values such as price, deposit, total and demand_amount are kept as text, so
         * any arithmetic must parse them first and handle null or non-numeric input, which this
         * class never checks.
         */
        private String price;
        private String demand_state;
        private String fbtime;
        private String demand_phone;
        private String demand_sid;
        private String demand_amount;
        /**
         * A String here, so an unset schedule reads null rather than the 0 that
         * HomeOrderBean.OrderBean gives for its int field of the same name; total differs the same
         * way.
         */
        private String demand_schedule;
        private String demand_verify;
        private String demand_added;
        private String demand_admin;
        private String demand_time;
        private String demand_portrait;
        private String demand_ghstate;
        /**
         * demand_aid, demand_aid1 and demand_aid2 are three independent fields; setting one never
         * changes the others.
         */
        private String demand_aid1;
        private String demand_aid2;
        /**
         * This member_truename is distinct from ContractBean.member_truename; the two copies are
         * never synchronized.
         */
        private String member_truename;
        private String member_names;
        private String quality;
        private String demand_prompt;
        private String ztimes;
        private String dtimes;
        private String deposit;
        private String total;

        /**
         * Accessors are not in field order, but each getter returns its own field's current value
         * and each setter replaces only that field.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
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

        public String getDemand_prompt() {
            return demand_prompt;
        }

        public void setDemand_prompt(String demand_prompt) {
            this.demand_prompt = demand_prompt;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getDemand_id() {
            return demand_id;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDemand_state() {
            return demand_state;
        }

        public void setDemand_state(String demand_state) {
            this.demand_state = demand_state;
        }

        public String getFbtime() {
            return fbtime;
        }

        public void setFbtime(String fbtime) {
            this.fbtime = fbtime;
        }

        public String getDemand_phone() {
            return demand_phone;
        }

        public void setDemand_phone(String demand_phone) {
            this.demand_phone = demand_phone;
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

        public String getDemand_portrait() {
            return demand_portrait;
        }

        public void setDemand_portrait(String demand_portrait) {
            this.demand_portrait = demand_portrait;
        }

        public String getDemand_ghstate() {
            return demand_ghstate;
        }

        public void setDemand_ghstate(String demand_ghstate) {
            this.demand_ghstate = demand_ghstate;
        }

        public String getDemand_aid1() {
            return demand_aid1;
        }

        public void setDemand_aid1(String demand_aid1) {
            this.demand_aid1 = demand_aid1;
        }

        public String getDemand_aid2() {
            return demand_aid2;
        }

        public void setDemand_aid2(String demand_aid2) {
            this.demand_aid2 = demand_aid2;
        }

        public String getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
        }
    }

    /**
     * Static nested like DemandBean, and likewise all strings with no defaults, so every getter
     * returns null until its setter has run.
     */
    public static class ContractBean implements Serializable {

        private String contract_id;
        private String contract_cpid;
        private String contract_mid;
        /**
         * store_id and contract_mid are stored as given; the class does not relate them to
         * store_id in other beans or to DemandBean.member_id.
         */
        private String store_id;
        /**
         * contract_time and contract_time1 are two separate text values; neither is derived from
         * the other.
         */
        private String contract_time;
        private String contract_content;
        /**
         * ascertain1, ascertain2, ascertain_agree1 and ascertain_agree2 are stored as independent
         * strings; the class keeps no rule linking a numbered pair or tying them to
         * ascertain_state.
         */
        private String ascertain1;
        private String ascertain2;
        private String ascertain_agree1;
        private String ascertain_agree2;
        private String ascertain_tj;
        private String ascertain_state;
        private String contract_time1;
        private String member_truename;

        /**
         * member_truename is declared last but its accessors come first; the placement of
         * accessors has no effect on behaviour.
         */
        public String getMember_truename() {
            return member_truename;
        }

        public void setMember_truename(String member_truename) {
            this.member_truename = member_truename;
        }

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public String getContract_cpid() {
            return contract_cpid;
        }

        public void setContract_cpid(String contract_cpid) {
            this.contract_cpid = contract_cpid;
        }

        public String getContract_mid() {
            return contract_mid;
        }

        public void setContract_mid(String contract_mid) {
            this.contract_mid = contract_mid;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getContract_time() {
            return contract_time;
        }

        public void setContract_time(String contract_time) {
            this.contract_time = contract_time;
        }

        /**
         * Returns the content string exactly as stored; no trimming, decoding or length limit is
         * applied here.
         */
        public String getContract_content() {
            return contract_content;
        }

        public void setContract_content(String contract_content) {
            this.contract_content = contract_content;
        }

        public String getAscertain1() {
            return ascertain1;
        }

        public void setAscertain1(String ascertain1) {
            this.ascertain1 = ascertain1;
        }

        public String getAscertain2() {
            return ascertain2;
        }

        public void setAscertain2(String ascertain2) {
            this.ascertain2 = ascertain2;
        }

        public String getAscertain_agree1() {
            return ascertain_agree1;
        }

        public void setAscertain_agree1(String ascertain_agree1) {
            this.ascertain_agree1 = ascertain_agree1;
        }

        public String getAscertain_agree2() {
            return ascertain_agree2;
        }

        public void setAscertain_agree2(String ascertain_agree2) {
            this.ascertain_agree2 = ascertain_agree2;
        }

        public String getAscertain_tj() {
            return ascertain_tj;
        }

        public void setAscertain_tj(String ascertain_tj) {
            this.ascertain_tj = ascertain_tj;
        }

        public String getAscertain_state() {
            return ascertain_state;
        }

        /**
         * Overwrites the state unconditionally; nothing restricts which values are allowed or how
         * the state may change from one value to the next.
         */
        public void setAscertain_state(String ascertain_state) {
            this.ascertain_state = ascertain_state;
        }

        public String getContract_time1() {
            return contract_time1;
        }

        public void setContract_time1(String contract_time1) {
            this.contract_time1 = contract_time1;
        }
    }
}
