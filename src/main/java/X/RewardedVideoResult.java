/*
 * Output of the payment page's "ttcjpay.createRewardedVideo" bridge call.
 */
package X;

public class RewardedVideoResult extends RewardedVideoCallback {
}
