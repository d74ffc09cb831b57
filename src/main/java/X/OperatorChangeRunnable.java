package X;

import com.bytedance.sdk.mobiledata.Monitor;

/** The SIM card changed, as its operator code shows. */
public final class OperatorChangeRunnable extends SimChangeRunnable {
    public OperatorChangeRunnable(Monitor monitor) {
        super(monitor);
    }
}
