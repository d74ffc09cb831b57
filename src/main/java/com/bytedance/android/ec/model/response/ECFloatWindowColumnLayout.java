/*
 * Serializable Gson model of a float window's column margins.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ECFloatWindowColumnLayout implements Serializable {
    /**
     * Defaults of 6 for the centre and 8 for each side apply when the response omits a key; no
     * unit is set here.
     */
    @SerializedName("center_margin")
    public int centerMargin = 6;
    @SerializedName("left_margin")
    public int leftMargin = 8;
    @SerializedName("right_margin")
    public int rightMargin = 8;

    public final int getCenterMargin() {
        return this.centerMargin;
    }

    public final int getLeftMargin() {
        return this.leftMargin;
    }

    public final int getRightMargin() {
        return this.rightMargin;
    }
}
