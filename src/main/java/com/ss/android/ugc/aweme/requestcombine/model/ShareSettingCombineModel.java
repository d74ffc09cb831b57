/*
 * Holds the share settings from the body of a combined response as a ShareSettings object.
 * Equality, hashing and toString are all derived from that one field, so two models with equal
 * settings are interchangeable as keys.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.setting.model.ShareSettings;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class ShareSettingCombineModel extends BaseCombineMode {

    @SerializedName("body")
    public ShareSettings shareSetting;

    /**
     * Returns the same reference held in the field.
     */
    public final ShareSettings getShareSetting() {
        return this.shareSetting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareSettingCombineModel)) {
            return false;
        }
        ShareSettingCombineModel shareSettingCombineModel = (ShareSettingCombineModel) obj;
        // The other object's value and this one's are compared through one-element arrays.
        return CheckNpe.checkEqual(new Object[]{shareSettingCombineModel.shareSetting}, new Object[]{this.shareSetting});
    }

    @Override
    public final int hashCode() {
        // A single-field hash of 31 plus the settings' hash code, or 31 when the field is null.
        return Objects.hash(this.shareSetting);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("ShareSettingCombineModel:%s", this.shareSetting);
    }

    public ShareSettingCombineModel(ShareSettings shareSettings) {
        CheckNpeV2.throwNpe1(shareSettings, 0);
        this.shareSetting = shareSettings;
    }
}
