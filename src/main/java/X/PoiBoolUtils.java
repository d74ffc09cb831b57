package X;

/** POI event flags: a flag is sent as "1" (true) or "0" (false or unknown). */
public final class PoiBoolUtils {
    private PoiBoolUtils() {
    }

    public static String boolToString(Boolean value) {
        return Boolean.TRUE.equals(value) ? "1" : "0";
    }
}
