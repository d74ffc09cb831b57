/*
 * Two deferred UI actions share four Object fields whose meaning depends on the case. Case 0 picks
 * a host activity and shows a native deep-link dialog on it, reporting failure to the pop-view
 * state wrapper when no FragmentActivity is available. Case 1 prepares a download task and
 * subscribes the pop-up's download handler with a context and a JSON payload.
 */
package kotlin.jvm.internal;

import common.DeepLinkDialogInfo;
import common.DialogManager;
import common.DownloadTask;
import common.PopDownloadContext;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewStateWrapper;
import com.ss.android.mannor.api.download.IMannorDownloadHandler;
import com.ss.android.ugc.aweme.deeplink.IDeepLinkService;
import com.ss.android.ugc.aweme.deeplink.ab.MaterialAbLynxDialogTask;
import com.ss.android.ugc.aweme.routemonitor.RouteMonitor;
import com.ss.android.ugc.aweme.routemonitorapi.IRouteMonitorApi;
import com.ss.android.ugc.aweme.utils.ActivityStack;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS50S0400000_13 extends Lambda implements Function0 {
    public final int $$case;
    public Object task;
    public Object popContext;
    public Object deepLinkDialog;
    public Object popViewState;
    /**
     * For this case the fields hold a DownloadTask, a PopDownloadContext, a Context and a
     * JSONObject, whatever their names say; prepare() runs even when there is no download handler.
     */
    public static final Object subscribeDownload$lambda$0(ALambdaS50S0400000_13 this_) {
        ((DownloadTask) this_.task).prepare();
        IMannorDownloadHandler downloadHandler = ((PopDownloadContext) this_.popContext).getDownloadHandler();
        if (downloadHandler != null) {
            downloadHandler.subscribe((Context) this_.deepLinkDialog, (JSONObject) this_.popViewState);
        }
        return Unit.INSTANCE;
    }
    public static final Object showDeeplinkDialog$lambda$0(ALambdaS50S0400000_13 this_) {
        Activity[] activityStack = ActivityStack.getActivityStack();
        // checkNotNull throws if ActivityStack returns null; there is no fallback for that case.
        Intrinsics.checkNotNull(activityStack);
        // After reversing, index 0 holds the array's last activity: for a stack [A, B, C] the loop
        // tries C, then B, then A, so with C finishing and B ignored, A is chosen.
        List reversed = ArraysKt.reversed(activityStack);
        int size = reversed.size();
        int i = 0;
        Activity activity;
        // Pick the topmost live activity that the route monitor does not ignore, else the pop view's own activity
        while (true) {
            if (i >= size) {
                // Reached when every activity was finishing or ignored, or when the stack was
                // empty.
                activity = ((PopViewContext) this_.popContext).getActivity();
                break;
            }
            activity = (Activity) reversed.get(i);
            if (!activity.isFinishing()) {
                IRouteMonitorApi routeMonitorApi = RouteMonitor.getApi();
                Intrinsics.checkNotNull(activity);
                if (!routeMonitorApi.isIgnoredActivity(activity)) {
                    break;
                }
            }
            i++;
        }
        // A null or non-fragment activity, including the PopViewContext fallback, fails the
        // instanceof test and leads to onFailed instead of a dialog.
        if (activity instanceof FragmentActivity) {
            Lazy<IDeepLinkService> deepLinkService = MaterialAbLynxDialogTask.deepLinkService;
            DialogManager.getInstance().showDeeplinkNativeDialog((FragmentActivity) activity, (DeepLinkDialogInfo) this_.deepLinkDialog, (PopViewStateWrapper) this_.popViewState);
        } else {
            ((PopViewStateWrapper) this_.popViewState).onFailed();
        }
        return Unit.INSTANCE;
    }
    public ALambdaS50S0400000_13(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(0);
        this.$$case = i;
        this.task = obj;
        this.popContext = obj2;
        this.deepLinkDialog = obj3;
        this.popViewState = obj4;
    }
    @Override
    public final Object invoke() {
        // Case 0 is the dialog and case 1 the download, the reverse of the order in which the
        // methods are declared; other values return null.
        switch (this.$$case) {
            case 0:
                return showDeeplinkDialog$lambda$0(this);
            case 1:
                return subscribeDownload$lambda$0(this);
            default:
                return null;
        }
    }
}
