package X;

/** Where the horizon view's settings come from: none is named. */
public final class HorizonSource {
    public static String value = null;

    private HorizonSource() {
    }
}
