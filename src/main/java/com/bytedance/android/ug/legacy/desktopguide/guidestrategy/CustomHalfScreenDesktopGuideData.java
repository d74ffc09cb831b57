/*
 * Holds a half-screen guide dialog's text, picture and two buttons, where the right button can
 * also carry an icon and badges and a caller may attach a View. The first four strings are final
 * with empty defaults from the constructor; the right-button strings are mutable and start empty.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import android.view.View;

import com.google.gson.annotations.SerializedName;

import lombok.Setter;

/**
 * 半屏引导弹窗样式数据
 */
public final class CustomHalfScreenDesktopGuideData extends BaseModel {

    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;

    @SerializedName("guide_pic")
    public final String guidePic;

    @SerializedName("left_button_text")
    public final String leftButtonText;

    @SerializedName("right_button_text")
    public String rightButtonText = "";

    @SerializedName("right_button_icon")
    public String rightButtonIcon = "";

    @SerializedName("right_button_badges")
    public String rightButtonBadges = "";

    /**
     * Transient, so Gson neither reads nor writes it; it lives only in memory and is set through
     * the Lombok setter.
     */
    @Setter
    public transient View injectView;

    public CustomHalfScreenDesktopGuideData() {
        title = "";
        description = "";
        guidePic = "";
        leftButtonText = "";
    }

    @Override
    public String toString() {
        // Logged under the label HalfScreenDesktopGuideData; icon, badges and injectView are not
        // printed.
        return "HalfScreenDesktopGuideData(title=" +
                title +
                ", description=" +
                description +
                ", guidePic=" +
                guidePic +
                ", leftButtonText=" +
                leftButtonText +
                ", rightButtonText=" +
                rightButtonText +
                ") " +
                super.toString();
    }

    // 始终置空，传入值不使用
    public void setRightButtonBadges(String rightButtonBadges) {
        // Gson writes fields directly, so parsed badges are kept; only calls through this setter
        // turn the field into null instead of "".
        this.rightButtonBadges = null;
    }

    // 始终置空，传入值不使用
    public void setRightButtonIcon(String rightButtonIcon) {
        this.rightButtonIcon = null;
    }
}
