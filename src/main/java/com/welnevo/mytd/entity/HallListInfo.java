/*
 * Flat record of one list entry with thirteen String fields covering ids, several status values, a
 * type pair, content and two times, each with a getter and setter. The status-like fields (status,
 * order_status, yuyue_state) are independent, and nothing ties them together, so setting one never
 * updates another.
 */
package com.welnevo.mytd.entity;

public class HallListInfo {

    private String demand_id;
    private String member_id;
    /**
     * status is text; compare it with equals, not ==, since two equal Strings can be different
     * objects.
     */
    private String status;
    private String yuyue_state;
    private String demand_type;
    private String order_type;
    private String demand_content;
    /**
     * demand_time and create_time are not parsed here. Sorting them as text is correct only if
     * every value has the same fixed width: "9:00" sorts after "10:00".
     */
    private String demand_time;
    private String create_time;
    /**
     * status_desc and status_desc_tp are two separate descriptions; neither is computed from
     * status.
     */
    private String status_desc;
    private String order_status;
    private String status_desc_tp;
    /**
     * current_docter_signed is a String, not a boolean; null means it was never set, which differs
     * from any text value.
     */
    private String current_docter_signed;

    public String getCurrent_docter_signed() {
        return current_docter_signed;
    }

    public void setCurrent_docter_signed(String current_docter_signed) {
        this.current_docter_signed = current_docter_signed;
    }

    public String getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(String demand_id) {
        this.demand_id = demand_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getYuyue_state() {
        return yuyue_state;
    }

    public void setYuyue_state(String yuyue_state) {
        this.yuyue_state = yuyue_state;
    }

    public String getDemand_type() {
        return demand_type;
    }

    public void setDemand_type(String demand_type) {
        this.demand_type = demand_type;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getDemand_content() {
        return demand_content;
    }

    public void setDemand_content(String demand_content) {
        this.demand_content = demand_content;
    }

    public String getDemand_time() {
        return demand_time;
    }

    public void setDemand_time(String demand_time) {
        this.demand_time = demand_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getStatus_desc_tp() {
        return status_desc_tp;
    }

    public void setStatus_desc_tp(String status_desc_tp) {
        this.status_desc_tp = status_desc_tp;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }
}
