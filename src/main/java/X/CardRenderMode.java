package X;

/**
 * How a multi-POI card is drawn: as a Lynx card with or without its native part. The first commit
 * gives no numbers for the modes; they are 1 and 2 here.
 */
public enum CardRenderMode {
    AB_CARD_LYNX_WITH_NATIVE(1),
    AB_CARD_LYNX_WITHOUT_NATIVE(2);

    private final int mode;

    CardRenderMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
