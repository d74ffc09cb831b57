package common;

/**
 * The callback a draw ad detail feed's pendant presenter hands to the reward-ad delegate provider
 * with the feed's items; its first-commit callers show nothing it is told, so it holds nothing.
 */
public class DrawAdRewardCallback {
}
