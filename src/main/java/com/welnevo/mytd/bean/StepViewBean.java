/*
 * Describes one step of a progress display with an index, three text parts, an identifier and an
 * integer schedule value, all through plain accessors. The class is Serializable.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;

public class StepViewBean implements Serializable {


    /**
     * position and demand_schedule are ints that default to 0. A bean whose setters were never
     * called reads back as position 0 and schedule 0, which cannot be told apart from explicit
     * zeros.
     */
    private int position;
    private String stepTitle;
    private String stepContent;
    private String stepTime;
    private String demandID;
    /**
     * An int here, while OrderDetailBean keeps demand_schedule as a String, so moving a value
     * across needs Integer.parseInt, which throws NumberFormatException on null or non-numeric
     * text.
     */
    private int demand_schedule;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getStepTitle() {

        return stepTitle;
    }

    public void setStepTitle(String stepTitle) {
        this.stepTitle = stepTitle;
    }

    public String getStepContent() {
        return stepContent;
    }

    public void setStepContent(String stepContent) {
        this.stepContent = stepContent;
    }

    public String getStepTime() {
        return stepTime;
    }

    public void setStepTime(String stepTime) {
        this.stepTime = stepTime;
    }

    public String getDemandID() {
        return demandID;
    }

    public void setDemandID(String demandID) {
        this.demandID = demandID;
    }

    public int getDemand_schedule() {
        return demand_schedule;
    }

    public void setDemand_schedule(int demand_schedule) {
        this.demand_schedule = demand_schedule;
    }
}
