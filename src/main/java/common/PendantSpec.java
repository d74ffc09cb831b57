package common;

/** What a draw ad's reward pendant shows: its primary and secondary values (0 when missing) and its extra data. */
public final class PendantSpec {
    public final int primaryValue;
    public final int secondaryValue;
    public final String extra;

    public PendantSpec(int primaryValue, int secondaryValue, String extra) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.extra = extra;
    }
}
