package shared;

/** Hears a shown search-in-feed ad. */
public interface SifAdShowCallback {
}
