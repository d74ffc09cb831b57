package X;

/**
 * One sample of the process and device state, shared by every client it is passed to: the
 * previous and this sample's time (elapsed realtime, ms) and the metrics asked for (-1 where not).
 */
public final class WatsonSnapshot {
    public final long lastSampleTime;
    public final long sampleTime;
    public final float cpuSpeed;
    public final float cpuUsage;
    public final int powerSaveMode;
    public final int thermal;
    public final int batteryLevel;
    public final boolean charging;
    public final float batteryTemperature;

    public WatsonSnapshot(WatsonSnapshotBuilder builder) {
        this.lastSampleTime = builder.lastSampleTime;
        this.sampleTime = builder.sampleTime;
        this.cpuSpeed = builder.cpuSpeed;
        this.cpuUsage = builder.cpuUsage;
        this.powerSaveMode = builder.powerSaveMode;
        this.thermal = builder.thermal;
        this.batteryLevel = builder.batteryLevel;
        this.charging = builder.charging;
        this.batteryTemperature = builder.batteryTemperature;
    }
}
