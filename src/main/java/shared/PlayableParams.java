package shared;

/** The params that a playable ad is opened with. */
public final class PlayableParams {
}
