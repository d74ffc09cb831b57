/*
 * Pop-view task that shows the first-time teen recommendation dialog; canShowBySync sets no
 * condition of its own.
 */
package com.ss.android.ugc.aweme.compliance.protection.teenrecommend;

import X.TeenRecommendStore;
import X.ViewUtils2;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;

public final class FirstTimeTeenRecommendTask extends SimplePopViewTask {
    @Override
    public final Object showPopView(PopViewContext popViewContext) {
        FragmentActivity activity = popViewContext.getActivity();
        // Without an activity, nothing is shown or stored.
        if (activity == null) {
            return null;
        }
        TeenRecommendFirstTimeDialog teenRecommendFirstTimeDialog = new TeenRecommendFirstTimeDialog(activity);
        // The first-time flag is stored before the dialog is shown, so it stays set even if
        // showing the dialog does not complete.
        TeenRecommendStore.getStorage().storeBoolean(TeenRecommendStore.getFirstTimeShownKey(), true);
        ViewUtils2.showDialog(teenRecommendFirstTimeDialog);
        return teenRecommendFirstTimeDialog;
    }

    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        return true;
    }
}
