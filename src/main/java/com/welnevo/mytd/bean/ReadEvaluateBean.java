/*
 * Carries both sides of one evaluation as eleven strings, with plain getters and setters and no
 * parsing. Scores and times stay text, so callers convert them before doing any arithmetic or
 * comparison. Any value the reply lacks stays null, and each evaluation and each reply must be
 * checked for that on its own.
 */
package com.welnevo.mytd.bean;

/**
 * Reply of doctor_comment: the employer's evaluation (geval_content, geval_scores) with the doctor's
 * reply (geval_sreply), and the doctor's evaluation (geval_explain, geval_scores1) with the
 * employer's reply (geval_mreply).
 */
public class ReadEvaluateBean {

    /**
     * Identifies the evaluation record as a whole; the class holds only this one id for both
     * sides.
     */
    private String geval_id;
    private String geval_content;
    private String geval_scores;
    private String geval_frommembertime;
    /**
     * geval_sreply goes with sreply_time, as geval_mreply goes with mreply_time below. The class
     * does not keep a pair consistent, so one value can be set without the other.
     */
    private String geval_sreply;
    private String sreply_time;
    private String geval_explain;
    /**
     * The numeric suffix is all that separates this score from geval_scores. Both are strings, so
     * a value such as "4.5" must be parsed before any arithmetic.
     */
    private String geval_scores1;
    private String geval_addtime;
    private String geval_mreply;
    private String mreply_time;

    public String getGeval_id() {
        return geval_id;
    }

    public void setGeval_id(String geval_id) {
        this.geval_id = geval_id;
    }

    public String getGeval_content() {
        return geval_content;
    }

    public void setGeval_content(String geval_content) {
        this.geval_content = geval_content;
    }

    public String getGeval_scores() {
        return geval_scores;
    }

    public void setGeval_scores(String geval_scores) {
        this.geval_scores = geval_scores;
    }

    public String getGeval_frommembertime() {
        return geval_frommembertime;
    }

    public void setGeval_frommembertime(String geval_frommembertime) {
        this.geval_frommembertime = geval_frommembertime;
    }

    public String getGeval_sreply() {
        return geval_sreply;
    }

    public void setGeval_sreply(String geval_sreply) {
        this.geval_sreply = geval_sreply;
    }

    public String getSreply_time() {
        return sreply_time;
    }

    public void setSreply_time(String sreply_time) {
        this.sreply_time = sreply_time;
    }

    public String getGeval_explain() {
        return geval_explain;
    }

    public void setGeval_explain(String geval_explain) {
        this.geval_explain = geval_explain;
    }

    public String getGeval_scores1() {
        return geval_scores1;
    }

    public void setGeval_scores1(String geval_scores1) {
        this.geval_scores1 = geval_scores1;
    }

    public String getGeval_addtime() {
        return geval_addtime;
    }

    public void setGeval_addtime(String geval_addtime) {
        this.geval_addtime = geval_addtime;
    }

    public String getGeval_mreply() {
        return geval_mreply;
    }

    public void setGeval_mreply(String geval_mreply) {
        this.geval_mreply = geval_mreply;
    }

    public String getMreply_time() {
        return mreply_time;
    }

    public void setMreply_time(String mreply_time) {
        this.mreply_time = mreply_time;
    }
}
