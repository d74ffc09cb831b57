/*
 * Stand-in for the mini-app platform's coded load failure (outside code): the failure kind's name,
 * its code and sub-code, messages and extra data.
 */
package com.bytedance.bdp.serviceapi.defaults.event;

import org.json.JSONObject;

public interface IErrorCodeEvent {
    String getLoadFailedTypeName();

    int getCode();

    String getMsg();

    String getDetailMsg();

    String getSubCode();

    JSONObject getExtraInfo();
}
