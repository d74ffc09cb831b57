package X;

/** The horizon view's strategy in force: 0, the default. */
public final class HorizonStrategy {
    public static int value = 0;

    private HorizonStrategy() {
    }
}
