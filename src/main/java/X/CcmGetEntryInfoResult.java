/*
 * Output of the payment bridge's ccmGetEntryInfo method: code 1 and the entry's fields in data, or
 * code 0 and why not.
 */
package X;

import org.json.JSONObject;

public class CcmGetEntryInfoResult extends JsbCallback {
    public int code;
    public String msg = "";
    public JSONObject data = new JSONObject();
}
