/*
 * Pop-view task for a user material authorization dialog. The environment check and the dialog
 * itself come from the pop-view service. The async stage requests the auth setting for the current
 * activity, and the sync check reads a Boolean injected under the key UserMaterialAuthRegistry.
 */
package com.ss.android.ugc.aweme.share.popview;

import X.PopViewUtils;
import X.UserMaterialAuthCallback;

import com.bytedance.ies.popviewmanager.ITasksKt;
import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.PopViewTask;
import com.bytedance.ies.uikit.base.AbsActivity;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class UserMaterialAuthTask extends PopViewTask {
    @Override
    public final void runAsyncTask(PopViewContext popViewContext) {
        AbsActivity activity;
        CheckNpeV2.throwNpe1(popViewContext, 0);
        activity = PopViewUtils.getActivity(popViewContext);
        if (activity == null) {
            // Without an activity there is nothing to request the setting for, so the async stage
            // ends at once with a negative result instead of waiting on a callback.
            ITasksKt.setAsyncResult(this, false);
        } else {
            PopViewUtils.getService().requestUserMaterialAuthSetting(activity, new UserMaterialAuthCallback(this));
        }
    }

    @Override
    public final boolean canShowByAppEnvironment(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return PopViewUtils.getService().checkUMADialogCondition();
    }

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        // ensures the registry is loaded before reading its injected value
        UserMaterialAuthRegistry.Companion.getClass();
        Boolean bool = (Boolean) PopViewManager.getInjectedValue("UserMaterialAuthRegistry");
        if (bool != null) {
            // A missing injected value counts as false, so the dialog stays blocked until a value
            // of true is stored under this key.
            return bool.booleanValue();
        }
        return false;
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        AbsActivity activity = PopViewUtils.getActivity(popViewContext);
        if (activity == null) {
            return null;
        }
        CheckNpeV2.throwNpe1(activity, 0);
        return PopViewUtils.getService().showUMADialog(activity);
    }
}
