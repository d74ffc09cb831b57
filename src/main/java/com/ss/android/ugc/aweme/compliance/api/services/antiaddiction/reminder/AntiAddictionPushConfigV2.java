/*
 * Immutable value holding an anti-addiction push config, a list of secondary button config
 * integers, a secondary reminder title and a notice type. All four fields are set once in the
 * constructor. getValues returns them in a fixed order, and equals, hashCode and toString all
 * build on that array. A new field must be added to the array to keep those three methods
 * consistent with each other.
 */
package com.ss.android.ugc.aweme.compliance.api.services.antiaddiction.reminder;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Objects;

public final class AntiAddictionPushConfigV2 {
    public final AntiAddictionPushConfig getAntiAddictionPushConfig() {
        return this.antiAddictionPushConfig;
    }

    public final AntiAddictionPushConfig antiAddictionPushConfig;
    public final NoticeType noticeType;

    public final NoticeType getNoticeType() {
        return this.noticeType;
    }

    public final List<Integer> secondaryButtonConfigs;
    public final String secondaryRemindTitle;

    public final List<Integer> getSecondaryButtonConfigs() {
        return this.secondaryButtonConfigs;
    }

    public final String getSecondaryRemindTitle() {
        return this.secondaryRemindTitle;
    }

    public AntiAddictionPushConfigV2(AntiAddictionPushConfig antiAddictionPushConfig, List<Integer> list, String str, NoticeType noticeType) {
        CheckNpeV2.throwNpe4(antiAddictionPushConfig, list, str, noticeType, 0, 0, 0, 0);
        this.antiAddictionPushConfig = antiAddictionPushConfig;
        this.secondaryButtonConfigs = list;
        this.secondaryRemindTitle = str;
        this.noticeType = noticeType;
    }

    public final Object[] getValues() {
        return new Object[]{this.antiAddictionPushConfig, this.secondaryButtonConfigs, this.secondaryRemindTitle, this.noticeType};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and any object of another type return false here, before the field arrays are
        // compared.
        if (!(obj instanceof AntiAddictionPushConfigV2)) {
            return false;
        }
        return CheckNpe.checkEqual(((AntiAddictionPushConfigV2) obj).getValues(), getValues());
    }

    @Override
    public final int hashCode() {
        // The array is passed straight through as the varargs array, so the result is
        // Arrays.hashCode over the four fields rather than the hash of a single wrapped array.
        return Objects.hash(getValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("AntiAddictionPushConfigV2:%s,%s,%s,%s", getValues());
    }
}
