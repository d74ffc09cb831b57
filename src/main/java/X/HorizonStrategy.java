package X;

/** The horizon view's load strategy that built configs take (0, the default strategy). */
public final class HorizonStrategy {
    public static final int value = 0;

    private HorizonStrategy() {
    }
}
