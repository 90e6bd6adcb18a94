package com.welnevo.mytd.base;

/**
 * The server answered with a status other than 200.
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
