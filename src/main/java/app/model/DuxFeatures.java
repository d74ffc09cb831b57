package app.model;

/**
 * The design kit's issue-fix switches: window-issue fixes are on, issue collection is off, and the
 * class hooks (anchor tracking across window breakpoints) are on.
 */
public final class DuxFeatures {
    public static final boolean ENABLE_ISSUE_FIX = true;
    public static final boolean ENABLE_ISSUE_COLLECT = false;
    public static final boolean ENABLE_CLASS_HOOK = true;

    private DuxFeatures() {
    }
}
