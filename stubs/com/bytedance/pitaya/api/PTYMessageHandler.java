package com.bytedance.pitaya.api;

import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYPackageInfo;
import com.bytedance.pitaya.api.bean.PTYTaskData;

/** Stand-in for the Pitaya on-device engine's callback: answers the messages that a package's tasks send to the host. */
public interface PTYMessageHandler {
    org.json.JSONObject onMessage(org.json.JSONObject message);
}
