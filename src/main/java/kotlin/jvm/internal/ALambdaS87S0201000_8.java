/*
 * Provides two one-argument callbacks chosen by the constructor's type, reading receiver, index
 * and argument as different types per body. Type 0 reacts to a boolean removal result in the emoji
 * store: on true, it refreshes one adapter row and shows a toast on the captured view. Type 1
 * handles a button choice in a push-permission guide dialog. Choice 1 opens the system
 * notification settings, logs the current notification state, reports the click and flags the
 * fragment as waiting for a permission result; any other choice reports a close. Both return
 * Unit.INSTANCE, and an unknown type returns null.
 */
package kotlin.jvm.internal;

import X.PushGuideInfo;
import X.PushStatistics;
import X.ToastUtils2;
import X.ViewUtils2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.emoji.store.store.EmojiStoreActivity;
import com.ss.android.ugc.aweme.setting.model.PushPermissionGuideDialogData;
import com.ss.android.ugc.aweme.setting.serverpush.ui.NoticeSettingManagerFragmentLifeServices;
import com.ss.android.ugc.aweme.utils.NotificationUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.route_monitor.impl.route_out.control.RouteOutCertDataHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS87S0201000_8 extends Lambda implements Function1 {
    public final int switching_field;
    public Object receiver;
    public int index;
    public Object argument;

    public ALambdaS87S0201000_8(Object receiver, int index, Object argument, int type) {
        super(1);
        this.switching_field = type;
        this.receiver = receiver;
        this.index = index;
        this.argument = argument;
    }

    // One class serves several lambdas; the type chosen at construction picks the body.
    @Override
    public final Object invoke(Object p1) {
        switch (this.switching_field) {
            case 0:
                return onRemoveResult((ALambdaS87S0201000_8) this, p1);
            case 1:
                return onPermissionGuideClick((ALambdaS87S0201000_8) this, p1);
            default:
                return null;
        }
    }

    public static final Object onRemoveResult(ALambdaS87S0201000_8 self, Object p1) {
        // Only a true result acts; false does nothing. Unboxing a null p1 throws
        // NullPointerException.
        if ((Boolean) p1) {
            // index is the row to refresh, and argument is the view the toast is shown on.
            RecyclerView.Adapter adapter = ((EmojiStoreActivity) self.receiver).adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(self.index);
            }

            ToastUtils2.show(((View) self.argument), "已移除");
        }

        return Unit.INSTANCE;
    }

    public static final Object onPermissionGuideClick(ALambdaS87S0201000_8 self, Object p1) {
        // 1 is the accept choice; every other int, including 0, takes the close branch.
        if (((Number) p1).intValue() == 1) {
            Fragment fragment = (NoticeSettingManagerFragmentLifeServices) self.receiver;
            String showReason = ((PushPermissionGuideDialogData) self.argument).getGuideInfo().getShowReason();
            Context context = fragment.getContext();
            if (context != null) {
                // API 26 and above open the app's notification settings directly, passing the
                // package name and uid. Older versions use the helper and fall back to the general
                // settings screen if it throws.
                if (Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    if (context.getApplicationInfo() != null) {
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    // The show reason is injected into the intent as a business report param,
                    // together with a fixed route-out cert id, before the activity starts.
                    HashMap reportParams = new LinkedHashMap<>();
                    reportParams.put("show_reason", showReason);
                    RouteOutCertDataHelper helper = RouteOutCertDataHelper.INSTANCE;
                    helper.injectBizReportParamsToIntent(reportParams, intent);
                    helper.injectRouteOutCertIdToIntent("54236930", intent);
                    ViewUtils2.startActivity(context, intent);
                } else {
                    try {
                        NotificationUtils.openNotificationSetting(context);
                    } catch (Exception e) {
                        ViewUtils2.startActivity(context, new Intent("android.settings.SETTINGS"));
                    }
                }
                // The notification state is read right after launching settings, so it reflects
                // the state before the user can change it.
                EventMapBuilder builder = EventMapBuilder.newBuilder();
                builder.appendParam("status", NotificationUtils.isNotificationEnabled(context) ? "on" : "off");
                MobClickHelper.onEventV3("notifications_click", builder.builder());
            }

            Map<String, String> commonParams = PushStatistics.commonParams;
            // The click report runs even when the fragment has no context and no settings screen
            // opened.
            PushStatistics.reportGuideClick(((PushPermissionGuideDialogData) self.argument).getGuideInfo(), self.index);
            NoticeSettingManagerFragmentLifeServices settingsFragment = (NoticeSettingManagerFragmentLifeServices) self.receiver;
            // The fragment records the clicked guide position and that a permission result is now
            // pending.
            settingsFragment.guidePosition = self.index;
            settingsFragment.waitingForPermission = true;
        } else {
            Map<String, String> commonParams = PushStatistics.commonParams;
            PushGuideInfo guideInfo = ((PushPermissionGuideDialogData) self.argument).getGuideInfo();
            int position = self.index;
            // The guide info must be non-null before the close action is reported with its
            // position.
            CheckNpeV2.throwNpe1(guideInfo, 0);
            PushStatistics.reportGuideAction(guideInfo, position, "close");
        }

        return Unit.INSTANCE;
    }
}
