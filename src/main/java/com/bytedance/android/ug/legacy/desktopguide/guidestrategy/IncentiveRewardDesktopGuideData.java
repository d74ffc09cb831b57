/*
 * Holds an incentive reward dialog's title, description, picture, right button text and icon, a
 * centre reward number and a reward type. Every field is mutable, starts from its initializer and
 * has Lombok accessors; with no constructor or toString here, logging falls back to BaseModel's
 * toString.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * 激励奖励引导弹窗样式数据
 */
public final class IncentiveRewardDesktopGuideData extends BaseModel {

    @SerializedName("title")
    @Getter
    @Setter
    public String title = "";

    @SerializedName("description")
    @Getter
    @Setter
    public String description = "";

    @SerializedName("guide_pic")
    @Getter
    @Setter
    public String guidePic = "";

    @SerializedName("right_button_text")
    @Getter
    @Setter
    public String rightButtonText = "";

    @SerializedName("right_button_icon")
    @Getter
    @Setter
    public String rightButtonIcon = "";

    @SerializedName("center_reward_number")
    @Getter
    @Setter
    public String centerRewardNumber = "";

    @SerializedName("reward_type")
    @Getter
    @Setter
    public Integer rewardType = 0;
}
