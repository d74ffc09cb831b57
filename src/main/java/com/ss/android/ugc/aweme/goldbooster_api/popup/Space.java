/*
 * Immutable top and bottom integers that Gson maps from the JSON keys "top" and "bottom".
 */
package com.ss.android.ugc.aweme.goldbooster_api.popup;

import com.google.gson.annotations.SerializedName;

public final class Space {
    @SerializedName("top")
    public final int top;

    @SerializedName("bottom")
    public final int bottom;

    public Space(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
