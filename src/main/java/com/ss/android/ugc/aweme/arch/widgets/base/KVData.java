package com.ss.android.ugc.aweme.arch.widgets.base;

/** A value put into a {@link DataCenter}, with its key, as its observers get it. */
public class KVData {
    private final String key;
    private final Object data;

    public KVData(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(T defaultValue) {
        return data == null ? defaultValue : (T) data;
    }
}
