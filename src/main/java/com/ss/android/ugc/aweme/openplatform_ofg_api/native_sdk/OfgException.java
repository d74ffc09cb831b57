package com.ss.android.ugc.aweme.openplatform_ofg_api.native_sdk;

/** Raised by the open-platform (OFG) native calls; callers catch it and treat the call as failed. */
public class OfgException extends Exception {
    public OfgException() {
    }

    public OfgException(String message) {
        super(message);
    }
}
