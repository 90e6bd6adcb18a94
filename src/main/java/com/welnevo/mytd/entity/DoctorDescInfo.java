/*
 * Pairs a member_id with a member_service text as a plain String holder; both stay null until
 * their setters are called.
 */
package com.welnevo.mytd.entity;

public class DoctorDescInfo {

    private String member_id;
    private String member_service;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_service() {
        return member_service;
    }

    public void setMember_service(String member_service) {
        this.member_service = member_service;
    }
}
