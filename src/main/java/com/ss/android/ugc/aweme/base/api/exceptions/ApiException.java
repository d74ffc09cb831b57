package com.ss.android.ugc.aweme.base.api.exceptions;

/** A request that an API answered with an error: the error's code says which. */
public abstract class ApiException extends Exception {
    protected ApiException() {
    }

    protected ApiException(String message) {
        super(message);
    }

    public abstract int getErrorCode();
}
