package shared;

/** Hears a loaded search-in-feed ad. */
public interface SifAdCallback {
}
