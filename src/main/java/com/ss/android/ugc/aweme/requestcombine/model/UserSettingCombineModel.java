/*
 * Holds the body of a combined response as a PushSettings object under the name userSetting.
 * Equality, hashing and toString all use only that field.
 */
package com.ss.android.ugc.aweme.requestcombine.model;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class UserSettingCombineModel extends BaseCombineMode {

    @SerializedName("body")
    public PushSettings userSetting;

    /**
     * Returns the PushSettings instance kept in userSetting.
     */
    public final PushSettings getUserSetting() {
        return this.userSetting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettingCombineModel)) {
            return false;
        }
        UserSettingCombineModel userSettingCombineModel = (UserSettingCombineModel) obj;
        // Only exact UserSettingCombineModel instances pass the type check, and then the single
        // userSetting values decide the result.
        return CheckNpe.checkEqual(new Object[]{userSettingCombineModel.userSetting}, new Object[]{this.userSetting});
    }

    @Override
    public final int hashCode() {
        // For example, a null field gives 31; otherwise the result is 31 plus the field's hash.
        return Objects.hash(this.userSetting);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("UserSettingCombineModel:%s", this.userSetting);
    }

    public UserSettingCombineModel(PushSettings pushSettings) {
        CheckNpeV2.throwNpe1(pushSettings, 0);
        this.userSetting = pushSettings;
    }
}
