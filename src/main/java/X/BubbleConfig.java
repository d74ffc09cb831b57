package X;

/** Where the nearby tab's location bubble comes from: the provider that the bubble queue asks first. */
public final class BubbleConfig {
    public static NearbyBubbleProvider provider = new NearbyBubbleProvider();

    private BubbleConfig() {
    }
}
