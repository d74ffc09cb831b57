package X;

/** Told on the main thread when the SIM card is changed (by ICCID or by operator). */
public interface MonitorChangeListener {
    void onSimCardChanged();
}
