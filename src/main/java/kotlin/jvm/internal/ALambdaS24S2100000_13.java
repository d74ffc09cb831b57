/*
 * Zero-argument callbacks over two strings and an object, chosen by $t. Case 1 handles a system
 * back press on a popup. It reports the close to the popup service with s0, tracks a back event
 * with the activity name and s1, logs, and returns Boolean.FALSE rather than Unit. Case 0 logs an
 * error under tag s0, joining message s1 with the stack trace of the Throwable in l2. It logs only
 * when the ad log instance is available.
 */
package kotlin.jvm.internal;

import X.PopupBackPressTracker;
import X.PopupCloseReason;
import X.PopupContext;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.agilelogger.utils.StackTraceUtils;
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper;
import com.ss.android.ugc.aweme.popview.pizza.PizzaPopViewExtendService;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS24S2100000_13 extends Lambda implements Function0 {
    public final int $t;
    public String s0;
    /**
     * In case 1 it must be a PopupContext and in case 0 a Throwable; the wrong type makes the cast
     * throw.
     */
    public Object l2;
    public String s1;

    public ALambdaS24S2100000_13(String str, Object obj, String str2, int i) {
        super(0);
        this.$t = i;
        this.s0 = str;
        this.l2 = obj;
        this.s1 = str2;
    }

    @Override
    public final Object invoke() {
        switch ($t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }

    public static final Object invoke$1(ALambdaS24S2100000_13 popupLambda) {
        PizzaPopViewExtendService.INSTANCE.notifyClose(popupLambda.s0, PopupCloseReason.CLOSE_BY_SYSTEM_BACK, null);
        String str = "";
        PopupContext popupContext = (PopupContext) popupLambda.l2;
        Map<String, String> params = popupContext.getParams();
        // The activity name defaults to an empty string when params is null or lacks the key, so
        // track never receives a null name here.
        String str2 = params != null ? params.get("activity_name") : str;
        if (str2 != null) {
            str = str2;
        }
        PopupBackPressTracker.track(str, popupLambda.s1, "back");
        ALog.i("MaterialNormalizePopup", "onBackPressed is called.");
        return Boolean.FALSE;
    }

    public static final Object invoke$0(ALambdaS24S2100000_13 popupLambda) {
        AdALogHelper.INSTANCE.getClass();
        ALog.LogInstance value = AdALogHelper.logInstance.getValue();
        if (value != null) {
            value.e(popupLambda.s0, StringBuilderCache.release(StringBuilderCache.get().append(popupLambda.s1).append(" \n ").append(StackTraceUtils.getStackTraceString((Throwable) popupLambda.l2))));
        }
        return Unit.INSTANCE;
    }
}
