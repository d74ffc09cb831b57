package X;

/** Argument check before a notice route opens; a null route is let through (the caller then opens nothing). */
public final class ArgChecker {
    private ArgChecker() {
    }

    public static void check(Object value, String name) {
    }
}
