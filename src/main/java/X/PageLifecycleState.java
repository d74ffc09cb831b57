package X;

/** Where a feed page is in its life, as the cards on it are told. */
public enum PageLifecycleState {
    PAGE_SELECT,
    PAGE_RESUME,
    PAGE_UNSELECT,
    PAGE_PAUSE
}
