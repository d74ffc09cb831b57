package X;

/**
 * The values of one sample as they are read; a metric not asked for keeps its default (-1, or
 * false for charging).
 */
public final class WatsonSnapshotBuilder {
    public long lastSampleTime = -1;
    public long sampleTime = -1;
    public float cpuSpeed = -1f;
    public float cpuUsage = -1f;
    public int powerSaveMode = -1;
    public int thermal = -1;
    public int batteryLevel = -1;
    public boolean charging;
    public float batteryTemperature = -1f;
}
