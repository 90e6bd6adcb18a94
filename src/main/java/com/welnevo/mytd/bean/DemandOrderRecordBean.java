/*
 * Holds one month of income: its time label, its total and the list of bills in it, each bill a
 * ZhangdanBean with its own amount and time.
 */
package com.welnevo.mytd.bean;

import java.util.List;

/**
 * One month of income records (doctor_account/demand and guyong): the month, its total and its
 * bills.
 */
public class DemandOrderRecordBean {

    private String finnshed_time;
    /**
     * The month's total as text; nothing here sums the bills' order_amount values, so the total
     * and the bills are set separately.
     */
    private String order_amoun;
    /**
     * The bills of this month; null until set.
     */
    private List<ZhangdanBean> zhangdan;

    public String getFinnshed_time() {
        return finnshed_time;
    }

    public void setFinnshed_time(String finnshed_time) {
        this.finnshed_time = finnshed_time;
    }

    public String getOrder_amoun() {
        return order_amoun;
    }

    public void setOrder_amoun(String order_amoun) {
        this.order_amoun = order_amoun;
    }

    public List<ZhangdanBean> getZhangdan() {
        return zhangdan;
    }

    public void setZhangdan(List<ZhangdanBean> zhangdan) {
        this.zhangdan = zhangdan;
    }

    /**
     * One bill of the month.
     */
    public static class ZhangdanBean {
        private String demand_sketch;
        private String order_id;
        private String buyer_id;
        private String buyer_name;
        /**
         * A single bill's amount, kept as text like the month's total.
         */
        private String order_amount;
        /**
         * Each bill carries its own finnshed_time besides the month-level one above.
         */
        private String finnshed_time;

        public String getDemand_sketch() {
            return demand_sketch;
        }

        public void setDemand_sketch(String demand_sketch) {
            this.demand_sketch = demand_sketch;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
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
    }
}
