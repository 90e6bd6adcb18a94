/*
 * Carries the same kind of inquiry record as InquiryAllInfo, but it has no status field and no
 * toString, and follow is a String. Every accessor reads or writes its field directly with no
 * validation, so a new instance holds null strings and false for selAttention.
 */
package com.welnevo.mytd.entity;

/**
 * Unlike InterrogationBean, this class does not implement Serializable, so Java object streams
 * reject it with NotSerializableException.
 */
public class InquiryMinesInfo {
	private String interrogation_id;
	private String member_id;
	private String member_title;
	private String doctor_member_id;
	private String doctor_content;
	/**
	 * This is a String here rather than the int used by InquiryAllInfo.follow. Copying between the
	 * two needs parsing one way and String.valueOf the other, and only this class can hold null
	 * for it.
	 */
	private String follow ;
	private String member_avatar ;
	private String member_name;
	private String member_aptitude;
	private String member_ks;
	/**
	 * No code here sets this from follow. It stays false until setSelAttention is called.
	 */
	private boolean selAttention;
	private String created_time;
	private String hospital_name;

	public String getCreated_time() {
		return created_time;
	}

	public void setCreated_time(String created_time) {
		this.created_time = created_time;
	}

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
	public String getFollow() {
		return follow;
	}
	public void setFollow(String follow) {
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

	public String getHospital_name() {
		return hospital_name;
	}

	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}
}
