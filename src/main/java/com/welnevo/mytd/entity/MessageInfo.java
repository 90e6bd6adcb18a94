package com.welnevo.mytd.entity;

/**
 * One row of the message centre: the home banner's message plus the time it was sent.
 */
public class MessageInfo extends UserInfo.MessageBean {

    private String message_time;

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }
}
