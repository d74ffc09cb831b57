package X;

/** What a group-buy page has already done in this run, so that the cold-start precreate need not. */
public enum PageRecord {
    /** The group-buy page was entered (and preloaded its containers itself). */
    ENTER_PAGE,
    /** The framework preloaded the group-buy tab. */
    FRAMEWORK_PRELOAD_TAB
}
