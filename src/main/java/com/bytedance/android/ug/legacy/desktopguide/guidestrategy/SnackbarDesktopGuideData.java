/*
 * Holds a bottom bar guide's title, description, picture, right button text, a picture resource id
 * and a bottom height. The four display strings are final with empty defaults from the
 * constructor, while guidePicResId and bottomHeight have no default and stay null when their keys
 * are absent.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Snackbar 引导样式数据
 */
public final class SnackbarDesktopGuideData extends BaseModel {
    @SerializedName("title")
    @Getter
    public final String title;

    @SerializedName("description")
    @Getter
    public final String description;

    @SerializedName("guide_pic")
    @Getter
    public final String guidePic;

    /**
     * The only field here with a setter, so it can be filled after parsing; toString does not
     * print it.
     */
    @SerializedName("guide_pic_res_id")
    @Getter
    @Setter
    public Integer guidePicResId;

    @SerializedName("right_button_text")
    @Getter
    public final String rightButtonText;

    @SerializedName("bottom_height")
    @Getter
    public String bottomHeight;

    public SnackbarDesktopGuideData() {
        title = "";
        description = "";
        guidePic = "";
        rightButtonText = "";
    }

    @Override
    public String toString() {
        // bottomHeight shows as null in the output when it was never set.
        return "SnackbarDesktopGuideData(title=" +
                title +
                ", description=" +
                description +
                ", guidePic=" +
                guidePic +
                ", rightButtonText=" +
                rightButtonText +
                ", bottomHeight=" +
                bottomHeight +
                ") " +
                super.toString();
    }
}
