/*
 * Holds an account summary made of one money record and a list of order records, with plain
 * getters and setters and no validation or defaults. Every value is kept as a String, including
 * ones that look like amounts, counts or flags. Callers must parse before doing arithmetic and
 * must handle null or non-numeric text themselves. If Gson fills this object, fields bind by exact
 * name, so renaming one stops it from being filled.
 */
package com.welnevo.mytd.entity;

import java.util.List;

public class AccountInfo {

    /**
     * Stays null until set; nothing here creates a default, so check for null before reading
     * balances.
     */
    private MoneyBean money;
    /**
     * Stored and returned by reference with no copy, so changes made through getOrder alter this
     * object's list. It can also be null rather than empty.
     */
    private List<OrderBean> order;

    public MoneyBean getMoney() {
        return money;
    }

    public void setMoney(MoneyBean money) {
        this.money = money;
    }

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * Static nested, so instances need no enclosing AccountInfo.
     */
    public static class MoneyBean {

        private String available_predeposit;
        private String member_id;
        /**
         * is_paypwd is a String, not a boolean, so compare its text with equals; null means it was
         * never set.
         */
        private String is_paypwd;
        private String bank_count;
        private String coupon;

        public String getBank_count() {
            return bank_count;
        }

        public void setBank_count(String bank_count) {
            this.bank_count = bank_count;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getAvailable_predeposit() {
            return available_predeposit;
        }

        public void setAvailable_predeposit(String available_predeposit) {
            this.available_predeposit = available_predeposit;
        }

        public String getIs_paypwd() {
            return is_paypwd;
        }

        public void setIs_paypwd(String is_paypwd) {
            this.is_paypwd = is_paypwd;
        }
    }

    /**
     * One entry of the order list; like the money record, it only stores what it is given.
     */
    public static class OrderBean {

        private String log_sn;
        /**
         * finnshed_times and finnshed_time are separate fields with separate accessors; setting
         * one leaves the other unchanged.
         */
        private String finnshed_times;
        private String lg_type;
        private String member_names;
        private String demand_sketch;
        /**
         * The amount is text. Parse it, for example with BigDecimal, before summing, since adding
         * Strings concatenates them: "1.5" + "2" gives "1.52".
         */
        private String order_amount;
        private String finnshed_time;
        private String symbol;

        public String getLog_sn() {
            return log_sn;
        }

        public void setLog_sn(String log_sn) {
            this.log_sn = log_sn;
        }

        public String getFinnshed_times() {
            return finnshed_times;
        }

        public void setFinnshed_times(String finnshed_times) {
            this.finnshed_times = finnshed_times;
        }

        public String getLg_type() {
            return lg_type;
        }

        public void setLg_type(String lg_type) {
            this.lg_type = lg_type;
        }

        public String getMember_names() {
            return member_names;
        }

        public void setMember_names(String member_names) {
            this.member_names = member_names;
        }

        public String getDemand_sketch() {
            return demand_sketch;
        }

        public void setDemand_sketch(String demand_sketch) {
            this.demand_sketch = demand_sketch;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getFinnshed_time() {
            return finnshed_time;
        }

        public void setFinnshed_time(String finnshed_time) {
            this.finnshed_time = finnshed_time;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
