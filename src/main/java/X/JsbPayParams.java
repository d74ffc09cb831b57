/*
 * Input of the payment bridge's ttpay method: the order (sdk_info), the pay service and its sub
 * way, the page's ext and referer, the device and app ids and the page's risk info.
 */
package X;

import org.json.JSONObject;

public class JsbPayParams extends JsbParams {
    public String sdk_info = "";
    public int service;
    public String sub_way = "";
    public String ext = "";
    public String referer = "";
    public String did = "";
    public int aid;
    public JSONObject riskInfoParams;
}
