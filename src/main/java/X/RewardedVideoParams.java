/*
 * Input of the payment page's "ttcjpay.createRewardedVideo" bridge call: the ad slot, creator and
 * source, whether the reward is the payment business's own (opened with a lifecycle), the retention
 * dialog, further rewards, extra params and the common params of the business log.
 */
package X;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardedVideoParams extends JsbParams {
    public int rit;
    public String creatorId = "";
    public String adFrom = "";
    public boolean isBizReward;
    public JSONObject retentionModel = new JSONObject();
    public List<Object> moreRewardInfos = new ArrayList<>();
    public String extraParamStr = "";
    public JSONObject bizLogCommonParams;
}
