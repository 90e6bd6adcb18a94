// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.http;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Replies of HttpUtils.doCall, on the main thread; what is the caller's request id.
 */
public interface HttpListener {

    /** The envelope's status is 200; result is the whole reply body. */
    void onSuccess(String result, Call call, Response response, int what);

    /** The server answered with another status; result is the whole reply body. */
    void onError(String result, Call call, Response response, int what);

    /** The reply is no JSON envelope. */
    void onParseFail();

    /** The request did not get through. */
    void onFailure(Call call, int what);
}
