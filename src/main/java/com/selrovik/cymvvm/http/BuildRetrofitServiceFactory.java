/*
 * Each create call builds a new OkHttp client and Retrofit instance for one service interface, so
 * services from separate calls share no client. The header interceptor is added before the extra
 * ones, so those see requests that already carry the headers.
 */
package com.selrovik.cymvvm.http;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services that send the given headers on every request and answer through
 * RxJava3 with Gson.
 */
public class BuildRetrofitServiceFactory {

    private static final BuildRetrofitServiceFactory sInstance = new BuildRetrofitServiceFactory();

    public static BuildRetrofitServiceFactory getInstance() {
        return sInstance;
    }

    /**
     * headers must not be null, since the map is read again on every request. Retrofit rejects a
     * baseUrl whose path does not end in a slash.
     */
    public <T> T create(Class<T> service, String baseUrl, Map<String, String> headers, Interceptor... interceptors) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // header() replaces any existing value of the same name instead of adding
                        // a second one.
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                });
        for (Interceptor interceptor : interceptors) {
            // Extra interceptors run in the order given, after the header one.
            client.addInterceptor(interceptor);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
