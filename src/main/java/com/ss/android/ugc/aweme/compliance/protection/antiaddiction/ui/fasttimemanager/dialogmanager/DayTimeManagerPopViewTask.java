/*
 * Pop-view task for the daily time-manager dialog. canShowBySync admits it only when an injected
 * trigger bundle is tagged 2000, dialogs are not blocked, and the main activity is in front.
 * showPopView then picks a dialog class from the refreshed popup style config and shows it through
 * the activity's fragment manager. Styles 1 to 4 map to the half-popup dialogs, and
 * DayTimeManagerDialogFragment is the fallback.
 */
package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialogmanager;

import X.ComplianceSettingsHolder;
import X.TimeManagerHelper;
import X.TimeManagerDialogHelper;
import X.PopupStyleConfig;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewManager;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.ss.android.ugc.aweme.compliance.api.trigger.AntiAddictionTimeManagerDialogTrigger;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.api.entity.AddictionUiConfig;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.DayTimeManagerDialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2.HalfPopupStyle1DialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2.HalfPopupStyle2DialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2.HalfPopupStyle3DialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2.HalfPopupStyle4DialogFragment;
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.usagestatistic.AntiAddictionNoticeComponent;
import com.ss.android.ugc.aweme.main.IMainActivity;

import kotlin.Lazy;

public final class DayTimeManagerPopViewTask extends SimplePopViewTask {
    @Override
    public final boolean canShowBySync(PopViewContext popViewContext) {
        AntiAddictionTimeManagerDialogTrigger trigger = AntiAddictionTimeManagerDialogTrigger.INSTANCE;
        BaseBundle dialogTagExtra = (BaseBundle) PopViewManager.getInjectedValue(Trigger.DefaultImpls.getTag(trigger));
        // Reads the bundle injected for the trigger's tag; a missing bundle or key yields -1 and
        // fails the check, as does any tag other than 2000.
        if (dialogTagExtra == null || dialogTagExtra.getInt("TIME_MANAGER_DIALOG_TAG", -1) != 2000) {
            return false;
        }
        Lazy lazy = TimeManagerHelper.settingsLazy;
        // Also refuses when the helper reports dialogs blocked or when the current activity is not
        // an IMainActivity.
        if (TimeManagerHelper.isDialogBlocked() || !(AppMonitor.INSTANCE.getCurrentActivity() instanceof IMainActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object showPopView(PopViewContext popViewContext) throws IllegalAccessException, InstantiationException {
        FragmentActivity activity = popViewContext.getActivity();
        // Returning null when there is no activity or fragment manager means no dialog is shown.
        if (activity == null) {
            return null;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return null;
        }
        // The same enabled flag from isEnabled(10) feeds both the style match and the dialog call,
        // so one result decides both.
        boolean enabled = TimeManagerHelper.isEnabled(10);
        String popViewTag = getStateWrapper().getPopViewTag();
        ComplianceSettingsHolder settingsHolder = AntiAddictionNoticeComponent.sharedInstance.settingsHolder;
        // Settings are refreshed before addictionUiConfig is read, so the choice uses the latest
        // popup style.
        settingsHolder.refresh();
        AddictionUiConfig uiConfig = settingsHolder.addictionUiConfig;
        if (uiConfig != null) {
            PopupStyleConfig popupStyle = uiConfig.getPopupStyle();
            if (popupStyle != null) {
                // Styles are tried in order 1 to 4 and the first match wins; for example, if style
                // 1 fails but style 2 matches, HalfPopupStyle2DialogFragment is shown and styles 3
                // and 4 are never checked.
                if (TimeManagerDialogHelper.matchesStyle(enabled, popupStyle, 1)) {
                    return TimeManagerDialogHelper.showDialog(supportFragmentManager, enabled, popViewTag, HalfPopupStyle1DialogFragment.class);
                }
                if (TimeManagerDialogHelper.matchesStyle(enabled, popupStyle, 2)) {
                    return TimeManagerDialogHelper.showDialog(supportFragmentManager, enabled, popViewTag, HalfPopupStyle2DialogFragment.class);
                }
                if (TimeManagerDialogHelper.matchesStyle(enabled, popupStyle, 3)) {
                    return TimeManagerDialogHelper.showDialog(supportFragmentManager, enabled, popViewTag, HalfPopupStyle3DialogFragment.class);
                }
                if (TimeManagerDialogHelper.matchesStyle(enabled, popupStyle, 4)) {
                    return TimeManagerDialogHelper.showDialog(supportFragmentManager, enabled, popViewTag, HalfPopupStyle4DialogFragment.class);
                }
            }
        }
        // Fallback used when the config or its popup style is null, or when none of the four
        // styles matches.
        return TimeManagerDialogHelper.showDialog(supportFragmentManager, enabled, popViewTag, DayTimeManagerDialogFragment.class);
    }
}
