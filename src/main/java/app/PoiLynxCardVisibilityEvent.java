package app;

/**
 * Posted by a Lynx card to show or hide a card of the detail feed: the card's type (4: the fixed
 * card) and the action (0: toggle, 1: hide, 2: show).
 */
public class PoiLynxCardVisibilityEvent {
    public final int cardType;
    public final int visibilityAction;

    public PoiLynxCardVisibilityEvent(int cardType, int visibilityAction) {
        this.cardType = cardType;
        this.visibilityAction = visibilityAction;
    }

    public int getCardType() {
        return cardType;
    }

    public int getVisibilityAction() {
        return visibilityAction;
    }
}
