package com.bytedance.pitaya.api;

import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYPackageInfo;
import com.bytedance.pitaya.api.bean.PTYTaskData;

/** Stand-in for the Pitaya on-device engine's callback: told a package query's or download's outcome. */
public interface PTYPackageCallback {
    void onResult(boolean success, PTYError error, PTYPackageInfo packageInfo);
}
