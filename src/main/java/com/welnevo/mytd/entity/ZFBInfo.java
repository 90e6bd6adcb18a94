package com.welnevo.mytd.entity;

/**
 * The member's saved Alipay account, under the same keys DoctorAccount/cardZ takes.
 */
public class ZFBInfo {

    private String memz_name;
    private String cardz_num;

    public String getMemz_name() {
        return memz_name;
    }

    public String getCardz_num() {
        return cardz_num;
    }
}
