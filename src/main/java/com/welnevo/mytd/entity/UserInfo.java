/*
 * Holds a member's profile, account flags, seller and store data, and two nested lists, message
 * and dispatch, as a mutable bean with unchecked accessors. Almost every value is a String. Fields
 * are declared in several places between accessors, and their order does not matter to Java.
 * MessageBean and DispatchBean are static nested types, so they can be created without a UserInfo
 * instance.
 */
package com.welnevo.mytd.entity;

import java.util.List;

public class UserInfo {
	/**
	 * A String rather than a boolean, and no code here converts it. Callers compare the stored
	 * text themselves and must handle null before doing so; the same holds for is_paypwd, is_buy,
	 * seller_is_admin and is_message.
	 */
	private String is_login;
	private String member_id;
	private String member_mobile;
	private String member_name;
	/**
	 * member_name, member_truename and member_names are three separate fields, and setting one
	 * leaves the others unchanged.
	 */
	private String member_truename;
	private String member_names;
	private String is_paypwd;
	private String is_buy;
	/**
	 * default_avatar and member_avatar are stored separately. No getter falls back from one to the
	 * other when a value is null.
	 */
	private String default_avatar;
	private String member_avatar;
	private String grade_id;
	private String seller_id;
	private String seller_name;
	private String seller_property;
	private String seller_is_admin;
	/**
	 * Stored and returned as plain text with no expiry or format check here, so getToken returns
	 * whatever the caller set.
	 */
	private String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * These field names begin with a capital S, while the setter parameters are lower-case. Java
	 * names are case-sensitive, so the setters can assign without this and still reach the field.
	 */
	private String Share_registration;
	private String Share_registration_code;

	/**
	 * Separate from member_mobile, and nothing here keeps the two consistent.
	 */
	public String getIs_member_mobile() {
		return is_member_mobile;
	}

	public void setIs_member_mobile(String is_member_mobile) {
		this.is_member_mobile = is_member_mobile;
	}

	private String is_member_mobile;

	/**
	 * By JavaBeans rules this getter gives the property name share_registration, which differs
	 * from the field spelling Share_registration. Mapping by field name and mapping by property
	 * name therefore disagree.
	 */
	public String getShare_registration() {
		return Share_registration;
	}

	public void setShare_registration(String share_registration) {
		Share_registration = share_registration;
	}

	public String getShare_registration_code() {
		return Share_registration_code;
	}

	public void setShare_registration_code(String share_registration_code) {
		Share_registration_code = share_registration_code;
	}

	public String getMember_number() {
		return member_number;
	}

	public void setMember_number(String member_number) {
		this.member_number = member_number;
	}

	private String member_number;

	public String getMember_sex() {
		return member_sex;
	}

	public void setMember_sex(String member_sex) {
		this.member_sex = member_sex;
	}

	private String member_sex;

	public String getIs_login() {
		return is_login;
	}

	public void setIs_login(String is_login) {
		this.is_login = is_login;
	}

	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public String getMember_mobile() {
		return member_mobile;
	}

	public void setMember_mobile(String member_mobile) {
		this.member_mobile = member_mobile;
	}

	public String getSound() {
		return sound;
	}

	public void setSound(String sound) {
		this.sound = sound;
	}

	public String getVibrates() {
		return vibrates;
	}

	public void setVibrates(String vibrates) {
		this.vibrates = vibrates;
	}

	/**
	 * MineUserSetBean also has these fields, but the copies are independent. A change saved there
	 * is not reflected here unless a caller copies it.
	 */
	private String sound;
	private String vibrates;

	public String getIs_paypwd() {
		return is_paypwd;
	}

	public void setIs_paypwd(String is_paypwd) {
		this.is_paypwd = is_paypwd;
	}

	public String getMember_name() {
		return member_name;
	}

	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}

	public String getMember_truename() {
		return member_truename;
	}

	public void setMember_truename(String member_truename) {
		this.member_truename = member_truename;
	}

	public String getMember_names() {
		return member_names;
	}

	public void setMember_names(String member_names) {
		this.member_names = member_names;
	}

	public String getIs_buy() {
		return is_buy;
	}

	public void setIs_buy(String is_buy) {
		this.is_buy = is_buy;
	}

	public String getDefault_avatar() {
		return default_avatar;
	}

	public void setDefault_avatar(String default_avatar) {
		this.default_avatar = default_avatar;
	}

	public String getMember_avatar() {
		return member_avatar;
	}

	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}

	public String getGrade_id() {
		return grade_id;
	}

	public void setGrade_id(String grade_id) {
		this.grade_id = grade_id;
	}

	public String getSeller_id() {
		return seller_id;
	}

	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}

	public String getSeller_name() {
		return seller_name;
	}

	public void setSeller_name(String seller_name) {
		this.seller_name = seller_name;
	}

	public String getSeller_property() {
		return seller_property;
	}

	public void setSeller_property(String seller_property) {
		this.seller_property = seller_property;
	}

	public String getSeller_is_admin() {
		return seller_is_admin;
	}

	public void setSeller_is_admin(String seller_is_admin) {
		this.seller_is_admin = seller_is_admin;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getSeller_limits() {
		return seller_limits;
	}

	public void setSeller_limits(String seller_limits) {
		this.seller_limits = seller_limits;
	}

	public List<MessageBean> getMessage() {
		return message;
	}

	public void setMessage(List<MessageBean> message) {
		this.message = message;
	}

	public String getStore_avatar() {
		return store_avatar;
	}

	public void setStore_avatar(String store_avatar) {
		this.store_avatar = store_avatar;
	}

	public String getMember_card() {
		return member_card;
	}

	public void setMember_card(String member_card) {
		this.member_card = member_card;
	}

	public String getMember_ks() {
		return member_ks;
	}

	public void setMember_ks(String member_ks) {
		this.member_ks = member_ks;
	}

	public String getMember_aptitude() {
		return member_aptitude;
	}

	public void setMember_aptitude(String member_aptitude) {
		this.member_aptitude = member_aptitude;
	}

	public String getMember_occupation() {
		return member_occupation;
	}

	public void setMember_occupation(String member_occupation) {
		this.member_occupation = member_occupation;
	}

	public String getProfessional_number() {
		return professional_number;
	}

	public void setProfessional_number(String professional_number) {
		this.professional_number = professional_number;
	}

	public String getQualification_number() {
		return qualification_number;
	}

	public void setQualification_number(String qualification_number) {
		this.qualification_number = qualification_number;
	}

	public String getStore_state() {
		return store_state;
	}

	public void setStore_state(String store_state) {
		this.store_state = store_state;
	}

	public String getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}

	public String getDepart_id() {
		return depart_id;
	}

	public void setDepart_id(String depart_id) {
		this.depart_id = depart_id;
	}

	public String getAptitude_id() {
		return aptitude_id;
	}

	public void setAptitude_id(String aptitude_id) {
		this.aptitude_id = aptitude_id;
	}

	public String getOccupation_id() {
		return occupation_id;
	}

	public void setOccupation_id(String occupation_id) {
		this.occupation_id = occupation_id;
	}

	public String getFollow() {
		return follow;
	}

	public void setFollow(String follow) {
		this.follow = follow;
	}

	public String getIs_message() {
		return is_message;
	}

	public void setIs_message(String is_message) {
		this.is_message = is_message;
	}

	private String store_id;
	private String store_name;
	private String seller_limits;
	/**
	 * Null until setMessage is called. getMessage returns this same list, so entries added through
	 * it change this object.
	 */
	private List<MessageBean> message;
	private String store_avatar;
	/**
	 * member_card, professional_number and qualification_number are kept as text, so leading zeros
	 * or letters survive where a numeric type would lose them.
	 */
	private String member_card;
	/**
	 * member_ks and member_aptitude also appear on the inquiry beans, but these values are stored
	 * here independently.
	 */
	private String member_ks;
	private String member_aptitude;
	private String member_occupation;
	private String professional_number;
	private String qualification_number;
	private String store_state;
	/**
	 * department_id and depart_id are distinct fields with their own accessors, and neither is
	 * derived from the other.
	 */
	private String department_id;
	private String depart_id;
	private String aptitude_id;
	private String occupation_id;
	/**
	 * A String here, while InquiryAllInfo.follow is an int. Converting between them needs parsing,
	 * which fails on null or non-numeric text.
	 */
	private String follow;
	private String is_message;

	public List<DispatchBean> getDispatch() {
		return dispatch;
	}

	public void setDispatch(List<DispatchBean> dispatch) {
		this.dispatch = dispatch;
	}

	/**
	 * Null until setDispatch is called. The getter returns the stored list, not a copy.
	 */
	private List<DispatchBean> dispatch;

	/**
	 * Static nested, so instances need no enclosing UserInfo. It holds an id and a body, both
	 * plain strings.
	 */
	public static class MessageBean {

		private String message_id;
		private String message_body;

		public String getMessage_id() {
			return message_id;
		}

		public void setMessage_id(String message_id) {
			this.message_id = message_id;
		}

		public String getMessage_body() {
			return message_body;
		}

		public void setMessage_body(String message_body) {
			this.message_body = message_body;
		}
	}

	/**
	 * Shares the field names demand_id, create_time and demand_content with OrderListBean but is a
	 * separate type. Values must be copied field by field to move between them.
	 */
	public static class DispatchBean {

		private String demand_id;
		private String create_time;
		private String demand_content;

		public String getDemand_id() {
			return demand_id;
		}

		public void setDemand_id(String demand_id) {
			this.demand_id = demand_id;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public String getDemand_content() {
			return demand_content;
		}

		public void setDemand_content(String demand_content) {
			this.demand_content = demand_content;
		}
	}
}
