package com.ss.android.ugc.aweme.im.service.callbacks;

/** Gets the result of a messaging call. */
public interface Callback<T> {
    void run(T result);
}
