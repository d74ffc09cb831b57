package X;

/**
 * What a sampler client wants: whether sampling is on, its interval in ms, and which metrics a
 * snapshot holds. Made by WatsonConfigBuilder.
 */
public final class WatsonConfig {
    public final int sampleIntervalMs;
    public final boolean enabled;
    public final boolean cpuUsage;
    public final boolean cpuSpeed;
    public final boolean powerSaveMode;
    public final boolean batteryLevel;
    public final boolean batteryTemperature;
    public final boolean thermal;

    public WatsonConfig(WatsonConfigBuilder builder) {
        this.sampleIntervalMs = builder.sampleIntervalMs;
        this.enabled = builder.enabled;
        this.cpuUsage = builder.cpuUsage;
        this.cpuSpeed = builder.cpuSpeed;
        this.powerSaveMode = builder.powerSaveMode;
        this.batteryLevel = builder.batteryLevel;
        this.batteryTemperature = builder.batteryTemperature;
        this.thermal = builder.thermal;
    }
}
