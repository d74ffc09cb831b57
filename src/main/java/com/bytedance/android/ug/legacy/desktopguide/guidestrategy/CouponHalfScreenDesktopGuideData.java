/*
 * Carries a half-screen guide dialog with one main button plus a coupon amount, unit and
 * description. The four display strings are final and set only by the constructor, while the three
 * coupon strings are mutable, start empty and get Lombok getters and setters, so callers can
 * change the coupon after parsing.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * 半屏引导弹窗样式数据
 */
public final class CouponHalfScreenDesktopGuideData extends BaseModel {

    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;

    @SerializedName("guide_pic")
    public final String guidePic;

    @SerializedName("main_button_text")
    public final String mainButtonText;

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

    public CouponHalfScreenDesktopGuideData() {
        title = "";
        description = "";
        guidePic = "";
        mainButtonText = "";
    }

    @Override
    public String toString() {
        // Only the four final fields go into the string, so coupon values never appear in logs;
        // the main button is labelled MainButtonText here.
        return "CouponHalfScreenDesktopGuideData(title=" +
                title +
                ", description=" +
                description +
                ", guidePic=" +
                guidePic +
                ", MainButtonText=" +
                mainButtonText +
                ") " +
                super.toString();
    }
}
