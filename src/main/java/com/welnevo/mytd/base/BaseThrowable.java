package com.welnevo.mytd.base;

/**
 * A request failure with a code and the message shown to the user. It is a ServerException, so
 * handing it to ExceptionHandle again keeps its code and message.
 */
public class BaseThrowable extends ServerException {

    public BaseThrowable(Throwable throwable, int code) {
        super(code, null);
        initCause(throwable);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
