package X;

import com.bytedance.sdk.mobiledata.Monitor;

/** Tells the monitor's callback the new network type (posted on the main thread). */
public final class NetworkChangeRunnable implements Runnable {
    public final Monitor monitor;

    public NetworkChangeRunnable(Monitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        MonitorCallback callback = monitor.callback;
        if (callback != null) {
            callback.onNetworkChanged(monitor.networkType);
        }
    }
}
