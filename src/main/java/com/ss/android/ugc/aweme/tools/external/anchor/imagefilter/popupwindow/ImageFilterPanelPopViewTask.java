/*
 * Shows the image filter panel as a dialog fragment when the pop-view manager runs this task.
 * showPopView uses the Bundle injected under ImageFilterPanelTrigger, or an empty one, as the
 * dialog's arguments. It shows the dialog with the activity's support fragment manager and returns
 * the dialog even when there was no activity to show it in. canShowBySync always returns true.
 */
package com.ss.android.ugc.aweme.tools.external.anchor.imagefilter.popupwindow;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ImageFilterPanelPopViewTask extends SimplePopViewTask {

    @Override
    public final Object showPopView(final PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        // A value under this key that is not a Bundle fails the cast with ClassCastException.
        Bundle bundle = (Bundle) PopViewManager.getInjectedValue("ImageFilterPanelTrigger");

        if (bundle == null) {
            bundle = new Bundle();
        }

        ImageFilterPanelDialogFragment imageFilterPanelDialogFragment = new ImageFilterPanelDialogFragment();
        imageFilterPanelDialogFragment.setArguments(bundle);

        FragmentActivity activity = context.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                imageFilterPanelDialogFragment.show(supportFragmentManager, "ImageFilterPanelDialogFragment");
            }
        }

        return imageFilterPanelDialogFragment;
    }

    @Override
    public final boolean canShowBySync(final PopViewContext context) {
        CheckNpeV2.throwNpe1(context, 0);
        return true;
    }
}
