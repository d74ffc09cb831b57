package common;

/**
 * A row of the device search list: type 0 is the "searching" row, other types a device found (its
 * kind, as BrowseDevice has it), with its name, id, app version, extra JSON and whether the same
 * account is logged in on it.
 */
public class DeviceItem {
    public final int type;
    public final String name;
    public final String deviceId;
    public final String versionCode;
    public final String extraJson;
    public final boolean isLogin;

    public DeviceItem(int type, String name, String deviceId, String versionCode, String extraJson, boolean isLogin) {
        this.type = type;
        this.name = name;
        this.deviceId = deviceId;
        this.versionCode = versionCode;
        this.extraJson = extraJson;
        this.isLogin = isLogin;
    }
}
