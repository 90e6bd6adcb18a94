package com.welnevo.mytd.bean;

/**
 * The doctor_account/index reply: balance and whether a pay password is set ("1") or not ("0").
 */
public class UserAccount {

    private String available_predeposit;
    private String is_paypwd;

    public String getAvailable_predeposit() {
        return available_predeposit;
    }

    public void setAvailable_predeposit(String available_predeposit) {
        this.available_predeposit = available_predeposit;
    }

    public String getIs_paypwd() {
        return is_paypwd;
    }

    public void setIs_paypwd(String is_paypwd) {
        this.is_paypwd = is_paypwd;
    }
}
