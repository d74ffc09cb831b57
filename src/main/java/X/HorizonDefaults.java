package X;

/** The horizon config's default value: 0. */
public final class HorizonDefaults {
    public static int value = 0;

    private HorizonDefaults() {
    }
}
