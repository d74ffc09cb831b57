/*
 * Supplies two single-argument callbacks chosen by switchId; neither body reads fields of this
 * instance. Body 0 takes a permission request handler. If an activity is in front, it asks for
 * WRITE_CALENDAR under a fixed certificate token, and the result goes to a callback wrapping the
 * handler. Body 1 configures a flow DSL object, setting its no-landing-stack option and installing
 * album, editor and camera settings. Both return Unit; other switchIds return null.
 */
package kotlin.jvm.internal;

import X.CalendarPermissionCallback;
import X.CalendarPermissionHandler;

import android.app.Activity;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.ies.ezpermission.EzPermission;
import com.bytedance.ies.ezpermission.core.EzPermissionRequestBuilder;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.bytedance.timon.calendar.PermissionRequestHandler;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.services.composer.flow.FlowConfigDSL;
import com.ss.android.ugc.aweme.shortvideo.PublishNoLandingStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS163S0000000_5 extends Lambda implements Function1 {
    // Selects which merged lambda body runs.
    public final int switchId;

    public static final Object invoke$0(ALambdaS163S0000000_5 self, Object obj) {
        PermissionRequestHandler permissionRequestHandler = (PermissionRequestHandler) obj;
        Activity currentActivity = AppMonitor.INSTANCE.getCurrentActivity();
        // With no current activity this body only logs, so the handler gets no callback from here
        // for this request.
        if (currentActivity != null) {
            EzPermissionRequestBuilder with = EzPermission.with(currentActivity, TokenCert.Companion.with("bpea-luckycat-write-calender-event"));
            with.permissions("android.permission.WRITE_CALENDAR");
            with.request(new CalendarPermissionCallback(permissionRequestHandler));
        } else {
            ALog.i("AwemeCalendarManagerConfig", "request permission but activity is null");
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS163S0000000_5 self, Object obj) {
        FlowConfigDSL defaultFlowSetting = (FlowConfigDSL) obj;
        defaultFlowSetting.setPublishNoLandingStack(PublishNoLandingStack.Companion.getPublishNoLandingStack(null));
        // Album and editor each receive a new lambda carrying a flow-control service name, while
        // camera gets a shared instance fetched through get$arr$.
        defaultFlowSetting.album(new ALambdaS60S1000000_5("poiAlbumFlowControlNextService", 20));
        defaultFlowSetting.editor(new ALambdaS60S1000000_5("POICommentEditorCompileAndClosePageFlowControl", 22));
        defaultFlowSetting.camera((AFLambdaS164S0000000_5) AFLambdaS164S0000000_5.get$arr$(218));
        return Unit.INSTANCE;
    }

    public ALambdaS163S0000000_5(int switchId) {
        super(1);
        this.switchId = switchId;
    }

    public ALambdaS163S0000000_5(CalendarPermissionHandler calendarPermissionHandler, int switchId) {
        super(1);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            default:
                return null;
        }
    }
}
