/*
 * Serializable Gson model of text styling: colours held as strings, plus a size, border, splitter
 * settings and a corner-radius flag.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ECUIConfig implements Serializable {
    /**
     * corner_radius is read as a boolean, not as a size.
     */
    @SerializedName("corner_radius")
    public boolean cornerRadius;
    @SerializedName("text_bg_color")
    public String textBgColor;
    @SerializedName("text_border_color")
    public String textBorderColor;
    @SerializedName("text_color")
    public String textColor;
    /**
     * The int fields read 0 when their keys are absent.
     */
    @SerializedName("text_size")
    public int textSize;
    @SerializedName("text_splitor_color")
    public String textSplitorColor;
    @SerializedName("text_splitor_style")
    public int textSplitorStyle;

    public final String getTextBorderColor() {
        return this.textBorderColor;
    }
}
