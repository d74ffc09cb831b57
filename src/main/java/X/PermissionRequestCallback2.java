package X;

import com.bytedance.ies.ezpermission.core.PermissionRequestListener;
import com.ss.android.ugc.aweme.fe.method.RequestPermissionMethod;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's answer to a page's permission request: all granted answers {"code": 1} (and, for
 * location, checks that location is on); any denied answers code 0 with the denied permissions.
 */
public final class PermissionRequestCallback2 implements PermissionRequestListener {
    private final JsCallback callback;
    private final RequestPermissionMethod method;
    private final JSONObject params;

    public PermissionRequestCallback2(JsCallback callback, RequestPermissionMethod method, JSONObject params) {
        this.callback = callback;
        this.method = method;
        this.params = params;
    }

    @Override
    public void onResult(List<String> granted, List<String> denied) {
        if (denied == null || denied.isEmpty()) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", 1);
            } catch (JSONException ignored) {
            }
            callback.onSuccess(result);
            method.checkLocationEnabled(params);
        } else {
            callback.onFailed(0, "denied: " + String.join(",", denied));
        }
    }
}
