package X;

/** Holds the Lynx page preload manager; no preload config is served here, so there is none until one is set. */
public final class PreloadManagerHolder {
    public static volatile PreloadManager manager;

    private PreloadManagerHolder() {
    }

    public static PreloadManager get() {
        return manager;
    }
}
