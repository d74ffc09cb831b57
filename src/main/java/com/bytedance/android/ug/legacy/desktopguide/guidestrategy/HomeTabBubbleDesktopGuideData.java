/*
 * Holds a home-tab bubble's title, right button text and component id, parsed by Gson. All three
 * are final, get empty defaults from the constructor and are read through Lombok getters such as
 * getComponentId.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * 首页Tab气泡引导样式数据
 */
public final class HomeTabBubbleDesktopGuideData extends BaseModel {

    @SerializedName("title")
    @Getter
    public final String title;

    @SerializedName("right_button_text")
    @Getter
    public final String rightButtonText;


    @SerializedName("component_id")
    @Getter
    public final String componentId;

    public HomeTabBubbleDesktopGuideData() {
        title = "";
        rightButtonText = "";
        componentId = "";
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an empty field shows as ''.
        return "HomeTabBubbleDesktopGuideData(title='"
                + title +
                "', rightButtonText='" +
                rightButtonText +
                "', componentId='" +
                componentId +
                "') " +
                super.toString();
    }
}
