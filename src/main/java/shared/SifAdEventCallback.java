package shared;

/** Hears the events of a loading search-in-feed ad. */
public interface SifAdEventCallback {
}
