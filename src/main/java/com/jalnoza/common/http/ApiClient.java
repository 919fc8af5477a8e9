/*
 * Holds one shared Retrofit built by initHttp; getInstance creates service proxies on it, so
 * initHttp must run before any getInstance or getBaseUrl call, or retrofit and baseUrl are still
 * null. Each request goes through an interceptor that reads the token at send time, so a login or
 * logout applies from the next call on.
 */
package com.jalnoza.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.jalnoza.common.common.UserInfoManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every request carries the saved token in the Authorization
 * header when one is saved.
 */
public class ApiClient {
    /**
     * When this system property is set (for example http://127.0.0.1:8089/), it replaces the base
     * URL given to initHttp.
     */
    public static final String API_URL_PROPERTY = "jxkj.api.url";

    private static String baseUrl;
    private static Retrofit retrofit;

    public static void initHttp(Context context, String url) {
        // The property wins over url whenever it is non-empty; an empty property counts as unset.
        String setting = System.getProperty(API_URL_PROPERTY);
        baseUrl = TextUtils.isEmpty(setting) ? url : setting;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = UserInfoManager.getInstance().getToken();
                    if (!TextUtils.isEmpty(token)) {
                        // header replaces any Authorization value the request already carried.
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // GsonConverterFactory maps JSON to response bodies, and RxJava2CallAdapterFactory lets
        // service methods return RxJava 2 types such as Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static <T> T getInstance(Class<T> service) {
        // Creates a new proxy on each call.
        return retrofit.create(service);
    }

    /**
     * The base URL in use, ending with "/".
     */
    public static String getBaseUrl() {
        return baseUrl;
    }
}
