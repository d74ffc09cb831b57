package X;

/** A nearby card's source (where the card came from) as the text its show report carries. */
public final class CacheSourceUtils {
    private CacheSourceUtils() {
    }

    public static String toSourceString(Integer source) {
        return source == null ? null : String.valueOf(source);
    }

    public static String toSourceName(Integer source) {
        return toSourceString(source);
    }

    public static String cacheSourceName(Integer source) {
        return toSourceName(source);
    }
}
