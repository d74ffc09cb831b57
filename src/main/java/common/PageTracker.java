package common;

/**
 * The notice page's page tracker, reported when the header title finds its views. No first-commit
 * code names the event or its parameters, so the report sends nothing.
 */
public final class PageTracker {
    private PageTracker() {
    }

    public static void report() {
    }
}
