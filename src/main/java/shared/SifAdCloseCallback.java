package shared;

/** Hears a requested search-in-feed ad close. */
public interface SifAdCloseCallback {
}
