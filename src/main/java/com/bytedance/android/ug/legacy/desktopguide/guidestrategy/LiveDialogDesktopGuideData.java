/*
 * Carries a live-streaming guide dialog's title, description, picture and two button labels,
 * parsed by Gson from the annotated keys. Each field is final, set to an empty string by the only
 * constructor and read through a Lombok getter; toString prints all five and then BaseModel's own
 * string.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * 直播弹窗引导样式数据
 */
public final class LiveDialogDesktopGuideData extends BaseModel {

    @SerializedName("title")
    @Getter
    public final String title;

    @SerializedName("description")
    @Getter
    public final String description;

    @SerializedName("guide_pic")
    @Getter
    public final String guidePic;

    @SerializedName("left_button_text")
    @Getter
    public final String leftButtonText;

    @SerializedName("right_button_text")
    @Getter
    public final String rightButtonText;

    /**
     * The empty defaults mean the getters return "" rather than null for keys absent from the
     * payload.
     */
    public LiveDialogDesktopGuideData() {
        title = "";
        description = "";
        guidePic = "";
        leftButtonText = "";
        rightButtonText = "";
    }

    @Override
    public String toString() {
        return "LiveDialogDesktopGuideData(title=" +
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
