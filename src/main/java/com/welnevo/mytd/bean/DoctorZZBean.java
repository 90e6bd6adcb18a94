/*
 * Carries six stored qualification values as plain strings, each with its own getter and setter.
 * Nothing here parses, links or validates them, and a value that is never set stays null, so any
 * screen that shows these must allow for null.
 */
package com.welnevo.mytd.bean;

/**
 * The stored qualification (doctor_aptitudes), every value as display text.
 */
public class DoctorZZBean {

    /**
     * Like every field here, this is a String with no default value; the class never trims,
     * converts or checks it.
     */
    private String accession;
    private String authentication_ks;
    private String member_aptitude;
    private String authentication_education;
    /**
     * The two certificate_ values are independent fields, so setting one leaves the other
     * untouched.
     */
    private String certificate_zy;
    private String certificate_zg;

    public String getAccession() {
        return accession;
    }

    public void setAccession(String accession) {
        this.accession = accession;
    }

    public String getAuthentication_ks() {
        return authentication_ks;
    }

    public void setAuthentication_ks(String authentication_ks) {
        this.authentication_ks = authentication_ks;
    }

    public String getMember_aptitude() {
        return member_aptitude;
    }

    public void setMember_aptitude(String member_aptitude) {
        this.member_aptitude = member_aptitude;
    }

    public String getAuthentication_education() {
        return authentication_education;
    }

    public void setAuthentication_education(String authentication_education) {
        this.authentication_education = authentication_education;
    }

    public String getCertificate_zy() {
        return certificate_zy;
    }

    public void setCertificate_zy(String certificate_zy) {
        this.certificate_zy = certificate_zy;
    }

    public String getCertificate_zg() {
        return certificate_zg;
    }

    public void setCertificate_zg(String certificate_zg) {
        this.certificate_zg = certificate_zg;
    }
}
