package app.model;

/**
 * The null check that the compiled Kotlin callers run on a value before using it: a null value
 * throws a NullPointerException.
 */
public final class NullGuard {
    private NullGuard() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
