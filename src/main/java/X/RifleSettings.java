package X;

/** The rifle container's settings as the host sets them; no download settings until it does. */
public final class RifleSettings {
    private static final RifleSettings INSTANCE = new RifleSettings();

    private volatile DownloadSettings downloadSettings;

    public static RifleSettings getInstance() {
        return INSTANCE;
    }

    public DownloadSettings getDownloadSettings() {
        return downloadSettings;
    }

    public void setDownloadSettings(DownloadSettings downloadSettings) {
        this.downloadSettings = downloadSettings;
    }
}
