/*
 * Beauty controller whose apply and clear calls have no effect, shared through one static
 * instance.
 */
package com.ss.android.ugc.aweme.services.camera;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.List;

public final class DefaultMomentCameraBeautyController implements IMomentCameraBeautyController {
    /**
     * Shared singleton, so callers need no instance of their own.
     */
    public static final DefaultMomentCameraBeautyController INSTANCE = new DefaultMomentCameraBeautyController();

    @Override
    public final void applyBeauty() {
    }

    @Override
    public final void clearBeauty() {
    }

    @Override
    public final void setBeautyEffects(List<? extends Effect> list) {
        // The list goes through CheckNpeV2 but is neither stored nor applied.
        CheckNpeV2.throwNpe1(list, 0);
    }
}
