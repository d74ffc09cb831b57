/*
 * Output of the payment bridge's iDaaSAuth method: the auth service's code and message, the
 * carrier's answer (cmccData) and the auth info (infoData).
 */
package X;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthCallback extends JsbCallback {
    public int bizCode;
    public String bizMsg = "";
    public String cmccData = "";
    public String infoData = "";

    /** What the result event logs: the code and message, and whether data came back. */
    public JSONObject buildLogData() {
        JSONObject json = new JSONObject();
        try {
            json.put("bizCode", bizCode);
            json.put("bizMsg", bizMsg);
            json.put("hasCmccData", !cmccData.isEmpty());
            json.put("hasInfoData", !infoData.isEmpty());
        } catch (JSONException e) {
            // left out
        }
        return json;
    }
}
