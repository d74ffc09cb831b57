package X;

import com.bytedance.sdk.mobiledata.Monitor;

/** Tells the monitor's callback and change listener that the SIM card changed (posted on the main thread). */
public abstract class SimChangeRunnable implements Runnable {
    public final Monitor monitor;

    protected SimChangeRunnable(Monitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        if (monitor.callback != null) {
            monitor.callback.onSimChanged();
        }
        if (monitor.changeListener != null) {
            monitor.changeListener.onSimCardChanged();
        }
    }
}
