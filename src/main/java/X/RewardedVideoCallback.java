/*
 * Answer of "ttcjpay.createRewardedVideo": the ad's state when the page hears back ("complete",
 * "closed", "open_failed"), whether the reward was earned, the watch time and how many rewards.
 */
package X;

public class RewardedVideoCallback extends JsbCallback {
    public int code;
    public String msg = "";
    public String status = "";
    public boolean rewarded;
    public int watch_time;
    public int rewarded_times;
}
