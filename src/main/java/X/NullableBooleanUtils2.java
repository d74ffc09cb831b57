package X;

/** A nullable Boolean read as a plain one. */
public final class NullableBooleanUtils2 {
    private NullableBooleanUtils2() {
    }

    /** True only for Boolean.TRUE; null is false. */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }
}
