package com.bytedance.frameworks.baselib.network.http.exception;

import java.io.IOException;

/** Stand-in for the network SDK's failure for a response whose status is not 2xx. */
public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
