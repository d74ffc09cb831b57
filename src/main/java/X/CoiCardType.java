package X;

/**
 * The kind of a COI feed card. The first commit shows no numbers for them: a video card is 1 and a
 * picture card 2 here.
 */
public enum CoiCardType {
    CARD_TYPE_VIDEO(1),
    CARD_TYPE_IMG(2);

    private final int value;

    CoiCardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
