package com.bytedance.pitaya.api;

import com.bytedance.pitaya.api.bean.PTYTaskConfig;
import com.bytedance.pitaya.api.bean.PTYTaskData;

/** Stand-in for the Pitaya on-device engine's core of one app id. */
public interface IPitayaCore {
    void queryPackage(String packageName, PTYPackageCallback callback);

    void downloadPackage(String packageName, PTYPackageCallback callback);

    void runTask(String packageName, PTYTaskData data, PTYTaskConfig config, PTYTaskResultCallback callback);

    void registerMessageHandler(String packageName, PTYMessageHandler handler);

    void removeMessageHandler(String packageName);

    /** Keeps the callback that hears the app-log run events of the business's tasks. */
    void registerApplogRunEventCallback(String business, PTYTaskResultCallback callback);

    void removeApplogRunEventCallback(String business);

    /** The engine hands a message to the handler of its package; the handler's reply, or null. */
    org.json.JSONObject dispatchMessage(String packageName, org.json.JSONObject message);
}
