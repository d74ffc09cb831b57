/*
 * Four no-argument lambdas over two captured objects and a long, selected by kind. Kinds 0 to 2
 * close a timing span: each logs an end marker for the scene and module, then logs the time
 * elapsed since startTimeMillis under a metric for that stage. Kind 3 uses the same slots as a
 * throttle: target is a shared last-run time, module is the action and startTimeMillis is the
 * minimum gap.
 */
package kotlin.jvm.internal;

import app.PerfLogger;

import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS13S0200100_3 extends Lambda implements Function0 {
    public final int kind;
    public Object target;
    public Object module;
    /**
     * The start time for kinds 0 to 2; for kind 3 it is the throttle interval in milliseconds
     * instead.
     */
    public long startTimeMillis;

    // Runs the action only if at least startTimeMillis ms have passed since its last run.
    public static final Object invoke$3(ALambdaS13S0200100_3 lambda) {
        long currentTimeMillis = System.currentTimeMillis();
        Ref.LongRef lastRunTime = (Ref.LongRef) lambda.target;
        // For example, with a 500 ms gap and a last run at 1000, a call at 1400 is skipped, and a
        // call at 1500 runs and stores 1500.
        if (currentTimeMillis - lastRunTime.element >= lambda.startTimeMillis) {
            // The time is stored before the action runs, so the next call is still throttled even
            // if the action throws.
            lastRunTime.element = currentTimeMillis;
            ((Function0) lambda.module).invoke();
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS13S0200100_3 lambda) {
        PerfLogger.logPath(((QUIManager) lambda.target).getSceneName(), ((QUIModule) lambda.module).getModuleKey(), "path", "createView.end");
        String sceneName = ((QUIManager) lambda.target).getSceneName();
        String moduleKey = ((QUIModule) lambda.module).getModuleKey();
        // Elapsed time is measured when this runs; for example, a start of 1000 and a run at 1250
        // logs 250.
        PerfLogger.logCost(System.currentTimeMillis() - lambda.startTimeMillis, sceneName, moduleKey, "perf_module_view_create", "createView.cost");
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS13S0200100_3 lambda) {
        PerfLogger.logPath(((QUIManager) lambda.target).getSceneName(), ((QUIModule) lambda.module).getModuleKey(), "path", "initModule.end");
        String sceneName = ((QUIManager) lambda.target).getSceneName();
        String moduleKey = ((QUIModule) lambda.module).getModuleKey();
        // Same pattern as kind 0, with the path marker and cost label for module init.
        PerfLogger.logCost(System.currentTimeMillis() - lambda.startTimeMillis, sceneName, moduleKey, "perf_module_init", "initModule");
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS13S0200100_3 lambda) {
        PerfLogger.logPath(((QUIManager) lambda.target).getSceneName(), ((QUIModule) lambda.module).getModuleKey(), "path", "buildModule.end");
        String sceneName = ((QUIManager) lambda.target).getSceneName();
        String moduleKey = ((QUIModule) lambda.module).getModuleKey();
        // Same pattern again, with the path marker and cost label for module build.
        PerfLogger.logCost(System.currentTimeMillis() - lambda.startTimeMillis, sceneName, moduleKey, "perf_module_build", "buildModule.cost");
        return Unit.INSTANCE;
    }

    public ALambdaS13S0200100_3(Object target, Object module, long startTimeMillis, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.module = module;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            default:
                return null;
        }
    }
}
