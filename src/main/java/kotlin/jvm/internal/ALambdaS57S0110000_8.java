/*
 * A one-argument function object that holds a target and an elderMode flag, and whose invoke runs
 * one of five handlers chosen by kind; any other kind returns null. The type of target depends on
 * kind: a Ref.ObjectRef holding a GeckoResLoader (0), a Function3 or null (1), a
 * ModeSwitchCallback (2), a FeedScreen (3) or a Uri (4). Each handler reads elderMode, either to
 * choose codes and messages or to pass on its negation. Kinds 1, 2 and 4 unbox their argument as a
 * Boolean, so a null argument there throws NullPointerException.
 */
package kotlin.jvm.internal;

import X.ErrorReporter;
import X.FeedScreen;
import X.ModeSwitchCallback;
import X.ResourceError;
import X.ScreenConfigBuilder;
import X.StatusConfig;
import X.UriResultTask;

import android.net.Uri;

import com.bytedance.geckox.loader.GeckoResLoader;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.teen.host.utils.TeenPluginLog;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ALambdaS57S0110000_8 extends Lambda implements Function1 {
    public final int kind;
    public Object target;
    public boolean elderMode;

    public static final Object publishResult(ALambdaS57S0110000_8 self, Object obj) {
        boolean booleanValue = (Boolean) obj;
        // The uri, the flag and the received result are packed into a UriResultTask and handed to
        // ThreadUtils.postOrDirectOnUiThread.
        ThreadUtils.postOrDirectOnUiThread(new UriResultTask((Uri) self.target, self.elderMode, booleanValue));
        return Unit.INSTANCE;
    }

    public static final Object releaseLoaderOnError(ALambdaS57S0110000_8 self, Object obj) {
        Integer num;
        Throwable th = (Throwable) obj;
        // A null throwable skips the report, but the loader is still released, so the release
        // happens for both null and non-null input.
        if (th != null) {
            String message = th.getMessage();
            if (message == null) {
                // A throwable without a message is reported with an empty string.
                message = "";
            }
            num = -99;
            // The report carries code -99, the message, and the negated elderMode as its third
            // argument.
            ErrorReporter.report(new ResourceError(null, num, message, 1, null), true, !self.elderMode, null, null);
        }
        // The loader is read from the ref when this runs, so a value stored into the ref after
        // this lambda was built is still seen; a null element is skipped.
        GeckoResLoader geckoResLoader = (GeckoResLoader) ((Ref.ObjectRef) self.target).element;
        if (geckoResLoader != null) {
            geckoResLoader.release();
        }
        return Unit.INSTANCE;
    }

    public static final Object confirmRebootDialog(ALambdaS57S0110000_8 self, Object obj) {
        if (((Boolean) obj).booleanValue()) {
            int i;
            String str;
            // For example, a confirm with elderMode true calls onSuccess(12, "open elder mode and
            // try to reboot"), and with elderMode false it calls onSuccess(22, ...); a cancel
            // calls onFailure(-7, 11 or 21, ...).
            if (self.elderMode) {
                i = 12;
                str = "open elder mode and try to reboot";
            } else {
                i = 22;
                str = "close elder mode and try to reboot";
            }
            ((ModeSwitchCallback) self.target).onSuccess(i, str);
        } else {
            ((ModeSwitchCallback) self.target).onFailure(-7, self.elderMode ? 11 : 21, "user click cancel button of native dialog");
        }
        return Unit.INSTANCE;
    }

    public static final Object onInstallTimeout(ALambdaS57S0110000_8 self, Object obj) {
        boolean booleanValue = (Boolean) obj;
        TeenPluginLog teenPluginLog = TeenPluginLog.INSTANCE;
        // The cached builder is taken here and handed back by release, which returns the built
        // string used for the log line.
        StringBuilder sb = StringBuilderCache.get();
        sb.append("tryInstallTeenPlugin onTimeout isInstallAfter = ");
        sb.append(booleanValue);
        String release = StringBuilderCache.release(sb);
        teenPluginLog.getClass();
        TeenPluginLog.log(6, "TeenPluginUtils", release);
        Function3 function3 = (Function3) self.target;
        // A null target skips the callback but keeps the log line; otherwise it receives the flag,
        // 0 when true or -19992221 when false, and TRUE only when elderMode is false.
        if (function3 != null) {
            function3.invoke(Boolean.valueOf(booleanValue), Integer.valueOf(booleanValue ? 0 : -19992221), !self.elderMode ? Boolean.TRUE : Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public static final Object configureBuilder(ALambdaS57S0110000_8 self, Object obj) {
        ScreenConfigBuilder builder = (ScreenConfigBuilder) obj;
        CheckNpeV2.throwNpe1(builder, 0);
        // Outside elder mode the builder keeps whatever statusConfig it already has.
        if (self.elderMode) {
            builder.statusConfig = new StatusConfig(0, false, 13);
        }
        // The content factory wraps the FeedScreen target, and both providers are fetched from
        // shared instance arrays by fixed index.
        builder.contentFactory = new ALambdaS243S0100000_8((FeedScreen) self.target, 167);
        builder.setTypeProvider((AFLambdaS169S0000000_8) AFLambdaS169S0000000_8.get$arr$(141));
        builder.setIndexProvider((AFLambdaS185S0000000_21) AFLambdaS185S0000000_21.get$arr$(7));
        return Unit.INSTANCE;
    }

    public ALambdaS57S0110000_8(Object obj, boolean z, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.elderMode = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is final, so a given instance always takes the same branch.
        switch (kind) {
            case 0:
                return releaseLoaderOnError(this, obj);
            case 1:
                return onInstallTimeout(this, obj);
            case 2:
                return confirmRebootDialog(this, obj);
            case 3:
                return configureBuilder(this, obj);
            case 4:
                return publishResult(this, obj);
            default:
                return null;
        }
    }
}
