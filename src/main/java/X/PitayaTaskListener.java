package X;

import com.google.gson.JsonObject;

/** Hears how a Pitaya task ended: its result (under "rst", with "err_info" when the engine noted one) or the failure. */
public interface PitayaTaskListener {
    void onSuccess(JsonObject result);

    void onFailed(Exception error);
}
