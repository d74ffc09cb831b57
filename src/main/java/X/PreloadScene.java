package X;

/** The moment or page a Lynx container preload runs for. */
public enum PreloadScene {
    /** The app turned idle after cold start. */
    APPIDLE,
    CUSTOM,
    FINISH,
    POI_DETAIL,
    SHELF,
    VIDEO
}
