package com.ss.android.ugc.aweme.framework.services;

import com.bytedance.retrofit2.intercept.Interceptor;

import java.util.List;

/** Makes retrofits of the app's network layer. */
public interface IRetrofitService {
    /** A retrofit for the base URL. */
    IRetrofit createNewRetrofit(String baseUrl);

    /** A retrofit for the base URL whose calls also run these interceptors. */
    IRetrofit createRetrofit(String baseUrl, List<Interceptor> interceptors);
}
