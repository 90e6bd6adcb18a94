/*
 * RxJava subscriber base that sends every stream error through one handler. When offline it shows
 * a centered toast; otherwise it turns the error into a BaseThrowable for the subclass and logs
 * it. onCompleted runs in both cases.
 */
package com.welnevo.mytd.base;

import android.view.Gravity;
import android.widget.Toast;

import com.welnevo.mytd.application.ApiManager;
import com.welnevo.mytd.mvp.AppConfig;
import com.android.frame.util.NetWorkUtils;

import rx.Subscriber;

public abstract class BaseSubScribe<T> extends Subscriber<T> {

    /**
     * 请求异常时的错误处理
     * @param baseThrowable
     */
    protected abstract void onError(BaseThrowable baseThrowable);

    @Override
    public void onError(Throwable e) {
        // With no network the subclass's onError is skipped and nothing is logged; only the toast
        // appears.
        if (!NetWorkUtils.isNetworkConnected(ApiManager.getApplicationCotext())) {
            showToast("网络异常,请检查您的网络");
        }else{
            if(e instanceof BaseThrowable){
                onError((BaseThrowable)e);
            }else{
                BaseThrowable baseThrowable = ExceptionHandle.handleException(e);
                onError(baseThrowable);
            }
            // Logging takes an Exception, so an Error or plain Throwable is wrapped first.
            AppConfig.printExLogger(e instanceof Exception ? (Exception) e : new Exception(e));
        }
        onCompleted();
    }

    /**
     * One Toast per subscriber, made lazily; later messages reuse it by swapping the text, so
     * rapid errors replace each other instead of queuing.
     */
    private Toast mToast;

    public void showToast(final String msg) {
        if (mToast == null) {
           mToast=  Toast.makeText(ApiManager.getApplicationCotext(), msg, Toast.LENGTH_SHORT);
           mToast.setGravity(Gravity.CENTER,0,0);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

}
