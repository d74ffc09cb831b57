package X;

/** The parameters of a rewarded ad's bridge call on a landing page. */
public class RewardedAdBridgeParams {
}
