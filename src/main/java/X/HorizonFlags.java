package X;

/** The horizon view's default flag: off. */
public final class HorizonFlags {
    public static final boolean DEFAULT = false;

    private HorizonFlags() {
    }
}
