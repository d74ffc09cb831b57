/*
 * Serializable Gson model of a pop-up made of a list of ExtendInfoContent items and a delay.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ECPopExtendInfo implements Serializable {
    @SerializedName("content")
    public List<ExtendInfoContent> content;
    /**
     * Final and set to 5000 in the constructor; Gson keeps that value when the delay key is
     * absent.
     */
    @SerializedName("delay")
    public final long delay;

    public final List<ExtendInfoContent> getContent() {
        return this.content;
    }

    public final long getDelay() {
        return this.delay;
    }

    public ECPopExtendInfo() {
        this.delay = 5000L;
    }
}
