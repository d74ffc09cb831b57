package app;

/** A POI detail widget that shows the content of the feed item on show (the same as {@link X.PoiContentWidget}). */
public interface PoiContentWidget extends X.PoiContentWidget {
}
