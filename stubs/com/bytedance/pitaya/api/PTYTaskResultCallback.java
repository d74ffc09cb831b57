package com.bytedance.pitaya.api;

import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYPackageInfo;
import com.bytedance.pitaya.api.bean.PTYTaskData;

/** Stand-in for the Pitaya on-device engine's callback: told a task's outcome, its output and its package. */
public interface PTYTaskResultCallback {
    void onResult(boolean success, PTYError error, PTYTaskData taskData, PTYPackageInfo packageInfo);
}
