/*
 * The rewarded ad a payment page asks for: ad slot (rit), creator, source, extra params and the
 * retention dialog to show when the user leaves early.
 */
package X;

import org.json.JSONObject;

public class RewardAdInfo {
    public int rit;
    public String creatorId = "";
    public String adFrom = "";
    public String extraParam = "";
    public JSONObject retentionModal = new JSONObject();
}
