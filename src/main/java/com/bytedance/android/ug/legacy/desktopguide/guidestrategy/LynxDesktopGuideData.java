/*
 * Holds one string, the lynx_schema value for this guide style; it starts empty, is mutable
 * through Lombok accessors, and toString prints it ahead of BaseModel's string.
 */
package com.bytedance.android.ug.legacy.desktopguide.guidestrategy;

import model.BaseModel;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Lynx 引导样式数据
 */
public final class LynxDesktopGuideData extends BaseModel {

    @SerializedName("lynx_schema")
    @Getter
    @Setter
    public String lynxSchema = "";

    @Override
    public String toString() {
        return "LynxDesktopGuideData(lynxSchema=" +
                lynxSchema +
                ") " +
                super.toString();
    }
}
