/*
 * Holds two one-argument login callbacks that take a result and choose between a handler's
 * startLogin and fallbackLogin, passing on the captured fragment, flag, callback and saved state.
 * Case 0 takes a OneLoginPhoneBean and first closes the timing of the current LoginTracker step.
 * Case 1 takes a Bundle of trusted-environment page configs and stores them on the handler. Both
 * end by dismissing the host's loading dialog after starting the chosen login path.
 */
package kotlin.jvm.internal;

import common.TrustedEnvPageConfig;
import common.TraceState;
import common.OneLoginHandler;
import common.TrustedEnvLoginHandler;
import common.TraceStep;
import common.LoginCallback;
import common.LoginTracker;

import android.os.Bundle;

import com.ss.android.ugc.aweme.account.bean.OneLoginPhoneBean;
import com.ss.android.ugc.aweme.account.business.common.BaseAccountLoginFragment;
import com.ss.android.ugc.aweme.utils.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS6S0410000_14 extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * A OneLoginHandler in case 0 and a TrustedEnvLoginHandler in case 1. Both cases write state
     * onto it before starting a login flow.
     */
    public Object handler;
    public Object loginFragment;
    public boolean flag;
    public Object callback;
    public Object savedState;

    public static final Object invoke$0(ALambdaS6S0410000_14 loginLambda, Object result) {
        OneLoginPhoneBean oneLoginPhoneBean = (OneLoginPhoneBean) result;
        TraceState traceState = LoginTracker.traceState;
        // Timing happens only while a trace is active and a step is open. Example: trace start
        // 1000, step offset 200 and a current time of 1500 give a duration of 300.
        if (traceState.tracing) {
            TraceStep step = traceState.currentStep;
            if (step != null) {
                // Elapsed time of the current step since the trace started
                step.duration = System.currentTimeMillis() - traceState.startTime - step.startOffset;
            }
        }
        // A null bean takes the fallback flow. A non-null bean is stored on the handler first, so
        // it is already in place when startLogin runs.
        if (oneLoginPhoneBean == null) {
            ((OneLoginHandler) loginLambda.handler).fallbackLogin((BaseAccountLoginFragment) loginLambda.loginFragment, loginLambda.flag, (LoginCallback) loginLambda.callback, (Bundle) loginLambda.savedState);
        } else {
            ((OneLoginHandler) loginLambda.handler).phoneBean = oneLoginPhoneBean;
            ((OneLoginHandler) loginLambda.handler).startLogin((BaseAccountLoginFragment) loginLambda.loginFragment, loginLambda.flag, (LoginCallback) loginLambda.callback, (Bundle) loginLambda.savedState);
        }
        // Runs after either branch, so the loading dialog is dismissed whichever flow was started.
        DialogUtils.dismissWithCheck(((OneLoginHandler) loginLambda.handler).host.getLoadingDialog());
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS6S0410000_14 loginLambda, Object result) {
        // A null bundle sets both configs to null and the available count to 1. A bundle without
        // the count key also yields 1.
        Bundle bundle = (Bundle) result;
        ((TrustedEnvLoginHandler) loginLambda.handler).pageConfig = bundle != null ? (TrustedEnvPageConfig) bundle.getParcelable("trusted_env_page_config") : null;
        ((TrustedEnvLoginHandler) loginLambda.handler).pageConfigs = bundle != null ? bundle.getParcelableArrayList("trusted_env_page_configs") : null;
        ((TrustedEnvLoginHandler) loginLambda.handler).availableCount = bundle != null ? Integer.valueOf(bundle.getInt("trusted_env_page_configs_available_count", 1)) : Integer.valueOf(1);
        // Only the single pageConfig decides the branch. If pageConfigs holds a list but
        // pageConfig is null, fallbackLogin still runs.
        if (((TrustedEnvLoginHandler) loginLambda.handler).pageConfig != null) {
            ((TrustedEnvLoginHandler) loginLambda.handler).startLogin((BaseAccountLoginFragment) loginLambda.loginFragment, loginLambda.flag, (LoginCallback) loginLambda.callback, (Bundle) loginLambda.savedState);
        } else {
            ((TrustedEnvLoginHandler) loginLambda.handler).fallbackLogin((BaseAccountLoginFragment) loginLambda.loginFragment, loginLambda.flag, (LoginCallback) loginLambda.callback, (Bundle) loginLambda.savedState);
        }
        // Dismisses the dialog after startLogin or fallbackLogin has been called, matching case 0.
        DialogUtils.dismissWithCheck(((TrustedEnvLoginHandler) loginLambda.handler).host.getLoadingDialog());
        return Unit.INSTANCE;
    }

    public ALambdaS6S0410000_14(Object handler, Object loginFragment, boolean flag, Object callback, Object savedState, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.loginFragment = loginFragment;
        this.flag = flag;
        this.callback = callback;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this, result);
            case 1:
                return invoke$1(this, result);
            default:
                return null;
        }
    }
}
