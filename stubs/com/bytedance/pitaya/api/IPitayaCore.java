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
}
