package shared;

/**
 * Posted on the app's event bus when the detail page panel shows over an item: the id and type of
 * the item's anchor (both null when the item has none), for the anchor's show log.
 */
public final class AnchorMobEvent {
    public final String anchorId;
    public final Integer anchorType;

    public AnchorMobEvent(String anchorId, Integer anchorType) {
        this.anchorId = anchorId;
        this.anchorType = anchorType;
    }
}
