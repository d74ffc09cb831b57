/*
 * Registers the elder-mode dialog with the pop-view manager. A feed slide triggers it, NextToShow
 * decides whether it may show, and priority 110 orders it against other pop-ups. Each getTask call
 * builds a fresh ElderModeDialogTask, and the barrier condition is the interface default.
 */
package com.ss.android.ugc.aweme.compliance.protection.eldermode.dialogmanager;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.NextToShow;
import com.bytedance.ies.popviewmanager.PopViewBusiness;
import com.bytedance.ies.popviewmanager.PopViewDescription;
import com.bytedance.ies.popviewmanager.PopViewOwner;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition;
import com.ss.android.ugc.aweme.feed.trigger.FeedSlideTrigger;

@PopViewOwner(owner = "popview.owner")
@PopViewBusiness(business = "安全")
@PopViewDescription(description = "长辈模式弹窗:feed滑动后")
public final class ElderModeDialogRegistry implements IPopViewRegistry {
    /**
     * Single shared registry instance; the string returned by getId identifies it to the manager.
     */
    public static final ElderModeDialogRegistry instance = new ElderModeDialogRegistry();

    @Override
    public final BaseStateTask getTask() {
        // A new task object is returned on every call; no task is cached here.
        return new ElderModeDialogTask();
    }

    @Override
    public final Trigger getTrigger() {
        return FeedSlideTrigger.INSTANCE;
    }

    @Override
    public final BarrierCondition getBarrierCondition() {
        return IPopViewRegistry.DefaultImpls.getBarrierCondition(this);
    }

    @Override
    public final int getPriority() {
        return 110;
    }

    @Override
    public final String getId() {
        return "ElderModeDialogRegistry";
    }

    @Override
    public final Condition getCondition() {
        return NextToShow.INSTANCE;
    }
}
