/*
 * Describes a half-screen retention popup: title, description, picture, two button labels and a
 * coupon value, unit and description. The five display strings are final and get empty defaults
 * from the constructor, while the coupon strings are mutable with Lombok accessors so they can be
 * set after the data is parsed.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * 半屏挽留样式数据
 */
public final class CouponRetainPopupGuideData extends BaseModel {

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

    @SerializedName("coupon_value")
    @Getter
    @Setter
    public String couponValue = "";

    @SerializedName("coupon_unit")
    @Getter
    @Setter
    public String couponUnit = "";

    @SerializedName("coupon_desc")
    @Getter
    @Setter
    public String couponDesc = "";

    public CouponRetainPopupGuideData() {
        title = "";
        description = "";
        guidePic = "";
        leftButtonText = "";
        rightButtonText = "";
    }

    @Override
    public String toString() {
        // Prints title, description and both button labels only; guidePic and the three coupon
        // fields are left out, so they must be inspected directly when debugging.
        return "CouponRetainPopupGuideData(title=" +
                title +
                ", description=" +
                description +
                ", leftButtonText=" +
                leftButtonText +
                ", rightButtonText=" +
                rightButtonText +
                ") " +
                super.toString();
    }
}
