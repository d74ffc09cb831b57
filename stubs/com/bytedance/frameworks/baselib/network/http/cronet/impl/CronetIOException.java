package com.bytedance.frameworks.baselib.network.http.cronet.impl;

import java.io.IOException;

/** Stand-in for the network SDK's transport failure, carrying the status code it ended with. */
public class CronetIOException extends IOException {
    private final int statusCode;

    public CronetIOException(String message, int statusCode, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
