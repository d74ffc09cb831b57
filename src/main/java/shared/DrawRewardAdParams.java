package shared;

/** The params of a draw (detail feed) reward ad that a delegate provider is asked for. */
public final class DrawRewardAdParams {
}
