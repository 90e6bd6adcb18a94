package com.welnevo.mytd.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler whose queued messages reach the callback only through a weak reference,
 * so pending messages don't keep the owning screen alive. The owner keeps this object (and with
 * it the callback) for as long as it lives.
 */
public class WeakHandler {

    private final Handler.Callback mCallback;
    private final Handler mHandler;

    public WeakHandler(Handler.Callback callback) {
        mCallback = callback;
        mHandler = new Handler(Looper.getMainLooper(), new WeakCallback(callback));
    }

    public boolean hasMessages(int what) {
        return mHandler.hasMessages(what);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public boolean sendMessage(Message msg) {
        return mHandler.sendMessage(msg);
    }

    private static class WeakCallback implements Handler.Callback {
        private final WeakReference<Handler.Callback> mRef;

        WeakCallback(Handler.Callback callback) {
            mRef = new WeakReference<>(callback);
        }

        @Override
        public boolean handleMessage(Message msg) {
            Handler.Callback callback = mRef.get();
            return callback != null && callback.handleMessage(msg);
        }
    }
}
