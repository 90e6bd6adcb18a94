/*
 * Holds the three parts of one demand order reply: the demand itself, the order on it and its
 * contract, each with plain getters and setters. Only DemandBean and OrderBean are Serializable,
 * so those two can be passed on in an Intent or a Bundle, while the contract and this outer holder
 * cannot.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the schedule1 calls: the demand, the doctor's order on it and its contract.
 */
public class DemandOrderDetailBean {

    /**
     * Parts that are never set stay null, and their getters return null.
     */
    private DemandBean _demand;
    private OrderBean _order;
    private ContractBean _contract;

    public DemandBean get_demand() {
        return _demand;
    }

    public void set_demand(DemandBean _demand) {
        this._demand = _demand;
    }

    public OrderBean get_order() {
        return _order;
    }

    public void set_order(OrderBean _order) {
        this._order = _order;
    }

    public ContractBean get_contract() {
        return _contract;
    }

    public void set_contract(ContractBean _contract) {
        this._contract = _contract;
    }

    /**
     * The demand, with its amounts, schedule, times and images.
     */
    public static class DemandBean implements Serializable {

        private String demand_bh;
        private String demand_sketch;
        /**
         * price, demand_amount, total, demand_count and average_value are strings, so parse them
         * before doing any arithmetic.
         */
        private String price;
        private String demand_needs;
        private String demand_amount;
        private String total;
        private String demand_portrait;
        private String demand_name;
        private String demand_count;
        private String average_value;
        /**
         * demand_schedule is an int, while OrderBean's order_schedule is a String, so the two need
         * different comparisons.
         */
        private int demand_schedule;
        /**
         * ktimes and jtimes are kept as text; nothing here parses or checks them.
         */
        private String ktimes;
        private String jtimes;
        private String seniority;
        /**
         * Declared as ArrayList, a Serializable type, so the list serializes along with the bean.
         */
        private ArrayList<String> img;
        private String demand_phone;
        private String ry_usid;
        private String member_names;
        /**
         * Kept as an int, unlike most fields here, so compare it as a number.
         */
        private int order_isEvaluate;

        public String getDemand_bh() {
            return demand_bh;
        }

        public void setDemand_bh(String demand_bh) {
            this.demand_bh = demand_bh;
        }

        public String getDemand_sketch() {
            return demand_sketch;
        }

        public void setDemand_sketch(String demand_sketch) {
            this.demand_sketch = demand_sketch;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDemand_needs() {
            return demand_needs;
        }

        public void setDemand_needs(String demand_needs) {
            this.demand_needs = demand_needs;
        }

        public String getDemand_amount() {
            return demand_amount;
        }

        public void setDemand_amount(String demand_amount) {
            this.demand_amount = demand_amount;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getDemand_portrait() {
            return demand_portrait;
        }

        public void setDemand_portrait(String demand_portrait) {
            this.demand_portrait = demand_portrait;
        }

        public String getDemand_name() {
            return demand_name;
        }

        public void setDemand_name(String demand_name) {
            this.demand_name = demand_name;
        }

        public String getDemand_count() {
            return demand_count;
        }

        public void setDemand_count(String demand_count) {
            this.demand_count = demand_count;
        }

        public String getAverage_value() {
            return average_value;
        }

        public void setAverage_value(String average_value) {
            this.average_value = average_value;
        }

        /**
         * Returns 0 when the value was never set, since int fields default to zero.
         */
        public int getDemand_schedule() {
            return demand_schedule;
        }

        public void setDemand_schedule(int demand_schedule) {
            this.demand_schedule = demand_schedule;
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

        public String getSeniority() {
            return seniority;
        }

        public void setSeniority(String seniority) {
            this.seniority = seniority;
        }

        /**
         * Returns the stored list itself, so changes made by a caller affect this bean.
         */
        public ArrayList<String> getImg() {
            return img;
        }

        public void setImg(ArrayList<String> img) {
            this.img = img;
        }

        public String getDemand_phone() {
            return demand_phone;
        }

        public void setDemand_phone(String demand_phone) {
            this.demand_phone = demand_phone;
        }

        public String getRy_usid() {
            return ry_usid;
        }

        public void setRy_usid(String ry_usid) {
            this.ry_usid = ry_usid;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
        }

        /**
         * Also 0 when unset, which a caller cannot tell apart from a real 0.
         */
        public int getOrder_isEvaluate() {
            return order_isEvaluate;
        }

        public void setOrder_isEvaluate(int order_isEvaluate) {
            this.order_isEvaluate = order_isEvaluate;
        }
    }

    /**
     * The order placed on the demand; every field, times included, is a string.
     */
    public static class OrderBean implements Serializable {

        private String demand_type;
        private String order_apply;
        private String order_schedule;
        private String order_id;
        /**
         * finnshed_time, order_time2 and payment_time are stored as text exactly as set; nothing
         * here parses or checks them.
         */
        private String finnshed_time;
        private String order_time2;
        private String payment_time;

        public String getDemand_type() {
            return demand_type;
        }

        public void setDemand_type(String demand_type) {
            this.demand_type = demand_type;
        }

        public String getOrder_apply() {
            return order_apply;
        }

        public void setOrder_apply(String order_apply) {
            this.order_apply = order_apply;
        }

        public String getOrder_schedule() {
            return order_schedule;
        }

        public void setOrder_schedule(String order_schedule) {
            this.order_schedule = order_schedule;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getFinnshed_time() {
            return finnshed_time;
        }

        public void setFinnshed_time(String finnshed_time) {
            this.finnshed_time = finnshed_time;
        }

        public String getOrder_time2() {
            return order_time2;
        }

        public void setOrder_time2(String order_time2) {
            this.order_time2 = order_time2;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }
    }

    /**
     * The contract: its id and one more text field. Unlike the two beans above, it is not
     * Serializable.
     */
    public static class ContractBean {

        private String contract_id;
        private String ascertain_tj;

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public String getAscertain_tj() {
            return ascertain_tj;
        }

        public void setAscertain_tj(String ascertain_tj) {
            this.ascertain_tj = ascertain_tj;
        }
    }
}
