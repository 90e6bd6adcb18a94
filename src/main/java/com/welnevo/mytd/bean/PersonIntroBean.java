/*
 * Carries three text properties for a member through plain accessors with no checks; each starts
 * null, and unlike most beans here, the class does not implement Serializable.
 */
package com.welnevo.mytd.bean;

public class PersonIntroBean {

    private String member_id;
    private String member_service;
    private String member_Personal;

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

    /**
     * The capital P in the field name carries into the accessor names, so callers must spell
     * getMember_Personal exactly.
     */
    public String getMember_Personal() {
        return member_Personal;
    }

    public void setMember_Personal(String member_Personal) {
        this.member_Personal = member_Personal;
    }
}
