package com.bytedance.pitaya.api.bean;

/** Stand-in for the Pitaya on-device engine's error: a code and a summary. */
public final class PTYError {
    private final int code;
    private final String summary;

    public PTYError(int code, String summary) {
        this.code = code;
        this.summary = summary;
    }

    public int getCode() {
        return code;
    }

    public String getSummary() {
        return summary;
    }

    @Override
    public String toString() {
        return "PTYError(code=" + code + ", summary=" + summary + ")";
    }
}
