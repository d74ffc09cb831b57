/*
 * Registers the privacy dialog as a pop view fired by network-change events. It supplies a fixed
 * id and priority 100, builds a fresh PrivacyDialogTask on each getTask call from a weakly held
 * activity, and uses the interface's default barrier and condition.
 */
package com.ss.android.ugc.aweme.main.guidemanager;

import android.app.Activity;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewBusiness;
import com.bytedance.ies.popviewmanager.PopViewDescription;
import com.bytedance.ies.popviewmanager.PopViewOwner;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition;
import com.ss.android.ugc.aweme.main.manager.NetChangedTrigger;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;

@PopViewOwner(owner = "安全")
@PopViewBusiness(business = "安全")
@PopViewDescription(description = "首页隐私弹窗")
public final class PrivacyDialogNetChangeRegistry implements IPopViewRegistry {
    /**
     * Weakly held, so this registry alone does not keep the activity from being garbage collected;
     * the task must handle a cleared reference.
     */
    public final WeakReference<Activity> activityRef;

    @Override
    public final String getId() {
        return "PrivacyDialogNetChangeRegistry";
    }

    @Override
    public final int getPriority() {
        return 100;
    }

    @Override
    public final BaseStateTask getTask() {
        // Each call creates a new task, all sharing the same weak activity reference.
        return new PrivacyDialogTask(this.activityRef);
    }

    @Override
    public final Trigger getTrigger() {
        // A shared singleton trigger, so any network change can start this pop view.
        return NetChangedTrigger.INSTANCE;
    }

    @Override
    public final BarrierCondition getBarrierCondition() {
        // Defers to the interface's default barrier rather than defining one.
        return IPopViewRegistry.DefaultImpls.getBarrierCondition(this);
    }

    @Override
    public final Condition getCondition() {
        // Likewise uses the interface's default condition.
        return IPopViewRegistry.DefaultImpls.getCondition(this);
    }

    public PrivacyDialogNetChangeRegistry(WeakReference<Activity> weakReference) {
        CheckNpeV2.throwNpe1(weakReference, 0);
        this.activityRef = weakReference;
    }
}
