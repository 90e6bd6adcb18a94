package com.welnevo.mytd.ui.tab.person;

/**
 * Verification status from doctor_authenticationd: "1" not verified, "10" under review, "30"
 * rejected, "40" verified.
 */
public class PersonStatus {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
