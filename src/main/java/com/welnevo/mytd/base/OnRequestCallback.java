/*
 * Callback contract for a request: onSuccess with the result, onFailure with message text, and
 * onComplete at the end.
 */
package com.welnevo.mytd.base;

public interface OnRequestCallback<T> {
    void onSuccess(T t);
    void onFailure(String msg);
    void onComplete();
}
