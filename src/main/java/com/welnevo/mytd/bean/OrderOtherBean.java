/*
 * Groups a list of order summaries with a property object, which in turn holds a search object.
 * All three types are static nested Serializable classes. A caller reads the structure top-down:
 * the outer bean hands out the list and the property object, and the property object hands out its
 * search object. Getters return the held references and setters store the given ones without
 * copying, so changes made through a returned list or nested object appear in this bean.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written under the older shape then fail to read with
 * InvalidClassException. Writing also succeeds only if the List implementation stored in _order is
 * itself serializable, as ArrayList is.
 */
public class OrderOtherBean implements Serializable{


    private List<OrderBean> _order;
    private PropertyBean _property;

    public PropertyBean get_property() {
        return _property;
    }

    public void set_property(PropertyBean _property) {
        this._property = _property;
    }

    /**
     * Returns the live list rather than a copy, and null until set_order is called, so callers
     * must null-check before iterating; adding to or removing from the returned list changes this
     * bean.
     */
    public List<OrderBean> get_order() {
        return _order;
    }

    public void set_order(List<OrderBean> _order) {
        this._order = _order;
    }



    /**
     * Being static, it can be created and serialized on its own, without an enclosing
     * OrderOtherBean instance.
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
     * Also static and Serializable, so each list element is written with its own fields when the
     * outer bean is serialized.
     */
    public static class OrderBean implements Serializable {

        private String demand_id;
        private String demand_sketch;
        private String demand_needs;
        private String demand_bh;
        private String price;
        private String demand_amount;
        private String demand_schedule;
        private String ktimes;
        private String jtimes;
        private String fbtime;
        private String order_apply;
        /**
         * Typed as Object, so any value is accepted. If the stored value does not implement
         * Serializable, serializing the bean throws NotSerializableException, and readers must
         * check its runtime type before casting.
         */
        private Object order_schedule;
        private String order_initial;
        private String finnshed_time;
        private String demand_type;//1代表线下采购 2代表关爱保健
        /**
         * An int that defaults to 0, so an unset total cannot be told apart from a real zero. The
         * String total in OrderDetailBean stays null instead.
         */
        private int total;

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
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

        public String getDemand_schedule() {
            return demand_schedule;
        }

        public void setDemand_schedule(String demand_schedule) {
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

        public Object getOrder_schedule() {
            return order_schedule;
        }

        public void setOrder_schedule(Object order_schedule) {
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
