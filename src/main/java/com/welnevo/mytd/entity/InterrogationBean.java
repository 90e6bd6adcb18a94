/*
 * Pairs two text fields in a Serializable bean. No serialVersionUID is declared, so changing the
 * fields changes the computed one and breaks reading of older serialized copies.
 */
package com.welnevo.mytd.entity;

import java.io.Serializable;

public class InterrogationBean implements Serializable {

	private String member_title;
	private String doctor_content;

	public String getMember_title() {
		return member_title;
	}

	public void setMember_title(String member_title) {
		this.member_title = member_title;
	}

	public String getDoctor_content() {
		return doctor_content;
	}

	public void setDoctor_content(String doctor_content) {
		this.doctor_content = doctor_content;
	}
}
