/*
 * Wraps a list of comment entries in a Serializable holder, where each entry is a
 * MemberCommentBean with six text fields. The getter hands back the stored list itself, so a
 * caller that adds or removes entries changes this object's contents.
 */
package com.welnevo.mytd.entity;

import java.io.Serializable;
import java.util.List;

public class MemberCommentInfo implements Serializable{
	/**
	 * Stays null until setMember_comment is called. Serializing succeeds only if the List
	 * implementation assigned here is itself serializable, as ArrayList is.
	 */
	private List<MemberCommentBean> member_comment;

	public List<MemberCommentBean> getMember_comment() {
		return member_comment;
	}

	public void setMember_comment(List<MemberCommentBean> member_comment) {
		this.member_comment = member_comment;
	}

	public static class MemberCommentBean implements Serializable {
		private String demand_id;
		private String user_ping;
		/**
		 * Kept as a String, so arithmetic such as averaging needs parsing, which fails on null or
		 * non-numeric text.
		 */
		private String user_score;
		private String user_ping_time;
		private String member_avatar;
		private String member_name;

		public String getDemand_id() {
			return demand_id;
		}

		public void setDemand_id(String demand_id) {
			this.demand_id = demand_id;
		}

		public String getUser_ping() {
			return user_ping;
		}

		public void setUser_ping(String user_ping) {
			this.user_ping = user_ping;
		}

		public String getUser_score() {
			return user_score;
		}

		public void setUser_score(String user_score) {
			this.user_score = user_score;
		}

		public String getUser_ping_time() {
			return user_ping_time;
		}

		public void setUser_ping_time(String user_ping_time) {
			this.user_ping_time = user_ping_time;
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
	}
}
