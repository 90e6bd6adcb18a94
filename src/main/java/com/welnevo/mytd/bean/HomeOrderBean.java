/*
 * Holds one combined result: a PropertyBean carrying an sc_id and a nested SearchBean of act, op
 * and store_id strings, plus a list of OrderBean records. Every class here is a mutable holder
 * whose setters store the given reference and whose getters return that same reference, with no
 * validation, copying or computed values. The outer class and both nested classes implement
 * Serializable, so the whole object graph can go through Java object serialization as long as
 * every reachable value is serializable.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared constructor, the implicit no-argument one leaves both references null until the
 * setters run, so readers of get_property() and get_order() must expect null. No serialVersionUID
 * is declared, so the JVM computes one from the class shape; adding, removing or renaming fields
 * makes earlier serialized copies fail to deserialize.
 */
public class HomeOrderBean implements Serializable{

    private PropertyBean _property;
    /**
     * Serializing this bean also requires the List assigned here to be serializable, as ArrayList
     * is; a list that is not makes ObjectOutputStream.writeObject throw NotSerializableException.
     */
    private List<OrderBean> _order;


    /**
     * Accessor names copy the field names exactly, leading underscore included, so renaming a
     * field or accessor breaks any code that finds properties by these names.
     */
    public PropertyBean get_property() {
        return _property;
    }

    public void set_property(PropertyBean _property) {
        this._property = _property;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean; a null list stays null, since nothing here replaces it with an empty one.
     */
    public List<OrderBean> get_order() {
        return _order;
    }

    public void set_order(List<OrderBean> _order) {
        this._order = _order;
    }

    /**
     * Static nesting means it keeps no hidden reference to a HomeOrderBean, so it can be created
     * and serialized on its own without pulling in an outer instance.
     */
    public static class PropertyBean implements Serializable {

        private String sc_id;
        private SearchBean search;

        public String getSc_id() {
            return sc_id;
        }

        public void setSc_id(String sc_id) {
            this.sc_id = sc_id;
        }

        public SearchBean getSearch() {
            return search;
        }

        public void setSearch(SearchBean search) {
            this.search = search;
        }

        /**
         * Each of the three strings stays null until set; nothing checks that act, op and store_id
         * are set together.
         */
        public static class SearchBean implements Serializable {

            private String act;
            private String op;
            private String store_id;

            public String getAct() {
                return act;
            }

            public void setAct(String act) {
                this.act = act;
            }

            public String getOp() {
                return op;
            }

            public void setOp(String op) {
                this.op = op;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }
    }

    /**
     * Two fields, demand_schedule and total, are int and read 0 when never set, so an unset value
     * cannot be told apart from a real 0; every other field is a String and reads null.
     */
    public static class OrderBean implements Serializable {

        private String demand_id;
        private String demand_hire;
        private String demand_qb;
        private String demand_sketch;
        private String demand_bh;
        private String price;
        private String demand_amount;
        /**
         * The similarly named field in OrderContractOrderAllBean.DemandBean is a String, so moving
         * a value between the two types needs explicit conversion and a rule for null.
         */
        private int demand_schedule;
        private String ktimes;
        private String jtimes;
        private String fbtime;
        private String order_apply;
        private String order_schedule;
        private String order_initial;
        private String finnshed_time;
        private String demand_type;
        private int total;
        private String tuoguan;

        public String getTuoguan() {
            return tuoguan;
        }

        public void setTuoguan(String tuoguan) {
            this.tuoguan = tuoguan;
        }

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public String getDemand_hire() {
            return demand_hire;
        }

        public void setDemand_hire(String demand_hire) {
            this.demand_hire = demand_hire;
        }

        public String getDemand_qb() {
            return demand_qb;
        }

        public void setDemand_qb(String demand_qb) {
            this.demand_qb = demand_qb;
        }

        public String getDemand_sketch() {
            return demand_sketch;
        }

        public void setDemand_sketch(String demand_sketch) {
            this.demand_sketch = demand_sketch;
        }

        public String getDemand_bh() {
            return demand_bh;
        }

        public void setDemand_bh(String demand_bh) {
            this.demand_bh = demand_bh;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDemand_amount() {
            return demand_amount;
        }

        public void setDemand_amount(String demand_amount) {
            this.demand_amount = demand_amount;
        }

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

        public String getFbtime() {
            return fbtime;
        }

        public void setFbtime(String fbtime) {
            this.fbtime = fbtime;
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

        public String getOrder_initial() {
            return order_initial;
        }

        public void setOrder_initial(String order_initial) {
            this.order_initial = order_initial;
        }

        public String getFinnshed_time() {
            return finnshed_time;
        }

        public void setFinnshed_time(String finnshed_time) {
            this.finnshed_time = finnshed_time;
        }

        public String getDemand_type() {
            return demand_type;
        }

        public void setDemand_type(String demand_type) {
            this.demand_type = demand_type;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
