package X;

/** The rifle container's download settings: whether web downloads may go to the public Downloads folder. */
public class DownloadSettings {
    private final boolean publicDownloadDirEnabled;

    public DownloadSettings(boolean publicDownloadDirEnabled) {
        this.publicDownloadDirEnabled = publicDownloadDirEnabled;
    }

    public boolean isPublicDownloadDirEnabled() {
        return publicDownloadDirEnabled;
    }
}
