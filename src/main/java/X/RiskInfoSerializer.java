/*
 * Writes a payment's risk info as the JSON text the pay SDK takes: did, aid and the risk params.
 */
package X;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RiskInfoSerializer {
    private RiskInfoSerializer() {
    }

    /** "{}" when there is no risk info. */
    public static String toJsonString(CJRiskInfo riskInfo) {
        JSONObject json = new JSONObject();
        if (riskInfo == null) {
            return json.toString();
        }
        try {
            json.put("did", CJRiskInfo.did);
            json.put("aid", CJRiskInfo.aid);
            Map<String, String> params = riskInfo.getRiskInfoParams();
            if (params != null) {
                json.put("risk_info_params", new JSONObject(params));
            }
        } catch (JSONException e) {
            // left out
        }
        return json.toString();
    }
}
