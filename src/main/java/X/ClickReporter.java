package X;

/** Reports an odd notice click; its event params are in no first-commit file, so it reports nothing. */
public final class ClickReporter {
    private ClickReporter() {
    }

    public static void report(String name, String value) {
    }
}
