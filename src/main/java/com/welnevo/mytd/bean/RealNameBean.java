/*
 * Holds a member's identity details as eight Strings behind plain getters and setters, and
 * implements Serializable so an instance can be passed as a serialized object. No value is checked
 * or derived, and each field holds whatever was last set or null. Without a declared
 * serialVersionUID, changing the field set breaks reading of previously serialized instances.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;

/**
 * 用户对应的实名信息
 */
public class RealNameBean implements Serializable{

    private String member_id;
    private String authentication_name;
    private String authentication_sex;
    /**
     * The age is text; computing with it needs a parse that handles null and non-numeric content.
     */
    private String authentication_age;
    private String authentication_sid;
    /**
     * A String rather than a boolean, so any test is a text comparison, and null means it was
     * never set.
     */
    private String effective;
    /**
     * picture1 and picture2 are two fixed slots; neither setter touches the other.
     */
    private String picture1;
    private String picture2;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getAuthentication_name() {
        return authentication_name;
    }

    public void setAuthentication_name(String authentication_name) {
        this.authentication_name = authentication_name;
    }

    public String getAuthentication_sex() {
        return authentication_sex;
    }

    public void setAuthentication_sex(String authentication_sex) {
        this.authentication_sex = authentication_sex;
    }

    public String getAuthentication_age() {
        return authentication_age;
    }

    public void setAuthentication_age(String authentication_age) {
        this.authentication_age = authentication_age;
    }

    public String getAuthentication_sid() {
        return authentication_sid;
    }

    public void setAuthentication_sid(String authentication_sid) {
        this.authentication_sid = authentication_sid;
    }

    public String getEffective() {
        return effective;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }
}
