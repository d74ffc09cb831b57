package shared;

/** A request for a search-in-feed (sif) ad. */
public class SifAdRequest {
}
