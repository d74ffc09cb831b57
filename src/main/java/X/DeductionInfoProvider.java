package X;

/** The current fee deduction info; empty (no text) until one is given. */
public final class DeductionInfoProvider {
    public static volatile DeductionInfo info = new DeductionInfo(null, 0);

    private DeductionInfoProvider() {
    }

    public static DeductionInfo getInfo() {
        return info;
    }
}
