package X;

import com.bytedance.sdk.mobiledata.AppActivityLifecycleCallback;
import com.bytedance.sdk.mobiledata.MobileDataCalculator;

/**
 * The calculator's hook on the app's foreground state: going to the background counts the traffic
 * so far without waiting for the next tick.
 */
public final class CalculatorStateListener implements AppActivityLifecycleCallback.BackgroundSwitchCallback {
    public final MobileDataCalculator calculator;

    public CalculatorStateListener(MobileDataCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public void onBackground() {
        if (calculator.mHandler != null) {
            calculator.updateUsage(true);
        }
    }

    @Override
    public void onForeground() {
    }
}
