/*
 * Pop-view task that shows a widget incentive dialog through the widget incentive service. Both
 * availability checks and the async stage pass at once, so only showPopView decides whether
 * anything appears. showPopView reads the dialog parameters that were injected into PopViewManager
 * under the tag of WidgetIncentiveDialogTrigger, and forwards every field to showIncentiveDialog.
 * The service's return value becomes the task's result.
 */
package com.ss.android.ugc.aweme.task.ui;

import X.WidgetIncentiveDialogParams;

import com.bytedance.ies.popviewmanager.ITasksKt;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewTask;
import com.bytedance.ies.popviewmanager.Trigger;
import com.ss.android.ugc.aweme.task.widgettask.IWidgetIncentiveTaskService;
import com.ss.android.ugc.aweme.task.widgettask.WidgetIncentiveTaskServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class WidgetIncentiveDialogTask extends PopViewTask {
    @Override
    public final boolean canShowByAppEnvironment(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    @Override
    public final void runAsyncTask(PopViewContext popViewContext) {
        // Marks the async stage successful immediately, without any background work.
        CheckNpeV2.throwNpe1(popViewContext, 0);
        ITasksKt.setAsyncResult(this, true);
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        IWidgetIncentiveTaskService service;
        CheckNpeV2.throwNpe1(popViewContext, 0);
        // The cast assumes that the value stored under this trigger's tag is a
        // WidgetIncentiveDialogParams.
        WidgetIncentiveDialogParams params = (WidgetIncentiveDialogParams) PopViewManager.getInjectedValue(Trigger.DefaultImpls.getTag(WidgetIncentiveDialogTrigger.INSTANCE));
        // Missing params and a missing service both give null, and showIncentiveDialog is then not
        // called.
        if (params == null || (service = WidgetIncentiveTaskServiceImpl.getService()) == null) {
            return null;
        }
        return service.showIncentiveDialog(params.scene, params.autoAdd, params.fromTask, params.rewardInfo, params.taskKey, params.extra, params.onResult);
    }
}
