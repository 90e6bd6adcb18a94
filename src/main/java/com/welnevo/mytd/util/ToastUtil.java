package com.welnevo.mytd.util;

/**
 * The app's own toast, which a closing screen cancels. No screen shows one through it, so there is
 * none to cancel.
 */
public class ToastUtil {

    private static final ToastUtil instance = new ToastUtil();

    public static ToastUtil getInstance() {
        return instance;
    }

    public void cancelToast() {
    }
}
