package com.ixlelin.miaoba.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one ApiService instance, built on first use of this class from AppConfig's server address.
 * The login session travels in the cookies the server sets.
 */
public class ApiClients {

    public static final ApiService mainApi = create();

    /**
     * The person detail screen's calls (quote detail, profit rate, watch-list state) as plain values.
     */
    public static final PersonApi apiClients = new PersonApi();

    private static ApiService create() {
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new SessionCookieJar()).build();
        return new Retrofit.Builder()
                .baseUrl(AppConfig.baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Keeps the cookies of each host in memory, the latest value of each name.
     */
    static class SessionCookieJar implements CookieJar {
        private final Map<String, Map<String, Cookie>> store = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            Map<String, Cookie> host = store.get(url.host());
            if (host == null) {
                host = new HashMap<>();
                store.put(url.host(), host);
            }
            for (Cookie cookie : cookies) {
                host.put(cookie.name(), cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            Map<String, Cookie> host = store.get(url.host());
            return host == null ? new ArrayList<Cookie>() : new ArrayList<>(host.values());
        }
    }
}
