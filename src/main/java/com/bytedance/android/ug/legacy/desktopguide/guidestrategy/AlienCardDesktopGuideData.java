/*
 * Holds the text, picture and two button labels of one guide dialog, filled by Gson from the keys
 * named in each SerializedName annotation. All five fields are final and only the no-arg
 * constructor sets them, so every instance starts with empty strings, and toString prints all five
 * before BaseModel's own string.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

/**
 * 异形卡引导弹窗样式数据
 */
public final class AlienCardDesktopGuideData extends BaseModel {

    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;

    @SerializedName("guide_pic")
    public final String guidePic;

    @SerializedName("left_button_text")
    public final String leftButtonText;

    @SerializedName("right_button_text")
    public final String rightButtonText;

    /**
     * Gives each final field an empty string, so a payload that lacks a key leaves "" rather than
     * null.
     */
    public AlienCardDesktopGuideData() {
        title = "";
        description = "";
        guidePic = "";
        leftButtonText = "";
        rightButtonText = "";
    }

    @Override
    public String toString() {
        return "AlienCardDesktopGuideData(title=" +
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
}
