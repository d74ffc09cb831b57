package X;

/** Why a dynamic card's page is shown: selected in the feed, or resumed. */
public enum DCardShowEvent {
    PAGE_SELECT,
    PAGE_RESUME
}
