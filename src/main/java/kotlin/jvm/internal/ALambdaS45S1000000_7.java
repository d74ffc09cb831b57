/*
 * Runs one of eight zero-argument callbacks, chosen by variant, over a single captured string.
 * Five variants build short log messages around the text, each taking a builder from
 * StringBuilderCache and returning the result of releasing it. One variant constructs a
 * full-screen dialog from the text. One inflates a popup toast showing the text, offset from the
 * screen height. The last removes the text's key from two shared stats maps and returns the
 * removed stats, logging the map size before and after.
 */
package kotlin.jvm.internal;

import X.ActivityHolder2;
import X.AnchorStats;
import X.AnchorStatsStore;
import X.BarUtils;
import X.DimenUtils;
import X.DisplayUtils;
import X.ViewFinder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.dux.toast.PopupToast;
import com.bytedance.locallife.live.lynx.LiveLocalLifeFullScreenLynxDialog;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS45S1000000_7 extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * Used as a class name, an item id, toast text, dialog argument or stats key, depending on
     * variant.
     */
    public String text;

    public ALambdaS45S1000000_7(String text, int variant) {
        super(0);
        this.variant = variant;
        this.text = text;
    }

    public static final Object createDialog(ALambdaS45S1000000_7 lambda) {
        return new LiveLocalLifeFullScreenLynxDialog(lambda.text);
    }

    public static final Object notFoundMessage(ALambdaS45S1000000_7 lambda) {
        // Each builder is released exactly once, and its result is returned. Using it after
        // release would share it with other callers of the cache.
        StringBuilder sb = StringBuilderCache.get();
        sb.append("failed, instance of ");
        sb.append(lambda.text);
        sb.append(" not find");
        return StringBuilderCache.release(sb);
    }

    public static final Object showFailedMessage(ALambdaS45S1000000_7 lambda) {
        StringBuilder sb2 = StringBuilderCache.get();
        sb2.append(lambda.text);
        sb2.append(" show failed because showPopView() returns null.");
        return StringBuilderCache.release(sb2);
    }

    public static final Object reuseMessage(ALambdaS45S1000000_7 lambda) {
        StringBuilder sb3 = StringBuilderCache.get();
        sb3.append("spu ");
        sb3.append(lambda.text);
        sb3.append(": reuse it");
        return StringBuilderCache.release(sb3);
    }

    public static final Object updateMessage(ALambdaS45S1000000_7 lambda) {
        StringBuilder sb4 = StringBuilderCache.get();
        sb4.append("spu ");
        sb4.append(lambda.text);
        sb4.append(": update it");
        return StringBuilderCache.release(sb4);
    }

    public static final Object buildMessage(ALambdaS45S1000000_7 lambda) {
        StringBuilder sb5 = StringBuilderCache.get();
        sb5.append("spu ");
        sb5.append(lambda.text);
        sb5.append(": build it");
        return StringBuilderCache.release(sb5);
    }

    public static final Object showToast(ALambdaS45S1000000_7 lambda) {
        String str = lambda.text;
        CheckNpeV2.throwNpe1(str, 0);
        // The layout is inflated against whatever activity the holder reports as current, with no
        // parent view.
        Activity currentActivity = ActivityHolder2.getInstance().getCurrentActivity();
        View view = LayoutInflater.from(currentActivity).inflate(2131563062, null);
        PopupToast popupToast = new PopupToast(currentActivity, view);
        ((TextView) ViewFinder.find(com.ss.android.ugc.lifeservices.R.id.lrx, view)).setText(str);
        // The offset moves the toast up by the screen height minus half the bar height and 44dp.
        // For example, a 2000px screen, an 80px bar and 44dp at 3x density (132px) give 2000 - 40
        // - 132 = 1828, so the offset is -1828.
        popupToast.setShowOffset(0, -(DisplayUtils.getScreenHeight() - (BarUtils.getBarHeight() / 2) - DimenUtils.dpToPx(44)));
        PopupToast.show(popupToast, 0, popupToast.config, 4);
        return Unit.INSTANCE;
    }

    public static final Object extractStats(ALambdaS45S1000000_7 lambda) {
        StringBuilder sb6 = StringBuilderCache.get();
        sb6.append("开始提取 ");
        // The size is read before removal so the log shows the count going in.
        ConcurrentHashMap<String, AnchorStats> concurrentHashMap = (ConcurrentHashMap<String, AnchorStats>) AnchorStatsStore.statsByKey;
        sb6.append(concurrentHashMap.size());
        sb6.append('-');
        sb6.append(lambda.text);
        sb6.append(" @");
        sb6.append(ThreadMethodProxy.currentThread());
        CheckNpeV2.throwNpe2("AnchorStatsReportUtils", StringBuilderCache.release(sb6), 0, 0);
        String str2 = lambda.text;
        // Both maps drop the key. If no stats were stored, remove yields null, and that null is
        // logged and returned to the caller.
        AnchorStatsStore.pendingByKey.remove(str2);
        AnchorStats remove = concurrentHashMap.remove(str2);
        StringBuilder sb7 = StringBuilderCache.get();
        sb7.append("结束提取 ");
        sb7.append(concurrentHashMap.size());
        sb7.append('-');
        sb7.append(remove);
        CheckNpeV2.throwNpe2("AnchorStatsReportUtils", StringBuilderCache.release(sb7), 0, 0);
        return remove;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An unknown variant returns null.
        switch (this.variant) {
            case 0:
                return notFoundMessage(this);
            case 1:
                return showFailedMessage(this);
            case 2:
                return reuseMessage(this);
            case 3:
                return updateMessage(this);
            case 4:
                return buildMessage(this);
            case 5:
                return createDialog(this);
            case 6:
                return showToast(this);
            case 7:
                return extractStats(this);
            default:
                return null;
        }
    }
}
