package X;

/** Holds the mobile-data SDK's one network API. */
public final class MobileDataApiProvider {
    public static final MobileDataApi api = new MobileDataApi();

    private MobileDataApiProvider() {
    }
}
