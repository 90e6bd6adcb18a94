/*
 * Holds a member's profile as twelve String fields. Each has a getter that returns the stored
 * value and a setter that replaces it, with no validation and no derived values. It implements
 * Serializable without a serialVersionUID, so the stream identifier is computed from the class
 * shape and changes whenever a field is added, removed or retyped.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Every field starts null, and an unset field is returned as null rather than as an empty
     * String.
     */
    private String member_id;
    private String member_truename;
    private String member_address;
    private String member_avatar;
    private String member_bm;
    private String member_ks;
    private String member_aptitude;
    /**
     * Kept as text; arithmetic requires parsing, and a null here must be handled since nothing
     * assigns a default.
     */
    private String member_exppoints;
    /**
     * These last four fields get the same plain accessor treatment; none is computed from another
     * or from the fields above.
     */
    private String zfz;
    private String fs;
    private String goodsP;
    private String cjl;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_truename() {
        return member_truename;
    }

    public void setMember_truename(String member_truename) {
        this.member_truename = member_truename;
    }

    public String getMember_address() {
        return member_address;
    }

    public void setMember_address(String member_address) {
        this.member_address = member_address;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_bm() {
        return member_bm;
    }

    public void setMember_bm(String member_bm) {
        this.member_bm = member_bm;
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

    public String getMember_exppoints() {
        return member_exppoints;
    }

    public void setMember_exppoints(String member_exppoints) {
        this.member_exppoints = member_exppoints;
    }

    public String getZfz() {
        return zfz;
    }

    public void setZfz(String zfz) {
        this.zfz = zfz;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public String getGoodsP() {
        return goodsP;
    }

    public void setGoodsP(String goodsP) {
        this.goodsP = goodsP;
    }

    public String getCjl() {
        return cjl;
    }

    public void setCjl(String cjl) {
        this.cjl = cjl;
    }
}
