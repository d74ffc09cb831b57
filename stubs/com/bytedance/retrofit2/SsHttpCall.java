// Stand-in for the maker's retrofit fork's call (outside code no registry serves), sent with OkHttp.
package com.bytedance.retrofit2;

import com.bytedance.frameworks.baselib.network.http.BaseRequestContext;
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.client.Response;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedOutput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Stand-in for the maker's retrofit fork's call: builds its request, runs the interceptor chain and
 * sends it with OkHttp, applying the request context's timeouts. A 2xx body is converted to the
 * method's type; another status gives an error response with the raw body. A transport failure
 * throws a CronetIOException with status -1; a canceled call throws IOException("Canceled").
 */
public final class SsHttpCall<T> implements Call<T> {
    private final Retrofit retrofit;
    private final ServiceMethod serviceMethod;
    private final Object[] args;
    private final Type bodyType;
    private volatile boolean canceled;
    private volatile okhttp3.Call rawCall;
    private boolean executed;
    private Request request;

    SsHttpCall(Retrofit retrofit, ServiceMethod serviceMethod, Object[] args, Type bodyType) {
        this.retrofit = retrofit;
        this.serviceMethod = serviceMethod;
        this.args = args;
        this.bodyType = bodyType;
    }

    @Override
    public synchronized Request request() {
        if (request == null) {
            try {
                request = serviceMethod.toRequest(args);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SsResponse<T> execute() throws Exception {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        List<Interceptor> interceptors = new ArrayList<>(retrofit.interceptors());
        return (SsResponse<T>) new RealChain(interceptors, 0, request()).proceed(request());
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public Call<T> clone() {
        return new SsHttpCall<>(retrofit, serviceMethod, args, bodyType);
    }

    private final class RealChain implements Interceptor.Chain {
        private final List<Interceptor> interceptors;
        private final int index;
        private final Request request;

        RealChain(List<Interceptor> interceptors, int index, Request request) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public SsResponse<?> proceed(Request next) throws Exception {
            if (next == null) {
                throw new NullPointerException("request == null");
            }
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new RealChain(interceptors, index + 1, next));
            }
            return send(next);
        }
    }

    private SsResponse<?> send(Request request) throws Exception {
        if (canceled) {
            throw new IOException("Canceled");
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        for (Header h : request.getHeaders()) {
            if (h.getName() != null && h.getValue() != null) {
                builder.addHeader(h.getName(), h.getValue());
            }
        }
        TypedOutput body = request.getBody();
        RequestBody requestBody = null;
        if (body != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            body.writeTo(out);
            requestBody = RequestBody.create(body.mimeType() == null ? null : MediaType.parse(body.mimeType()), out.toByteArray());
        }
        builder.method(request.getMethod(), requestBody);
        OkHttpClient client = withTimeouts(retrofit.client(), request.getExtraInfo());
        okhttp3.Call call = client.newCall(builder.build());
        rawCall = call;
        if (canceled) {
            call.cancel();
        }
        Response raw;
        try (okhttp3.Response response = call.execute()) {
            List<Header> headers = new ArrayList<>();
            for (int i = 0; i < response.headers().size(); i++) {
                headers.add(new Header(response.headers().name(i), response.headers().value(i)));
            }
            ResponseBody responseBody = response.body();
            TypedByteArray typed = null;
            if (responseBody != null) {
                MediaType type = responseBody.contentType();
                typed = new TypedByteArray(type == null ? null : type.toString(), responseBody.bytes());
            }
            raw = new Response(response.request().url().toString(), response.code(), response.message(), headers, typed);
        } catch (IOException e) {
            if (canceled) {
                throw new IOException("Canceled", e);
            }
            throw new CronetIOException(e.getMessage(), -1, e);
        }
        if (!raw.isSuccessful()) {
            return SsResponse.error(raw);
        }
        return SsResponse.success(ServiceMethod.convert(raw.getBody(), bodyType), raw);
    }

    private static OkHttpClient withTimeouts(OkHttpClient client, Object extraInfo) {
        if (!(extraInfo instanceof BaseRequestContext)) {
            return client;
        }
        BaseRequestContext ctx = (BaseRequestContext) extraInfo;
        OkHttpClient.Builder b = client.newBuilder();
        long connect = ctx.timeout_connect > 0 ? ctx.timeout_connect : ctx.socket_connect_timeout;
        long read = ctx.timeout_read > 0 ? ctx.timeout_read : ctx.socket_read_timeout;
        long write = ctx.timeout_write > 0 ? ctx.timeout_write : ctx.socket_write_timeout;
        if (connect > 0) {
            b.connectTimeout(connect, TimeUnit.MILLISECONDS);
        }
        if (read > 0) {
            b.readTimeout(read, TimeUnit.MILLISECONDS);
        }
        if (write > 0) {
            b.writeTimeout(write, TimeUnit.MILLISECONDS);
        }
        if (ctx.protect_timeout > 0) {
            b.callTimeout(ctx.protect_timeout, TimeUnit.MILLISECONDS);
        }
        return b.build();
    }
}
