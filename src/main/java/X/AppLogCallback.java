package X;

import org.json.JSONObject;

/** Hears the app-log run events of one Pitaya business: the task's output params and whether it succeeded. */
public interface AppLogCallback {
    void onLog(JSONObject params, boolean success);
}
