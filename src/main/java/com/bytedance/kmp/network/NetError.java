/*
 * Unchecked network error whose message and header list are public mutable fields; getMessage
 * returns that field, not the message held by RuntimeException.
 */
package com.bytedance.kmp.network;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NetError extends RuntimeException {
    public String message = "";
    public List<Header> headers = CollectionsKt.emptyList();

    @Override
    public final String getMessage() {
        return this.message;
    }
}
