/*
 * Runs one of three two-argument callbacks chosen by kind, each using the captured host and
 * isSmallWindow flag. Kind 0 forwards an activity result and intent to a landscape component. Kind
 * 1 handles a guide dialog click by dismissing the dialog, trying to open the floating window
 * settings and logging the click. Kind 2 reports a comment keyboard shown event; other kinds
 * return null.
 */
package kotlin.jvm.internal;

import X.ActivityResult;
import X.CommentJsEvent;
import X.CommentPublishState;
import X.EventReporter12;
import X.PiPGuideLogger;
import X.SwitchGuideState;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.bytedance.dux.toast.DuxToast;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.landscape.component.LandscapeBaseComponent;
import com.ss.android.ugc.aweme.floatwindow.FloatWinMgr;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared Function2 for several lambdas; kind selects the body that runs.
public class FloatWindowLambda extends Lambda implements Function2 {
    public final int kind;

    /**
     * Passed through in kind 0, selects the click event name in kind 1, and becomes 1 or 0 in the
     * event of kind 2.
     */
    public boolean isSmallWindow;
    /**
     * Cast per kind to LandscapeBaseComponent, Activity or CommentPublishState.
     */
    public Object host;

    public FloatWindowLambda(Object host, boolean isSmallWindow, int kind) {
        // Arity 2 matches Function2.
        super(2);
        this.kind = kind;
        this.host = host;
        this.isSmallWindow = isSmallWindow;
    }
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) first;
                final Intent intent = (Intent) second;
                CheckNpeV2.throwNpe1(activityResult, 0);
                ((LandscapeBaseComponent)this.host).handleActivityResultInner(activityResult, this.isSmallWindow, intent);
                return Unit.INSTANCE;
            case 1:
                final DialogInterface dialogInterface = (DialogInterface) first;
                ((Number) second).intValue();
                CheckNpeV2.throwNpe1(dialogInterface, 0);
                // The dialog is dismissed before the settings attempt, so it closes whether or not
                // the jump succeeds.
                dialogInterface.dismiss();
                // On success the shared SwitchGuideState records that settings were opened. On
                // failure, a switch_on_fail event is logged with the enter-from and guide type
                // already stored there, and a toast is shown.
                if (FloatWinMgr.Companion.gotoSetting((Activity) this.host)) {
                    SwitchGuideState.wentToSetting = true;
                } else {
                    final String enterFrom = SwitchGuideState.enterFrom;
                    final String guideType = SwitchGuideState.guideType;
                    PiPGuideLogger.logEvent("switch_on_fail", enterFrom, guideType);
                    DuxToast.showText(AppContextManager.INSTANCE.getApplicationContext(), "跳转失败");
                }
                // The click is logged in both outcomes, under one event name for the small window
                // guide and another for the floating setting guide, each with click_position open.
                if (this.isSmallWindow) {
                    final String clickPosition = "open";
                    CheckNpeV2.throwNpe1(clickPosition, 0);
                    final EventMapBuilder builder = EventMapBuilder.newBuilder();
                    builder.appendParam("click_position", clickPosition);
                    MobClickHelper.onEventV3("small_window_open_guide_click", builder.builder());
                } else {
                    final String clickPosition = "open";
                    CheckNpeV2.throwNpe1(clickPosition, 0);
                    final EventMapBuilder builder2 = EventMapBuilder.newBuilder();
                    builder2.appendParam("click_position", clickPosition);
                    MobClickHelper.onEventV3("floating_setting_guide_click", builder2.builder());
                }
                return Unit.INSTANCE;
            case 2:
                ((Boolean) first).booleanValue();
                // The item id is read through the host's panel params at call time, and
                // isSmallWindow is sent as 1 when true and 0 when false.
                EventReporter12.report(new CommentJsEvent("commentPanelJSBEvent", "keyboard", ((CommentPublishState) this.host).panel.params.getCommentGroupData().getItemID(), "shown", null, null, null, null, null, !this.isSmallWindow ? 0 : 1, null, null, 3568));
                return Unit.INSTANCE;
        }
        // Reached for any kind other than 0, 1 or 2.
        return null;
    }
}
