package com.bytedance.retrofit2;

import com.bytedance.retrofit2.client.Request;

/** Stand-in for the maker's retrofit fork's call: one request, run once with execute. */
public interface Call<T> extends Cloneable {
    SsResponse<T> execute() throws Exception;

    void cancel();

    boolean isCanceled();

    Request request();

    Call<T> clone();
}
