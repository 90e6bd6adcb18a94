/*
 * Holds one inquiry record as a plain mutable bean. Each field has a getter and setter that do no
 * checks, so null and any text pass through unchanged. Most fields are strings, but follow is an
 * int and selAttention is a boolean, so they start at 0 and false until their setters are called.
 * The class does not implement Serializable.
 */
package com.welnevo.mytd.entity;

public class InquiryAllInfo {
	private String interrogation_id;
	private String member_id;
	private String member_title;
	private String doctor_member_id;
	private String doctor_content;
	private String status ;
	/**
	 * This is an int here, while the matching field in InquiryMinesInfo and UserInfo is a String.
	 * Moving values between these beans needs an explicit conversion such as Integer.parseInt,
	 * which throws on null or non-numeric text.
	 */
	private int follow ;
	private String member_avatar ;
	private String member_name;
	private String hospital_name;
	private String member_aptitude;
	private String member_ks;
	/**
	 * No constructor or method here derives this from follow, so callers must set it themselves.
	 * Its boolean getter is named isSelAttention, not getSelAttention.
	 */
	private boolean selAttention;
	private String created_time;

	public boolean isSelAttention() {
		return selAttention;
	}

	public void setSelAttention(boolean selAttention) {
		this.selAttention = selAttention;
	}
	public String getInterrogation_id() {
		return interrogation_id;
	}
	public void setInterrogation_id(String interrogation_id) {
		this.interrogation_id = interrogation_id;
	}
	public String getMember_id() {
		return member_id;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public String getMember_title() {
		return member_title;
	}
	public void setMember_title(String member_title) {
		this.member_title = member_title;
	}
	public String getDoctor_member_id() {
		return doctor_member_id;
	}
	public void setDoctor_member_id(String doctor_member_id) {
		this.doctor_member_id = doctor_member_id;
	}
	public String getDoctor_content() {
		return doctor_content;
	}
	public void setDoctor_content(String doctor_content) {
		this.doctor_content = doctor_content;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getFollow() {
		return follow;
	}
	public void setFollow(int follow) {
		this.follow = follow;
	}
	public String getMember_avatar() {
		return member_avatar;
	}
	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}
	public String getMember_name() {
		return member_name;
	}
	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}
	public String getHospital_name() {
		return hospital_name;
	}
	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}
	public String getMember_aptitude() {
		return member_aptitude;
	}
	public void setMember_aptitude(String member_aptitude) {
		this.member_aptitude = member_aptitude;
	}
	public String getMember_ks() {
		return member_ks;
	}
	public void setMember_ks(String member_ks) {
		this.member_ks = member_ks;
	}
	/**
	 * Joins the fields in declaration order for logging, and a null field prints as null inside
	 * the quotes. selAttention and created_time are left out, so two objects that differ only in
	 * those fields print the same.
	 */
	@Override
	public String toString() {
		return "InquiryAllInfo{" +
				"interrogation_id='" + interrogation_id + '\'' +
				", member_id='" + member_id + '\'' +
				", member_title='" + member_title + '\'' +
				", doctor_member_id='" + doctor_member_id + '\'' +
				", doctor_content='" + doctor_content + '\'' +
				", status='" + status + '\'' +
				", follow=" + follow +
				", member_avatar='" + member_avatar + '\'' +
				", member_name='" + member_name + '\'' +
				", hospital_name='" + hospital_name + '\'' +
				", member_aptitude='" + member_aptitude + '\'' +
				", member_ks='" + member_ks + '\'' +
				'}';
	}

	public String getCreated_time() {
		return created_time;
	}

	public void setCreated_time(String created_time) {
		this.created_time = created_time;
	}
}
