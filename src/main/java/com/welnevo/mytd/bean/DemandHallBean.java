/*
 * Plain holder for one demand hall reply, with getters and setters: a list of demand rows and two
 * menu lists. The category list nests entries of the condition type, so both menus share one row
 * type and one adapter.
 */
package com.welnevo.mytd.bean;

import java.util.List;

/**
 * Reply of demand/demand_hal: one page of demands plus the category (sys_enums) and condition
 * (forum_data) menus.
 */
public class DemandHallBean {

    /**
     * One page of demand rows.
     */
    private List<DemandListBean> demand_list;
    /**
     * Categories, each carrying its own list of entries.
     */
    private List<SysEnumsBean> sys_enums;
    /**
     * The condition menu's flat list of entries.
     */
    private List<ForumDataBean> forum_data;

    public List<DemandListBean> getDemand_list() {
        return demand_list;
    }

    public void setDemand_list(List<DemandListBean> demand_list) {
        this.demand_list = demand_list;
    }

    public List<SysEnumsBean> getSys_enums() {
        return sys_enums;
    }

    public void setSys_enums(List<SysEnumsBean> sys_enums) {
        this.sys_enums = sys_enums;
    }

    public List<ForumDataBean> getForum_data() {
        return forum_data;
    }

    public void setForum_data(List<ForumDataBean> forum_data) {
        this.forum_data = forum_data;
    }

    /**
     * A single demand row. Every value, prices and amounts included, is kept as text, so any sum
     * or sort must parse it first.
     */
    public static class DemandListBean {

        private String demand_id;
        private String price;
        private String demand_sketch;
        private String demand_needs;
        private String fbtime;
        private String jtimes;
        private String demand_amount;
        private String demand_qb;

        public String getDemand_id() {
            return demand_id;
        }

        public void setDemand_id(String demand_id) {
            this.demand_id = demand_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getFbtime() {
            return fbtime;
        }

        public void setFbtime(String fbtime) {
            this.fbtime = fbtime;
        }

        public String getJtimes() {
            return jtimes;
        }

        public void setJtimes(String jtimes) {
            this.jtimes = jtimes;
        }

        public String getDemand_amount() {
            return demand_amount;
        }

        public void setDemand_amount(String demand_amount) {
            this.demand_amount = demand_amount;
        }

        public String getDemand_qb() {
            return demand_qb;
        }

        public void setDemand_qb(String demand_qb) {
            this.demand_qb = demand_qb;
        }
    }

    /**
     * A category: its shown name plus the entries listed under it in _child.
     */
    public static class SysEnumsBean {

        private String ename;
        private List<ChildBean> _child;

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public List<ChildBean> get_child() {
            return _child;
        }

        public void set_child(List<ChildBean> _child) {
            this._child = _child;
        }

        /** A category's entries have the same fields as the condition menu's. */
        public static class ChildBean extends ForumDataBean {
        }
    }

    /**
     * One menu entry: ename is the text that PPWApt puts on each row, and disorder travels with
     * it.
     */
    public static class ForumDataBean {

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
