/*
 * Holds one member's sound, vibrates and mobile values as Serializable strings with plain
 * accessors. UserInfo has its own sound and vibrates fields, and updating one object does not
 * update the other.
 */
package com.welnevo.mytd.entity;

import java.io.Serializable;

public class MineUserSetBean implements Serializable{

	private String member_id;
	private String sound;
	private String vibrates;
	private String mobile;

	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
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

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
