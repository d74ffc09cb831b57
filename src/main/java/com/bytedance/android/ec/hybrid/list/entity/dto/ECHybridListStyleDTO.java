/*
 * Holds list styling read from JSON through Gson: light and dark background colors and images,
 * four margins, vertical and horizontal item gaps, and a use_nrpx flag. Gson fills the plain
 * public fields by key, and getters give read access to most of them.
 */
package com.bytedance.android.ec.hybrid.list.entity.dto;

import X.ECHybridListStyleDTOCompanion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ECHybridListStyleDTO implements Serializable {

    /**
     * Built once when the class loads, with a null constructor argument.
     */
    public static final ECHybridListStyleDTOCompanion Companion = new ECHybridListStyleDTOCompanion(null);

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("background_color_dark")
    public String backgroundColorDark;

    @SerializedName("background_img")
    public String backgroundImg;

    @SerializedName("background_img_dark")
    public String backgroundImgDark;

    /**
     * Read only through the public field, since no getter returns it; when the key is absent it
     * stays false.
     */
    @SerializedName("use_nrpx")
    public boolean useNrpx;

    /**
     * A missing key leaves a double at 0.0 and a string at null, so callers see zero margins or no
     * color rather than an error.
     */
    @SerializedName("margin_top")
    public double marginTop;

    @SerializedName("margin_left")
    public double marginLeft;

    @SerializedName("margin_bottom")
    public double marginBottom;

    @SerializedName("margin_right")
    public double marginRight;

    @SerializedName("item_gap_v")
    public double itemGapV;

    @SerializedName("item_gap_h")
    public double itemGapH;

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getBackgroundColorDark() {
        return this.backgroundColorDark;
    }

    public final String getBackgroundImg() {
        return this.backgroundImg;
    }

    public final String getBackgroundImgDark() {
        return this.backgroundImgDark;
    }

    public final double getItemGapH() {
        return this.itemGapH;
    }

    public final double getItemGapV() {
        return this.itemGapV;
    }

    public final double getMarginBottom() {
        return this.marginBottom;
    }

    public final double getMarginLeft() {
        return this.marginLeft;
    }

    public final double getMarginRight() {
        return this.marginRight;
    }

    public final double getMarginTop() {
        return this.marginTop;
    }
}
