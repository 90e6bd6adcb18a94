package com.welnevo.mytd.base;

/**
 * A request failure with a code and the message shown to the user.
 */
public class BaseThrowable extends Exception {
    public int code;
    public String message;

    public BaseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
