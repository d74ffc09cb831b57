/*
 * Shows a toast through the toast manager of a captured BasicUiService when invoked. invoke()
 * picks one of two bodies by classId. Both pass the same message, duration, icon, extra text,
 * container view and placement flag. They differ only in how the stored callback is wrapped: as a
 * ResultCallback in a ToastResultAdapter, or as a ToastCallback in a ToastCallbackAdapter. The
 * display context is the current activity when there is one, otherwise the application context.
 */
package kotlin.jvm.internal;

import X.ToastOptions;
import X.ToastResultAdapter;
import X.ToastCallbackAdapter;
import X.ToastCallback;

import android.content.ContextWrapper;

import com.bytedance.bdp.appbase.context.BdpAppContext;
import com.bytedance.bdp.appbase.service.protocol.ui.ResultCallback;
import com.bytedance.bdp.appbase.ui.contextservice.BasicUiService;
import com.bytedance.bdp.appbase.ui.toast.ToastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ToastShowLambda extends Lambda implements Function0 {
    public String message;
    // Selects which of the merged lambda bodies invoke() runs
    public final int classId;
    public String iconName;
    public String extraText;
    public boolean showAbove;
    public long durationMs;
    /**
     * Cast to BasicUiService on every use; it supplies the toast manager, both contexts and the
     * container view.
     */
    public Object uiService;
    /**
     * Held as Object so each body can cast it to its own callback type; it is null when the short
     * constructor is used.
     */
    public Object resultCallback;

    /**
     * Short form: no extra text, showAbove false and no callback, so the adapter built on invoke
     * wraps null.
     */
    public ToastShowLambda(BasicUiService uiService, String str, long durationMs, String iconName, int i) {
        super(0);
        this.classId = i;
        this.uiService = uiService;
        this.message = str;
        this.durationMs = durationMs;
        this.iconName = iconName;
        this.extraText = null;
        this.showAbove = false;
        this.resultCallback = null;
    }

    /**
     * Full form stores the ToastOptions in resultCallback, where each body casts it to
     * ResultCallback or ToastCallback.
     */
    public ToastShowLambda(BasicUiService basicUiService, String str, long j, String str2, String str3, boolean z, ToastOptions toastOptions, int i) {
        super(0);
        this.classId = i;
        this.uiService = basicUiService;
        this.message = str;
        this.durationMs = j;
        this.iconName = str2;
        this.extraText = str3;
        this.showAbove = z;
        this.resultCallback = toastOptions;
    }

    @Override
    public final Object invoke() {
        // Ids other than 0 and 1 show nothing and return null.
        switch (this.classId) {
            case 0: {
                return invokeFirst(this);
            }
            case 1: {
                return invokeSecond(this);
            }
            default:
                return null;
        }
    }

    public static final Object invokeFirst(ToastShowLambda lambda) {
        ToastManager toastManager = (ToastManager) ((BasicUiService) lambda.uiService).toastManagerDelegate.getValue();
        BdpAppContext context = ((BasicUiService) lambda.uiService).getContext();
        // The current activity is read at invoke time, not at capture, so the toast uses whichever
        // activity is current then.
        ContextWrapper currentActivity = ((BasicUiService) lambda.uiService).getAppContext().getCurrentActivity();
        toastManager.show(context,
                currentActivity == null ? ((BasicUiService) lambda.uiService).getAppContext().getApplicationContext()
                : currentActivity, lambda.message, lambda.durationMs, lambda.iconName, lambda.extraText,
                ((BasicUiService) lambda.uiService).getContainerView(), lambda.showAbove,
                new ToastResultAdapter((ResultCallback) lambda.resultCallback));
        return Unit.INSTANCE;
    }

    public static final Object invokeSecond(ToastShowLambda lambda) {
        ToastManager toastManager = (ToastManager) ((BasicUiService) lambda.uiService).toastManagerDelegate.getValue();
        BdpAppContext context = ((BasicUiService) lambda.uiService).getContext();
        ContextWrapper currentActivity = ((BasicUiService) lambda.uiService).getAppContext().getCurrentActivity();
        // Same call as in invokeFirst, except the callback is wrapped in a ToastCallbackAdapter,
        // so resultCallback must hold a ToastCallback or be null.
        toastManager.show(context,
                currentActivity == null ? ((BasicUiService) lambda.uiService).getAppContext().getApplicationContext()
                : currentActivity, lambda.message, lambda.durationMs, lambda.iconName, lambda.extraText,
                ((BasicUiService) lambda.uiService).getContainerView(), lambda.showAbove,
                new ToastCallbackAdapter((ToastCallback) lambda.resultCallback));
        return Unit.INSTANCE;
    }
}
