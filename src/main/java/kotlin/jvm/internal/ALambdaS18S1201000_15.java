/*
 * Holds one of two deferred actions, picked by switching_field, over four fields whose meaning
 * depends on the case. Case 0 looks up a tab by label in a bottom-tab component and, if that tab
 * is TabPreloadable, switches its stage with the stored callback and the value 5. Case 1 resets a
 * page task's binder, notifies its listener and reports the error, and reports a second time if
 * any of those steps throws. Both cases return Unit.INSTANCE; other values return null.
 */
package kotlin.jvm.internal;

import X.AppLogger5;
import X.DitoBinder;
import X.DitoListener;
import X.TabPreloadable;
import X.TabSwitchCallback;

import android.util.Log;

import com.bytedance.ies.ugc.aweme.dito.plugin.VirtualRefreshPageTask;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.homepage.tab.bottom.MPFBottomTabComponent;
import com.ss.android.ugc.aweme.homepage.ui.view.MainTab;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS18S1201000_15 extends Lambda implements Function0 {
    public final /* synthetic */ int switching_field;
    /**
     * In case 0 this is the fixed value 5 handed to onSwitchStage; in case 1 it is the integer
     * code passed to onError and report.
     */
    public int systemVersion;
    public String label;
    public Object property;
    public Object hostName;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return switchStage(this);
            case 1:
                return reportLoadError(this);
            default:
                return null;
        }
    }

    public ALambdaS18S1201000_15(String str, MPFBottomTabComponent mPFBottomTabComponent, TabSwitchCallback tabSwitchCallback, int i) {
        super(0);
        this.switching_field = i;
        this.label = str;
        this.property = mPFBottomTabComponent;
        this.hostName = tabSwitchCallback;
        this.systemVersion = 5;
    }

    /**
     * Note the argument order: i becomes systemVersion, and the last argument, i2, picks the case.
     */
    public ALambdaS18S1201000_15(VirtualRefreshPageTask virtualRefreshPageTask, String str, Throwable th, int i, int i2) {
        super(0);
        this.switching_field = i2;
        this.property = virtualRefreshPageTask;
        this.label = str;
        this.hostName = th;
        this.systemVersion = i;
    }

    public static final Object switchStage(ALambdaS18S1201000_15 aLambdaS18S1201000_15) {
        AppLogger5.logger.i("MPFBottomTabComponent", StringBuilderCache.release(StringBuilderCache.get().append("switchStage: ").append(aLambdaS18S1201000_15.label)));
        // If the tab found is not TabPreloadable, which includes null, nothing is switched.
        MainTab mainTab = ((MPFBottomTabComponent) aLambdaS18S1201000_15.property).findTab(aLambdaS18S1201000_15.label);
        if (mainTab instanceof TabPreloadable) {
            TabPreloadable tabPreloadable = (TabPreloadable) (!(mainTab instanceof TabPreloadable) ? null : mainTab);
            if (tabPreloadable != null) {
                tabPreloadable.onSwitchStage((TabSwitchCallback) aLambdaS18S1201000_15.hostName, aLambdaS18S1201000_15.systemVersion);
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object reportLoadError(ALambdaS18S1201000_15 aLambdaS18S1201000_15) {
        Object result;
        VirtualRefreshPageTask virtualRefreshPageTask = (VirtualRefreshPageTask) aLambdaS18S1201000_15.property;
        String str = aLambdaS18S1201000_15.label;
        Throwable th = (Throwable) aLambdaS18S1201000_15.hostName;
        int i = aLambdaS18S1201000_15.systemVersion;
        // The binder reset, listener call and report run in order inside one try, so a throw in
        // any of them skips the rest; the catch turns it into a Result failure instead of letting
        // it propagate.
        try {
            ((DitoBinder) virtualRefreshPageTask.binder.getValue()).reset();
            DitoListener ditoListener = virtualRefreshPageTask.listener;
            if (ditoListener != null) {
                ditoListener.onError(i, str, th);
            }
            virtualRefreshPageTask.report(false, i, StringBuilderCache.release(StringBuilderCache.get().append("error:").append(str).append(",param:").append(virtualRefreshPageTask.param).append(",stack trace:\n").append(Log.getStackTraceString(th))));
            result = Unit.INSTANCE;
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        // A failure triggers a second report that carries the caught exception's message but the
        // original error's stack trace. If report itself threw before, this call can throw again,
        // and that exception escapes the method.
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            virtualRefreshPageTask.report(false, i, StringBuilderCache.release(StringBuilderCache.get().append("error:").append(failure.getMessage()).append(",param:").append(virtualRefreshPageTask.param).append(",onFailed error,stack trace:\n").append(Log.getStackTraceString(th))));
        }
        return Unit.INSTANCE;
    }
}
