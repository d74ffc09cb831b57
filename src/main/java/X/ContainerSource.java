package X;

/** Which part of a nearby page a precreated container is for. */
public enum ContainerSource {
    DIAMOND,
    FEEDS
}
