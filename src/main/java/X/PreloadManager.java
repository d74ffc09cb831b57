package X;

/** The Lynx page preload manager, with the config it was given (null: none). */
public final class PreloadManager {
    private final PreloadConfig config;

    public PreloadManager(PreloadConfig config) {
        this.config = config;
    }

    public PreloadConfig getConfig() {
        return config;
    }
}
