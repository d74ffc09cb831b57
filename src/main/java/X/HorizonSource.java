package X;

/** The horizon view's data source that built configs take (0, the default source). */
public final class HorizonSource {
    public static final int value = 0;

    private HorizonSource() {
    }
}
