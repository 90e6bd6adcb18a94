/*
 * Sends each OkHttp log line to Logger under tag "requestResult", once as plain debug text and
 * once through its JSON formatter.
 */
package com.welnevo.mytd.util;

import com.orhanobut.logger.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @description okhttp日志打印
 */

public class HttpLogUtils implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Logger.t("requestResult").d(message);
        Logger.t("requestResult").json(message);
    }
}
