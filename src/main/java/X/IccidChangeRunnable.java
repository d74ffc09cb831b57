package X;

import com.bytedance.sdk.mobiledata.Monitor;

/** The SIM card changed, as its ICCID (serial number) shows. */
public final class IccidChangeRunnable extends SimChangeRunnable {
    public IccidChangeRunnable(Monitor monitor) {
        super(monitor);
    }
}
