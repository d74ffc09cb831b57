/*
 * Passes ResultCallback outcomes on to a bridge method's IReturn. Cancellation becomes failure
 * code -7 with message "cancel", and other failures use code 0 with the given message. A result
 * map is wrapped into a JSONObject, and a success with no result reports null.
 */
package app.model;

import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class BridgeResultCallback implements ResultCallback {
    public final BaseBridgeMethod.IReturn callback;

    public BridgeResultCallback(BaseBridgeMethod.IReturn iReturn) {
        this.callback = iReturn;
    }

    @Override
    public final void onCancel() {
        this.callback.onFailed(-7, "cancel");
    }

    @Override
    public final void onFail(String error) {
        CheckNpeV2.throwNpe1(error, 0);
        this.callback.onFailed(0, error);
    }

    @Override
    public final void onSuccess(Map map) {
        CheckNpeV2.throwNpe1(map, 0);
        this.callback.onSuccess(new JSONObject(map));
    }

    @Override
    public final void onSuccess() {
        this.callback.onSuccess(null);
    }
}
