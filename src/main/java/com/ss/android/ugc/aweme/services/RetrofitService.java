/*
 * Hands out IRetrofit wrappers from one shared instance, made when the class loads, with the
 * private constructor blocking any other. Every static getter returns that same instance.
 * createRetrofit builds a new network-library Retrofit for the base URL and wraps it.
 * createNewRetrofit is the same call with no interceptor list.
 */
package com.ss.android.ugc.aweme.services;

import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.ugc.aweme.framework.services.IRetrofit;
import com.ss.android.ugc.aweme.framework.services.IRetrofitService;

import java.util.List;

/**
 * Makes the app's retrofits (the network library's retrofit on OkHttp) for a base URL; requests go
 * to that URL, and fail as offline where no server answers.
 */
public final class RetrofitService implements IRetrofitService {
    private static final RetrofitService INSTANCE = new RetrofitService();

    private RetrofitService() {
    }

    public static IRetrofitService getInstance() {
        return INSTANCE;
    }

    public static IRetrofitService instance() {
        return INSTANCE;
    }

    public static IRetrofitService getService() {
        return INSTANCE;
    }

    public static IRetrofitService getRetrofitFactory() {
        return INSTANCE;
    }

    @Override
    public IRetrofit createNewRetrofit(String baseUrl) {
        return createRetrofit(baseUrl, null);
    }

    @Override
    public IRetrofit createRetrofit(String baseUrl, List<Interceptor> interceptors) {
        // Nothing is cached, so two calls with the same URL build two separate Retrofits.
        final Retrofit retrofit = RetrofitUtils.createSsRetrofit(baseUrl, interceptors, null);
        // Callers only see IRetrofit, whose two methods forward to the captured Retrofit.
        return new IRetrofit() {
            @Override
            public <T> T create(Class<T> service) {
                return retrofit.create(service);
            }

            @Override
            public String baseUrl() {
                return retrofit.baseUrl();
            }
        };
    }
}
