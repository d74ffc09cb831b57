/*
 * Pop-view task that runs an auth guide check through the hotsoon service, when that service is
 * registered. The async stage reports success at once, and the app environment never blocks the
 * task. The sync check answers false in every case, after running the guide check itself. When
 * shown, it reads which tab the current activity is under through a lazily resolved tab service,
 * runs the same guide check, and returns null. It refuses to show alongside pop-ups from other
 * triggers.
 */
package com.ss.android.ugc.aweme.share.popview;

import X.TabServiceInitializer;

import com.bytedance.ies.popviewmanager.ITasksKt;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewTask;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.hotsoon.core.api.IAwemeHotsoonService;
import com.ss.android.ugc.aweme.service.MainActivityTabService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AfterPublishAuthGuideTask extends PopViewTask {
    /**
     * Resolved on first getValue, so the tab service is looked up only when showPopView runs.
     */
    public final Lazy mainActivityTabService$delegate = LazyKt.lazy(new TabServiceInitializer());

    @Override
    public final void runAsyncTask(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        // Marks the async stage as done with a positive result without waiting on any other work.
        ITasksKt.setAsyncResult(this, true);
    }

    @Override
    public final boolean canShowByAppEnvironment(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        IAwemeHotsoonService hotsoonService = ServiceManager.get().getService(IAwemeHotsoonService.class);
        if (hotsoonService != null) {
            hotsoonService.checkAuthGuide();
            return false;
        }
        return false;
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        if (((MainActivityTabService) this.mainActivityTabService$delegate.getValue()).isUnderHomeTab(popViewContext.getActivity())) {
            IHomeTabAbilityCommon iHomeTabAbilityCommon = EzHomePage.getTopTabAbility();
            if (iHomeTabAbilityCommon != null) {
                iHomeTabAbilityCommon.currentShowTab();
            }
        } else {
            ((MainActivityTabService) this.mainActivityTabService$delegate.getValue()).isUnderFamiliarTab(popViewContext.getActivity());
        }
        // This is the same guide check as in canShowBySync, guarded against the service being
        // absent. The return is null whichever branch runs.
        IAwemeHotsoonService hotsoonService = ServiceManager.get().getService(IAwemeHotsoonService.class);
        if (hotsoonService != null) {
            hotsoonService.checkAuthGuide();
            return null;
        }
        return null;
    }

    @Override
    public final boolean canShowWithOtherTriggerPop() {
        return false;
    }
}
