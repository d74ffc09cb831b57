/*
 * Answers a "ttcjpay.createRewardedVideo" call that the host's rewarded-ad service opened without
 * the business lifecycle: the ad's end with its result, or its failure.
 */
package X;

public class AdRewardOpenCallback {
    private final RewardedVideoCallback callback;

    public AdRewardOpenCallback(RewardedVideoCallback callback) {
        this.callback = callback;
    }

    public void onFinish(boolean rewarded, int watchTime, int rewardedTimes) {
        callback.code = 0;
        callback.status = "complete";
        callback.rewarded = rewarded;
        callback.watch_time = watchTime;
        callback.rewarded_times = rewardedTimes;
        callback.onSuccess();
    }

    public void onFailed(int code, String msg) {
        callback.code = code;
        callback.msg = msg == null ? "" : msg;
        callback.status = "open_failed";
        callback.fail(callback.msg);
    }
}
