/*
 * Serializable style settings read with Gson from the keys height_percent and
 * mask_background_color. The no-argument constructor sets 73 and 0.5f, and Gson uses an available
 * no-argument constructor, so keys absent from the JSON keep those values.
 */
package com.bytedance.android.shopping.api.ultimate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class UltimateBuyStyleParams implements Serializable {
    @SerializedName("height_percent")
    public final int heightPercent;
    @SerializedName("mask_background_color")
    public final Float maskBackgroundColor;

    public final int getHeightPercent() {
        return this.heightPercent;
    }

    public UltimateBuyStyleParams() {
        this(73, Float.valueOf(0.5f));
    }

    public UltimateBuyStyleParams(int i, Float f) {
        this.heightPercent = i;
        this.maskBackgroundColor = f;
    }
}
