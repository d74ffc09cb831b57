package shared;

/** A detail activity that the Hubble detail pages (search-result inner feeds) can sit in. */
public interface DetailActivityHubble {
}
