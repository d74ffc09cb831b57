/*
 * A Kotlin two-argument function whose invoke() runs one of three bodies chosen by caseIndex, each
 * closing over one string and one object. Every body reads the second argument as a Number and
 * hands the first to CheckNpeV2 before using the captures. Case 0 leaves sub-account creation for
 * navigation, case 1 reports a failed install back over IPC, and case 2 finishes a plugin install
 * callback. Any other index returns null.
 */
package kotlin.jvm.internal;

import X.SubAccountNavigator;
import X.Analytics;
import X.PluginInstallHelper;
import X.PluginInstallCallback;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.bytedance.bdp.appbase.base.log.BdpLogger;
import com.bytedance.bdp.bdpbase.ipc.IpcBaseCallback;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.account.business.subaccount.CreateSubAccountFragment;
import com.ss.android.ugc.aweme.utils.DialogUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS114S1100000_14 extends Lambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public String capture0;

    public Object capture1;

    public ALambdaS114S1100000_14(Object obj, String str, int i) {
        // The 2 passed to Lambda is the arity, matching Function2.
        super(2);
        this.caseIndex = i;
        // The constructor takes the object first and the string second, but stores them in
        // capture1 and capture0, so the field order is the reverse of the argument order.
        this.capture1 = obj;
        this.capture0 = str;
    }

    public static final Object invoke$0(ALambdaS114S1100000_14 lambda, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CheckNpeV2.throwNpe1(obj, 0);
        // requireContext() is called before navigation, so the fragment must still be attached
        // when this runs.
        Context context = ((CreateSubAccountFragment) lambda.capture1).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        SubAccountNavigator.navigate(context, ((CreateSubAccountFragment) lambda.capture1).getEnterFrom(), lambda.capture0, false);
        // The dialog is dismissed and the host activity is sent back only after navigation starts;
        // with no host activity the back step is skipped, but the analytics log still runs.
        DialogUtils.dismissWithCheck(((CreateSubAccountFragment) lambda.capture1).dialog);
        ComponentActivity activity = ((CreateSubAccountFragment) lambda.capture1).getHostActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        Analytics.log(((CreateSubAccountFragment) lambda.capture1).getEnterFrom(), "not_in_use");
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS114S1100000_14 lambda, Object obj, Object obj2) {
        // Unlike cases 0 and 2, this body keeps the numeric second argument, as the failure code
        // in the message.
        int intValue = ((Number) obj2).intValue();
        CheckNpeV2.throwNpe1(obj, 0);
        // With capture0 "demo" and code 5, the message reads "install demo in main process failed:
        // 5, calling back child".
        StringBuilder sb = StringBuilderCache.get();
        sb.append("install ");
        sb.append(lambda.capture0);
        sb.append(" in main process failed: ");
        sb.append(intValue);
        sb.append(", calling back child");
        String release = StringBuilderCache.release(sb);
        BdpLogger.e("MiniappPluginIpcProviderImpl", release);
        // A null callback means the failure is only logged.
        IpcBaseCallback ipcBaseCallback = (IpcBaseCallback) lambda.capture1;
        if (ipcBaseCallback != null) {
            // The child receives the same text that was logged, with a fixed code and false.
            ipcBaseCallback.onResponse(103, release, false);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS114S1100000_14 lambda, Object obj, Object obj2) {
        ((Number) obj2).intValue();
        CheckNpeV2.throwNpe1(obj, 0);
        PluginInstallCallback pluginInstallCallback = (PluginInstallCallback) lambda.capture1;
        if (pluginInstallCallback != null) {
            // onFinish() runs before handleResult, and handleResult receives the same callback
            // even when it is null.
            pluginInstallCallback.onFinish();
        }
        PluginInstallHelper.INSTANCE.handleResult((PluginInstallCallback) lambda.capture1, lambda.capture0);
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to its own class is redundant and has no effect.
        switch (this.caseIndex) {
            case 0:
                return invoke$0((ALambdaS114S1100000_14) this, obj, obj2);
            case 1:
                return invoke$1((ALambdaS114S1100000_14) this, obj, obj2);
            case 2:
                return invoke$2((ALambdaS114S1100000_14) this, obj, obj2);
            default:
                return null;
        }
    }
}
