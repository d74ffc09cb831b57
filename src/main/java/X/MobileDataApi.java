package X;

/** The mobile-data SDK's network side: the report service it uploads through. */
public final class MobileDataApi {
    public final MobileDataService service = new MobileDataService();
}
