/*
 * Maps any Throwable from a request to a BaseThrowable that holds a numeric code and a Chinese
 * message for the user. handleException checks types in a fixed order. ServerException keeps the
 * server's own code and message, and HttpException gets HTTP_ERROR with a message picked by
 * status. Parse, connect, SSL, timeout and unknown-host failures follow, and anything else falls
 * to UNKNOWN. Every branch builds a new BaseThrowable, so the result is never null.
 */
package com.welnevo.mytd.base;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionHandle {

    /**
     * Client-side failure codes, in the range 1000 to 1008 with NULL at -100, so they stay
     * distinct from the HTTP statuses listed below.
     */
    public class ERROR{
        /**
         * 未知错误
         */
        public final static int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public final static int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public final static int NETWORD_ERROR = 1002;
        /**
         * 协议错误
         */
        public final static int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public final static int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public final static int TIMEOUT_ERROR = 1006;

        /**
         * 证书路径没找到
         */
        public final static int SSL_NOT_FOUND = 1007;
        /**
         * 数据格式化出错
         */
        public final static int FORMAT_ERROR= 1008;

        public final static int NULL = -100;

    }


    /**
     * Statuses matched against HttpException.code(); any other status takes the default message.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    public static final String TAG =ExceptionHandle.class.getSimpleName();

    public static BaseThrowable handleException(Throwable e){
        BaseThrowable baseThrowable = null;
        // A ServerException comes from BaseServerResultFunc when the envelope status is not 200.
        // Its code passes through unchanged, so an envelope with status 500 yields code 500, not
        // HTTP_ERROR.
        if (e instanceof ServerException) {
            ServerException resultException = (ServerException)e;
            baseThrowable = new BaseThrowable(resultException, resultException.code);
            baseThrowable.message = resultException.message;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException)e;
            // Every HTTP failure gets code 1003 whatever its status, and only the message varies.
            // For example, a 404 response yields code 1003 with the not-found text.
            baseThrowable = new BaseThrowable(e, ERROR.HTTP_ERROR);
            switch(httpException.code()){
                case UNAUTHORIZED:
                    baseThrowable.setMessage("未授权的请求");
                    break;
                case FORBIDDEN:
                    baseThrowable.setMessage("服务器已被禁止访问");
                    break;
                case NOT_FOUND:
                    baseThrowable.setMessage("未找到该服务器地址");
                    break;
                case REQUEST_TIMEOUT:
                    baseThrowable.setMessage("请求超时,请检查网络");
                    break;
                case GATEWAY_TIMEOUT:
                    baseThrowable.setMessage("网关响应超时");
                    break;
                case INTERNAL_SERVER_ERROR:
                    baseThrowable.setMessage("服务器错误,请联系管理员");
                    break;
                case BAD_GATEWAY:
                    baseThrowable.setMessage("无效的请求");
                    break;
                case SERVICE_UNAVAILABLE:
                    baseThrowable.setMessage("服务器不可用");
                    break;
                default:
                    // Statuses without a case, such as 400 or 429, get a generic retry message.
                    baseThrowable.message = "网络连接错误,请重试";
                    break;
            }
        }  else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and java.text parse failures all share PARSE_ERROR and one message.
            baseThrowable = new BaseThrowable(e, ERROR.PARSE_ERROR);
            baseThrowable.message = "解析错误";
        }  else if (e instanceof ConnectException) {
            baseThrowable = new BaseThrowable(e, ERROR.NETWORD_ERROR);
            baseThrowable.message = "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            baseThrowable = new BaseThrowable(e, ERROR.SSL_ERROR);
            baseThrowable.message = "证书验证失败";
        }else if(e instanceof CertPathValidatorException){
            // Path-validation and unverified-peer failures both get SSL_NOT_FOUND (1007); only the
            // message tells them apart.
            baseThrowable = new BaseThrowable(e, ERROR.SSL_NOT_FOUND);
            baseThrowable.setMessage("证书路径没找到");
        }else if(e instanceof SSLPeerUnverifiedException){
            baseThrowable = new BaseThrowable(e, ERROR.SSL_NOT_FOUND);
            baseThrowable.setMessage("无效的SSL证书");
        }  else if (e instanceof ConnectTimeoutException) {
            // Connect and socket timeouts share code 1006 and the same message.
            baseThrowable = new BaseThrowable(e, ERROR.TIMEOUT_ERROR);
            baseThrowable.setMessage("网络连接超时,请切换网络重试");
        } else if (e instanceof SocketTimeoutException) {
            baseThrowable = new BaseThrowable(e, ERROR.TIMEOUT_ERROR);
            baseThrowable.setMessage("网络连接超时,请切换网络重试");
        }else if(e instanceof UnknownHostException){
            // Coded with the raw value 404 instead of an ERROR constant. Code 404 from here
            // therefore means the host could not be resolved, while a real HTTP 404 response
            // carries 1003.
            baseThrowable = new BaseThrowable(e, NOT_FOUND);
            baseThrowable.setMessage("服务器地址未找到,请检查网络或Url");
        } else {
            // Fallback for every other type, for example a NullPointerException, which gets code
            // 1000.
            baseThrowable = new BaseThrowable(e, ERROR.UNKNOWN);
            baseThrowable.message = "网络连接错误,请切换网络或重新打开页面";
        }
        return baseThrowable;
    }

}
