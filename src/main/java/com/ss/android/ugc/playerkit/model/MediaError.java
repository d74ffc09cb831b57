package com.ss.android.ugc.playerkit.model;

/**
 * A play failure reported by the player: the video it happened on, the error code, the extra code,
 * the internal (engine) code and the error's text.
 */
public class MediaError {
    public String id;
    public int errorCode;
    public int errorExtra;
    public int internalErrorCode;
    public String errorInfo;

    public MediaError(String id, int errorCode, int errorExtra, int internalErrorCode, String errorInfo) {
        this.id = id;
        this.errorCode = errorCode;
        this.errorExtra = errorExtra;
        this.internalErrorCode = internalErrorCode;
        this.errorInfo = errorInfo;
    }

    public String getId() {
        return id;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getErrorExtra() {
        return errorExtra;
    }

    public int getInternalErrorCode() {
        return internalErrorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "MediaError{id=" + id + ", errorCode=" + errorCode + ", errorExtra=" + errorExtra
                + ", internalErrorCode=" + internalErrorCode + ", errorInfo=" + errorInfo + "}";
    }
}
