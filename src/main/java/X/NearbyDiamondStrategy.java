package X;

/** How the nearby diamond (the entry grid above the nearby feed) is shown; a host may have none. */
public interface NearbyDiamondStrategy {
}
