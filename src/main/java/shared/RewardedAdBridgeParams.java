package shared;

/** What a rewarded-ad page passes through its bridge to the ad host service. */
public class RewardedAdBridgeParams {
}
