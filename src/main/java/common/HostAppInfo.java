package common;

/** What the host app told the growth SDK about itself at init; any field may be missing (null). */
public class HostAppInfo {
    public String aid;
    public String appName;
    public String channel;
    public Long appVersion;
    public String appVersionName;
    public Long updateVersionCode;
}
