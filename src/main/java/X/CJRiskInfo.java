/*
 * The risk info a payment carries to the pay SDK: the page's context and risk params; the device
 * and app ids are shared by every payment.
 */
package X;

import android.content.Context;

import java.util.Map;

public final class CJRiskInfo {
    public static String did = "";
    public static String aid = "";

    private Context context;
    private Map<String, String> riskInfoParams;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setRiskInfoParams(Map<String, String> riskInfoParams) {
        this.riskInfoParams = riskInfoParams;
    }

    public Map<String, String> getRiskInfoParams() {
        return riskInfoParams;
    }
}
