package com.bytedance.ttnet.utils;

import com.bytedance.retrofit2.Retrofit;
import com.bytedance.retrofit2.intercept.Interceptor;

import java.util.List;

/**
 * Stand-in for the TTNet retrofit helpers: retrofits of the maker's fork (com.bytedance.retrofit2,
 * on OkHttp) for a base URL, and interceptors that every call runs.
 */
public final class RetrofitUtils {
    private RetrofitUtils() {
    }

    /**
     * A retrofit for the base URL with these interceptors. JSON goes through Gson whatever converter
     * factory is passed.
     */
    public static Retrofit createSsRetrofit(String baseUrl, List<Interceptor> interceptors, Object converterFactory) {
        return new Retrofit.Builder(baseUrl).addInterceptors(interceptors).build();
    }

    public static <S> S createSsService(String baseUrl, Class<S> service) {
        return createSsRetrofit(baseUrl, null, null).create(service);
    }

    /** Adds an interceptor that every call of every retrofit runs, before its own ones. */
    public static void addInterceptor(Interceptor interceptor) {
        if (interceptor != null && !Retrofit.GLOBAL_INTERCEPTORS.contains(interceptor)) {
            Retrofit.GLOBAL_INTERCEPTORS.add(interceptor);
        }
    }
}
