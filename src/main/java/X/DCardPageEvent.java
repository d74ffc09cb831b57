package X;

/** Why a dynamic card's page is hidden: unselected in the feed, or paused. */
public enum DCardPageEvent {
    PAGE_UNSELECT,
    PAGE_PAUSE
}
