/*
 * Stand-in for the mini-app platform's page timeline service interface (outside code): the host
 * records each mini-app launch, by route id, from route start to launch success or load failure.
 */
package com.bytedance.bdp.serviceapi.defaults.event;

import com.bytedance.bdp.bdpbase.schema.SchemaInfo;
import com.bytedance.bdp.bdpbase.service.IBdpService;
import com.tt.miniapphost.entity.OatVerifyEntity;

import common.RouteListener;

import org.json.JSONObject;

public interface BdpPageTimelineService extends IBdpService {
    void bdpPluginReady(String routeId, long duration);

    void ttWebViewDownload(String routeId, long duration);

    void routeStart(String routeId, SchemaInfo schemaInfo, long startTime, RouteListener listener);

    void schemaError(String routeId, long timestamp, String schemaString, String schemaHost);

    void openActivity(String routeId, String type, BdpRouteType routeType, long timestamp, OatVerifyEntity oatVerifyEntity);

    void loadFailed(String routeId, IErrorCodeEvent errorCodeEvent);

    void loadFailed(String routeId, BdpLoadFailedType type, String msg);

    void loadFailed(String routeId, BdpLoadFailedType type, String msg, JSONObject extra);

    void launchSuccess(String routeId);

    void bdpShowAndOpen(String routeId, SchemaInfo schemaInfo, long timestamp, String appSource);
}
