/*
 * Generic wrapper for a server reply: a status code, a message and a payload of type T, readable
 * only through getters.
 */
package com.welnevo.mytd.base;

/**
 * The server's reply envelope: {"status":200,"message":"…","show_data":…}.
 */
public class BaseInfo<T> {
    private int status;
    private String message;
    private T show_data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getShow_data() {
        return show_data;
    }
}
