/*
 * Runs a forced native dynamic pop. It always reports that it can show synchronously and refuses
 * to show alongside other triggered pops. It takes its common tracking params from the handler and
 * adds no extra ones. Once the pop moves into a dismissed, failed or ignored state, it removes its
 * registration id from DynamicPopHelper.
 */
package com.ss.android.ugc.aweme.homepage.popview.task.nativepop;

import X.DynamicPopHelper;
import X.PopDataSource;
import X.PopRegistration;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewState;
import com.bytedance.ies.popviewmanager.force.IForceStateTask;
import com.ss.android.ugc.aweme.api.popview.AbsForceDynamicPopViewHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ForceNativeDynamicPopViewTask extends AbsNativeDynamicPopViewTask implements IForceStateTask {
    public final PopRegistration registration;
    public final AbsForceDynamicPopViewHandler handler;

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        // The context is only null-checked; the answer is true in every case.
        return true;
    }

    @Override
    public final boolean canShowWithOtherTriggerPop() {
        return false;
    }

    @Override
    public final Map<String, String> getCommonMobParams() {
        return this.handler.getCommonMobParams();
    }

    @Override
    public final Map<String, String> getExtraMobParams() {
        // No extra params, so tracking carries only the handler's common params.
        return MapsKt.emptyMap();
    }

    @Override
    public final void onPopViewStateChanged(PopViewState popViewState, PopViewState popViewState2) {
        CheckNpeV2.throwNpe2(popViewState, popViewState2, 0, 0);
        // A callback whose two states are equal is a no-op.
        if (popViewState == popViewState2) {
            return;
        }
        // The switch is on the second argument. For example, a change into ON_FAILED removes the
        // registration, while a change into any state other than ON_DISMISSED, ON_FAILED or
        // ON_IGNORED leaves it in place.
        switch (popViewState2) {
            case ON_DISMISSED:
            case ON_FAILED:
            case ON_IGNORED:
                DynamicPopHelper.remove(this.registration.id);
                return;
            default:
                return;
        }
    }

    public ForceNativeDynamicPopViewTask(PopDataSource popDataSource, PopRegistration popRegistration, AbsForceDynamicPopViewHandler absForceDynamicPopViewHandler) {
        super(popDataSource, popRegistration, absForceDynamicPopViewHandler);
        // The superclass constructor has already received these arguments before they are
        // null-checked here.
        CheckNpeV2.throwNpe3(popDataSource, popRegistration, absForceDynamicPopViewHandler, 0, 0, 0);
        this.registration = popRegistration;
        this.handler = absForceDynamicPopViewHandler;
    }
}
