package common;

/**
 * The hybrid container's settings: whether load monitoring runs, whether a page's destroy is told
 * to its session's KitDestroyObserver, and whether the host app's info is put into a web page's
 * constants. A settings service makes one from the "container" settings; INSTANCE holds the values
 * that apply when no settings arrived (all on).
 */
public class ContainerSettings {
    public static final ContainerSettings INSTANCE = new ContainerSettings();

    public boolean monitorEnabled = true;
    public boolean destroyNotifyEnabled = true;
    public boolean appInfoInjectEnabled = true;

    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public boolean isDestroyNotifyEnabled() {
        return destroyNotifyEnabled;
    }

    public boolean isAppInfoInjectEnabled() {
        return appInfoInjectEnabled;
    }
}
