package X;

/** The data of an ad's anchor (the link shown under the video), as the anchor view model holds it. */
public final class AnchorData {
}
