/*
 * Reads the precise experiment that picks the IM wait-queue notice style: 0 is the control group
 * and 1 is the grey style.
 */
package com.ss.android.ugc.aweme.experiment;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

@ABKey(preciseExperiment = true, value = "eccs_im_wait_queue_notice_style")
public final class EccsIMWaitQueueNoticeStyle {
    @Group(isDefault = true, value = "对照组：线上")
    public static final int DEFAULT = 0;
    @Group("实验组1：表示灰色样式")
    public static final int NEW_STYLE = 1;
    public static final EccsIMWaitQueueNoticeStyle INSTANCE = new EccsIMWaitQueueNoticeStyle();

    public final int expFlag() {
        // Reads the int value under the same key as the ABKey annotation on every call; nothing is
        // cached here.
        return ABManager.getInstance().getIntValue(true, "eccs_im_wait_queue_notice_style", 31744, 0);
    }
}
