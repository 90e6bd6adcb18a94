// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.ResultInfo;
import com.android.frame.util.Toolkit;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a form (multipart when a File is among the params) to the server that the setting
 * API_SERVER of assets/config.properties names, keeping the URL's path and query, and hands the
 * reply to the listener on the main thread.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public void doCall(String url, RequestParams params, final HttpListener listener, final int what) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(serverUrl(url)).post(body(params)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure(call, what);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final String result;
                try {
                    result = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final ResultInfo info = AppJsonUtil.getResultInfo(result);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (info == null) {
                            listener.onParseFail();
                        } else if (info.getStatus() == 200) {
                            listener.onSuccess(result, call, response, what);
                        } else {
                            listener.onError(result, call, response, what);
                        }
                    }
                });
            }
        });
    }

    private static HttpUrl serverUrl(String url) {
        HttpUrl server = HttpUrl.get(Toolkit.getConfigProperties("API_SERVER"));
        return HttpUrl.get(url).newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    private static RequestBody body(RequestParams params) {
        boolean multipart = false;
        for (Object value : params.params.values()) {
            multipart |= value instanceof File;
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.params.entrySet()) {
                form.add(e.getKey(), (String) e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.params.entrySet()) {
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                parts.addFormDataPart(e.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            } else {
                parts.addFormDataPart(e.getKey(), (String) e.getValue());
            }
        }
        return parts.build();
    }
}
