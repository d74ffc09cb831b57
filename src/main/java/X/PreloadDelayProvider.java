package X;

/** The delay, in seconds, before a scheduled nearby Lynx card preload runs: the config's, else none. */
public final class PreloadDelayProvider {
    public static long getDelaySeconds() {
        PreloadConfig2 c = PreloadConfigHolder.get();
        return c != null ? c.delaySeconds : 0L;
    }
}
