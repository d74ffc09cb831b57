package com.bytedance.retrofit2;

import com.bytedance.ies.ugc.aweme.network.IRetrofit;
import com.bytedance.retrofit2.intercept.Interceptor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the maker's retrofit fork, handing the work to the served OkHttp: create makes an API
 * interface's implementation from its com.bytedance.retrofit2.http annotations (ServiceMethod); each
 * call runs the interceptors (the global ones of RetrofitUtils first, then this one's) and ends in an
 * OkHttp request against the base URL. JSON bodies are read and written with Gson.
 */
public class Retrofit implements IRetrofit {
    private static final OkHttpClient SHARED_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();
    /** Interceptors that every call of every Retrofit runs first (RetrofitUtils.addInterceptor). */
    public static final List<Interceptor> GLOBAL_INTERCEPTORS = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final String baseUrl;
    private final List<Interceptor> interceptors;
    private final OkHttpClient client;
    private final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();

    Retrofit(String baseUrl, List<Interceptor> interceptors, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(interceptors));
        this.client = client;
    }

    public String baseUrl() {
        return baseUrl;
    }

    List<Interceptor> interceptors() {
        List<Interceptor> all = new ArrayList<>(GLOBAL_INTERCEPTORS);
        all.addAll(interceptors);
        return all;
    }

    OkHttpClient client() {
        return client;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return service.getName() + "@" + baseUrl;
                }
            }
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            ServiceMethod serviceMethod = methods.computeIfAbsent(method, m -> new ServiceMethod(this, m));
            return serviceMethod.invoke(args == null ? new Object[0] : args);
        };
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler);
    }

    public static final class Builder {
        private String baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private OkHttpClient client = SHARED_CLIENT;

        public Builder() {
        }

        public Builder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        public Builder addInterceptors(List<? extends Interceptor> list) {
            if (list != null) {
                for (Interceptor i : list) {
                    addInterceptor(i);
                }
            }
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /** Leaves out the app's common business parameters; none are added here in any case. */
        public Builder skipCommonBusiness() {
            return this;
        }

        /** The call mode the maker's network library picks its executor by; every mode runs on OkHttp. */
        public Builder setMode(int mode) {
            return this;
        }

        public Retrofit build() {
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalStateException("Base URL required.");
            }
            return new Retrofit(baseUrl, interceptors, client);
        }
    }
}
