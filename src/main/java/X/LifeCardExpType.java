package X;

/** The nearby life cards' experiment groups; the first commit gives no number for force-insert, which is 1 here. */
public enum LifeCardExpType {
    LIFECARD_EXP_FORCE_INSERT(1);

    private final int type;

    LifeCardExpType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
