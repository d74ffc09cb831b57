package X;

/** The horizon kit's switches read when a config is built; none is on by default. */
public final class HorizonFlags {
    public static final boolean DEFAULT = false;

    private HorizonFlags() {
    }
}
