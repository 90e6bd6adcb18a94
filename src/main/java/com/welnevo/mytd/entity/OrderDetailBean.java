/*
 * Describes one order's details as a mutable bean. Its fields are strings except image1 and
 * user_ping, which are List<String>. Field declarations are scattered between accessors, and Java
 * resolves them by name anywhere in the class body, so moving a declaration does not change
 * behavior. No accessor validates, converts or derives one field from another, so count_down,
 * count_down_desc and DounTime, for example, stay independent and callers must keep them
 * consistent.
 */
package com.welnevo.mytd.entity;

import java.util.List;

public class OrderDetailBean {
	private String demand_id;
	private String small_ks;
	private String demand_time;
	private String demand_content;
	private String demand_image_id;
	private String member_name;
	private String member_avatar;
	private String order_status;
	/**
	 * Null until set. getImage1 returns this same list, so changes made through the returned
	 * reference show up here.
	 */
	private List<String> image1;
	private String yuyue_times;
	private String demand_type;

	public String getDemand_type() {
		return demand_type;
	}

	public void setDemand_type(String demand_type) {
		this.demand_type = demand_type;
	}

	public String getYuyue_times() {
		return yuyue_times;
	}

	public void setYuyue_times(String yuyue_times) {
		this.yuyue_times = yuyue_times;
	}

	public String getDispatch() {
		return dispatch;
	}

	public void setDispatch(String dispatch) {
		this.dispatch = dispatch;
	}

	/**
	 * A single String here, while UserInfo.dispatch is a List of DispatchBean, so the two cannot
	 * be assigned to each other.
	 */
	private String dispatch;

	public String getDemand_id() {
		return demand_id;
	}

	public void setDemand_id(String demand_id) {
		this.demand_id = demand_id;
	}

	public String getSmall_ks() {
		return small_ks;
	}

	public void setSmall_ks(String small_ks) {
		this.small_ks = small_ks;
	}

	public String getDemand_time() {
		return demand_time;
	}

	public void setDemand_time(String demand_time) {
		this.demand_time = demand_time;
	}

	public String getDemand_content() {
		return demand_content;
	}

	public void setDemand_content(String demand_content) {
		this.demand_content = demand_content;
	}

	public String getDemand_image_id() {
		return demand_image_id;
	}

	public void setDemand_image_id(String demand_image_id) {
		this.demand_image_id = demand_image_id;
	}

	public String getMember_name() {
		return member_name;
	}

	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}

	public String getMember_avatar() {
		return member_avatar;
	}

	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}

	public String getOrder_status() {
		return order_status;
	}

	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}

	public List<String> getImage1() {
		return image1;
	}

	public void setImage1(List<String> image1) {
		this.image1 = image1;
	}

	public String getDoctor_created_time() {
		return doctor_created_time;
	}

	public void setDoctor_created_time(String doctor_created_time) {
		this.doctor_created_time = doctor_created_time;
	}

	private String doctor_created_time;

	public String getCreated_time_desc() {
		return created_time_desc;
	}

	public void setCreated_time_desc(String created_time_desc) {
		this.created_time_desc = created_time_desc;
	}

	private String created_time_desc;

	public String getCount_down_desc() {
		return count_down_desc;
	}

	public void setCount_down_desc(String count_down_desc) {
		this.count_down_desc = count_down_desc;
	}


	private String count_down_desc;


	public String getOrder_fail() {
		return order_fail;
	}

	public void setOrder_fail(String order_fail) {
		this.order_fail = order_fail;
	}


	private String order_fail;


	public String getCount_down() {
		return count_down;
	}

	public void setCount_down(String count_down) {
		this.count_down = count_down;
	}


	private String count_down;


	public String getDounTime() {
		return DounTime;
	}

	public void setDounTime(String DounTime) {
		this.DounTime = DounTime;
	}

	/**
	 * The field starts with a capital letter, while its accessors are getDounTime and setDounTime.
	 * By JavaBeans rules the property name is dounTime, so tools that match by field name and
	 * tools that match by property name see different spellings.
	 */
	private String DounTime;
	public String getAppeal() {
		return appeal;
	}

	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}


	private String appeal;


	public String getComplaint() {
		return complaint;
	}

	public void setComplaint(String complaint) {
		this.complaint = complaint;
	}


	private String complaint;

	public String getUser_score() {
		return user_score;
	}

	public void setUser_score(String user_score) {
		this.user_score = user_score;
	}


	/**
	 * Text, not a number. Any scoring logic must parse it and handle null or malformed values.
	 */
	private String user_score;

	public List<String> getUser_ping() {
		return user_ping;
	}

	public void setUser_ping(List<String> user_ping) {
		this.user_ping = user_ping;
	}

	/**
	 * This holds a list, unlike MemberCommentBean.user_ping, which is a single String, so the two
	 * cannot be copied across directly.
	 */
	private List<String> user_ping;

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	private String order_id;

}
