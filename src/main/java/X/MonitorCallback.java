package X;

/** Told on the main thread when the network type changes or the SIM card is changed. */
public interface MonitorCallback {
    void onNetworkChanged(int networkType);

    void onSimChanged();
}
