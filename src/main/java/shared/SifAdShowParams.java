package shared;

/** What a search-in-feed ad is shown with. */
public final class SifAdShowParams {
}
