package model;

/** The nearby C2 feed's event, as the POI toolkit's event kit lists the events it sends. */
public final class NearbyC2FeedEvent {
}
