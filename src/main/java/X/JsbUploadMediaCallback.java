/*
 * Output of the payment bridge's uploadMedia method.
 */
package X;

import org.json.JSONObject;

public class JsbUploadMediaCallback extends JsbCallback {
    public int code;
    public String msg = "";
    /** The upload server's answer. */
    public JSONObject data;
}
