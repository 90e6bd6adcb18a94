/*
 * Gathers member, seller, store and token fields plus several flag-like strings into one mutable
 * object. Every field is a String paired with a plain getter and setter that store and return the
 * value as given, with no parsing, validation or defaults. The class implements Serializable, so
 * an instance can be written out and read back whole with Java object serialization.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until
 * set. No serialVersionUID is declared, so changing the field list changes the computed one and
 * stops older serialized copies from being read back.
 */
public class LoginUserBean implements Serializable {

    /**
     * None of these fields is transient, so Java serialization writes every one of them, including
     * token, token_id and huanxinpew; any serialized copy carries their values.
     */
    private String default_avatar;
    private String member_id;
    private String member_truename;
    private String member_address;
    private String member_avatar;
    private String member_bm;
    private String member_ks;
    private String member_aptitude;
    private String member_exppoints;
    private String member_name;
    private String member_email;
    /**
     * Stored as text like every other field; a check on this flag must compare string contents,
     * and an unset value is null, not false.
     */
    private String is_buy;
    private String huanxinid;
    private String huanxinpew;
    private String is_paypwd;
    private String grade_id;
    private String seller_id;
    private String seller_name;
    private String seller_property;
    private String seller_is_admin;
    private String store_id;
    private String is_own_shop;
    private String bind_all_gc;
    /**
     * token_id and token are stored separately and never compared or kept in step by this class.
     */
    private String token_id;
    private String token;
    private String zfz;
    private String fs;
    private String goodsP;
    private String cjl;
    private String member_mobile;
    private String store_name;
    private String seller_limits;
    private String sound;
    private String vibrates;
    /**
     * is_login, like sound and vibrates above it, is a string whose meaning is left to callers;
     * this class never converts or interprets it.
     */
    private String is_login;

    /**
     * Getters return exactly what the matching setter last stored, or null if it was never called;
     * they never substitute a default such as the empty string.
     */
    public String getIs_login() {
        return is_login;
    }

    /**
     * Setters overwrite the previous value unconditionally; passing null clears the field, and no
     * setter touches any other field.
     */
    public void setIs_login(String is_login) {
        this.is_login = is_login;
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

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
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

    /**
     * default_avatar and member_avatar are separate fields; neither getter falls back to the other
     * when its own value is null.
     */
    public String getDefault_avatar() {
        return default_avatar;
    }

    public void setDefault_avatar(String default_avatar) {
        this.default_avatar = default_avatar;
    }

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

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_email() {
        return member_email;
    }

    public void setMember_email(String member_email) {
        this.member_email = member_email;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getHuanxinid() {
        return huanxinid;
    }

    public void setHuanxinid(String huanxinid) {
        this.huanxinid = huanxinid;
    }

    public String getHuanxinpew() {
        return huanxinpew;
    }

    public void setHuanxinpew(String huanxinpew) {
        this.huanxinpew = huanxinpew;
    }

    public String getIs_paypwd() {
        return is_paypwd;
    }

    public void setIs_paypwd(String is_paypwd) {
        this.is_paypwd = is_paypwd;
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

    /**
     * store_id and store_name here are independent strings; nothing links them to each other or to
     * the store_id fields of other beans.
     */
    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getIs_own_shop() {
        return is_own_shop;
    }

    public void setIs_own_shop(String is_own_shop) {
        this.is_own_shop = is_own_shop;
    }

    public String getBind_all_gc() {
        return bind_all_gc;
    }

    public void setBind_all_gc(String bind_all_gc) {
        this.bind_all_gc = bind_all_gc;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    /**
     * Returns the stored token as is; there is no null or empty check, so callers must handle
     * both.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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
