package X;

import org.json.JSONObject;

/** The app's way to the Pitaya on-device engine: run tasks, hear their events and app-log results. */
public interface PitayaBridge {
    void onEvent(PitayaTaskEvent event, PitayaTaskResult result);

    void runTask(PitayaTaskRequest request, JSONObject params, PitayaTaskCallback callback);

    void registerAppLogCallback(String coreId, String business, AppLogCallback callback);
}
