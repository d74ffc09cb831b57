package X;

/** The default value that a built horizon config carries (off). */
public final class HorizonDefaults {
    public static final boolean value = false;

    private HorizonDefaults() {
    }
}
