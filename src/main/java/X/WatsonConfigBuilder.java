package X;

/** Builds a WatsonConfig: the interval and the on switch, then the metric flags (all off). */
public final class WatsonConfigBuilder {
    public final int sampleIntervalMs;
    public final boolean enabled;
    public boolean cpuUsage;
    public boolean cpuSpeed;
    public boolean powerSaveMode;
    public boolean batteryLevel;
    public boolean batteryTemperature;
    public boolean thermal;

    public WatsonConfigBuilder(int sampleIntervalMs, boolean enabled) {
        this.sampleIntervalMs = sampleIntervalMs;
        this.enabled = enabled;
    }

    public WatsonConfig build() {
        return new WatsonConfig(this);
    }
}
