package X;

/** Fixed texts of the notice row. The default label's text is in no first-commit file, so it is empty. */
public final class StringConstants {
    public static final String DEFAULT_LABEL = "";

    private StringConstants() {
    }
}
