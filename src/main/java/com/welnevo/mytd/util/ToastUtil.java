package com.welnevo.mytd.util;

import android.widget.Toast;

/**
 * Holds the app's own toast so a closing screen can cancel it.
 */
public class ToastUtil {

    private static ToastUtil instance;
    private Toast mToast;

    public static synchronized ToastUtil getInstance() {
        if (instance == null) {
            instance = new ToastUtil();
        }
        return instance;
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
