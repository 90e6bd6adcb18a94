/*
 * Builds one shared Retrofit service for ApiServer on first use and hands it out through
 * getInstance. getInstance is synchronized, so two threads making the first call at the same time
 * still get a single client. Each request is first built against BASE_URL and then redirected by
 * an interceptor. A second interceptor logs full request and reply bodies through HttpLogUtils,
 * and replies are decoded with Gson into RxJava Observables.
 */
package com.welnevo.mytd.mvp;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.util.HttpLogUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of ApiServer. Each request goes to the server that the API_SERVER setting
 * names, keeping the path and query of BASE_URL.
 */
public class Api {
    private static Api instance;
    public ApiServer service;

    private Api() {
        // HttpUrl.get throws IllegalArgumentException when the setting is not a valid http or
        // https URL, so a bad setting makes the first getInstance call fail.
        final HttpUrl server = HttpUrl.get(Toolkit.getConfigProperties("API_SERVER"));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // For example, a request built as http, host A, port 80, path
                        // /api/list?page=2 leaves as https, host B, port 443 when API_SERVER names
                        // https and host B with no port. The logging interceptor is added after
                        // this one, so it logs the rewritten URL.
                        HttpUrl url = request.url().newBuilder().scheme(server.scheme())
                                .host(server.host()).port(server.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor(new HttpLogUtils()).setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
        service = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public static synchronized Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }
}
