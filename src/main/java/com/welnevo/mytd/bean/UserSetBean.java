/*
 * Keeps four String settings for a member behind plain accessors and is Serializable; nothing is
 * validated or defaulted, so each starts null.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;

public class UserSetBean implements Serializable{

    private String member_id;
    /**
     * sound and vibrates are Strings rather than booleans, so checking them is a text comparison,
     * and null means the value was never set.
     */
    private String sound;
    private String vibrates;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Declared after its accessors, which Java permits; the position changes nothing for the
     * getter, the setter or serialization.
     */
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
}
