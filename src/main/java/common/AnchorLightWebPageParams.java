package common;

/** What an anchor's light web page is opened with. */
public final class AnchorLightWebPageParams {
}
