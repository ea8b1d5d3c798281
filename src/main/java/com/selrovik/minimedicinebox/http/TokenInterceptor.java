package com.selrovik.minimedicinebox.http;

import android.text.TextUtils;

import com.selrovik.cymvvm.utils.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the session that the backend sends in a response's "session" header, so that every
 * service built later sends it back.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String session = response.header("session");
        if (!TextUtils.isEmpty(session)) {
            SPUtil.put("session", session);
        }
        return response;
    }
}
