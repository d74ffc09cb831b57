package X;

/** A nearby-page listener that names itself by a tag. */
public interface NearbyTagProvider {
    String getListenerTag();
}
