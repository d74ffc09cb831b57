/*
 * Turns a LiveSceneGiftSyncConfig into two checks. The PK feature counts as on only when
 * feature_enable is true and pk_time_to_end has at least one entry. Reset-after-PK also needs
 * reset_gift_after_pk.
 */
package com.bytedance.android.livesdk.configmodel;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class LiveSceneGiftSyncConfigKt {
    public static final boolean isPkFeatureEnable(LiveSceneGiftSyncConfig receiver) {
        CheckNpeV2.throwNpe1(receiver, 0);
        if (!receiver.getFeatureEnable()) {
            return false;
        }
        List<Long> pkTimeToEnd = receiver.getPkTimeToEnd();
        // The null test covers any implementation that returns null instead of a list.
        return pkTimeToEnd != null && !pkTimeToEnd.isEmpty();
    }

    public static final boolean isResetGiftAfterPk(LiveSceneGiftSyncConfig receiver) {
        CheckNpeV2.throwNpe1(receiver, 0);
        return isPkFeatureEnable(receiver) && receiver.getResetGiftAfterPk();
    }
}
