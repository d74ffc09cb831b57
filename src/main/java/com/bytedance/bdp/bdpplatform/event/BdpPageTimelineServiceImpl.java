/*
 * Records a mini-app launch timeline per route. Each public event method reads any timestamps on
 * the calling thread, then queues a task object onto the thread service's runOnWorkerSingle
 * worker. Each task gets this instance and the routeId, so the events for one route can be matched
 * up. Every failure path ends in reportLoadFailed, which logs the failure and queues a
 * LoadFailedTask followed by a LoadFailedNotifyTask. schemaError reuses loadFailed, and
 * launchSuccess reuses dispatchLaunch, so one call can queue several tasks.
 */
package com.bytedance.bdp.bdpplatform.event;

import common.LaunchSuccessTask;
import common.LoadFailedNotifyTask;
import common.LoadFailedTask;
import common.OpenActivityTask;
import common.PluginReadyTask;
import common.RouteListener;
import common.RouteStartTask;
import common.SchemaErrorTask;
import common.SchemaLoadFailedType;
import common.ShowAndOpenTask;
import common.WebViewDownloadTask;

import com.bytedance.bdp.bdpbase.manager.BdpManager;
import com.bytedance.bdp.bdpbase.schema.SchemaInfo;
import com.bytedance.bdp.bdpplatform.helper.BdpLogHelper;
import com.bytedance.bdp.serviceapi.defaults.event.BdpLoadFailedType;
import com.bytedance.bdp.serviceapi.defaults.event.BdpPageTimelineService;
import com.bytedance.bdp.serviceapi.defaults.event.BdpRouteType;
import com.bytedance.bdp.serviceapi.defaults.event.IErrorCodeEvent;
import com.bytedance.bdp.serviceapi.defaults.thread.BdpThreadService;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.tt.miniapphost.entity.OatVerifyEntity;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class BdpPageTimelineServiceImpl implements BdpPageTimelineService {
    public static int sequence = 1;
    public final ConcurrentHashMap pendingRoutes = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingPages = new ConcurrentHashMap();

    @Override
    public void bdpPluginReady(String routeId, long duration) {
        CheckNpeV2.throwNpe1(routeId, 0);
        // The time is read before queueing, so it records the moment of the call rather than the
        // moment the worker reaches the task; the other event methods do the same.
        long timestamp = System.currentTimeMillis();
        BdpManager.getInst().getService(BdpThreadService.class).
                runOnWorkerSingle(new PluginReadyTask(this, routeId, timestamp, duration));
    }

    @Override
    public void ttWebViewDownload(String routeId, long duration) {
        CheckNpeV2.throwNpe1(routeId, 0);
        long timestamp = System.currentTimeMillis();
        BdpManager.getInst().getService(BdpThreadService.class).
                runOnWorkerSingle(new WebViewDownloadTask(this, routeId, timestamp, duration));
    }

    @Override
    public void routeStart(String routeId, SchemaInfo schemaInfo, long startTime, RouteListener listener) {
        // routeStart takes its start time from the caller instead of the clock, and the listener
        // reaches the task unchanged.
        CheckNpeV2.throwNpe2(routeId, schemaInfo, 0, 0);
        BdpManager.getInst().getService(BdpThreadService.class).
                runOnWorkerSingle(new RouteStartTask(this, routeId, listener, startTime, schemaInfo));
    }

    @Override
    public void schemaError(String routeId, long timestamp, String schemaString, String schemaHost) {
        CheckNpeV2.throwNpe3(routeId, schemaString, schemaHost, 0, 0, 0);
        BdpManager.getInst().getService(BdpThreadService.class).
                runOnWorkerSingle(new SchemaErrorTask(this, routeId, schemaHost, timestamp));
        // The raw schema goes into the failure message, so the error log written by
        // reportLoadFailed shows "invalid schema：" followed by the schema text.
        String message = StringBuilderCache.release(StringBuilderCache.get().append("invalid schema：").append(schemaString));
        JSONObject errorJson = null;
        // Building the extra JSON is guarded, so if it fails the load failure is still reported,
        // with null extra data.
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", 3118);
            errorJson = json;
        } catch (Throwable th) {
            // Report the failure without extra info
            errorJson = null;
        }
        // This goes through the four-argument loadFailed, so reportLoadFailed receives code -1 and
        // an empty subCode and detailMsg. One schemaError call therefore queues SchemaErrorTask,
        // LoadFailedTask and LoadFailedNotifyTask, in that order.
        loadFailed(routeId, SchemaLoadFailedType.INSTANCE, message, errorJson);
    }

    @Override
    public void openActivity(String routeId, String type, BdpRouteType routeType, long timestamp, OatVerifyEntity oatVerifyEntity) {
        CheckNpeV2.throwNpe3(routeId, type, routeType, 0, 0, 0);
        // The task receives two times: operationTime, taken at this call, and the timestamp
        // supplied by the caller.
        long operationTime = System.currentTimeMillis();
        BdpManager.getInst().getService(BdpThreadService.class).
                runOnWorkerSingle(new OpenActivityTask(this, routeId, operationTime, timestamp, oatVerifyEntity, routeType, type));
    }

    @Override
    public void loadFailed(String routeId, IErrorCodeEvent errorCodeEvent) {
        CheckNpeV2.throwNpe2(routeId, errorCodeEvent, 0, 0);
        // Every field of the event is forwarded, including its own code, whereas the
        // BdpLoadFailedType overloads always report -1.
        String type = errorCodeEvent.getLoadFailedTypeName();
        int code = errorCodeEvent.getCode();
        String msg = errorCodeEvent.getMsg();
        String detailMsg = errorCodeEvent.getDetailMsg();
        String subCode = errorCodeEvent.getSubCode();
        JSONObject extra = errorCodeEvent.getExtraInfo();
        reportLoadFailed(code, routeId, type, subCode, msg, detailMsg, extra);
    }

    @Override
    public void loadFailed(String routeId, BdpLoadFailedType type, String msg) {
        CheckNpeV2.throwNpe3(routeId, type, msg, 0, 0, 0);
        String typeName = type.name;
        // Fixed code -1, an empty subCode and detailMsg, and no extra JSON; the four-argument
        // overload differs only in forwarding extra.
        reportLoadFailed(-1, routeId, typeName, "", msg, "",null);
    }

    @Override
    public void loadFailed(String routeId, BdpLoadFailedType type, String msg, JSONObject extra) {
        CheckNpeV2.throwNpe3(routeId, type, msg, 0, 0, 0);
        String typeName = type.name;
        reportLoadFailed(-1, routeId , typeName, "", msg,  "",extra);
    }

    @Override
    public void launchSuccess(String routeId) {
        CheckNpeV2.throwNpe1(routeId, 0);
        // Always passes true, and dispatchLaunch hands the flag to LaunchSuccessTask unchanged.
        dispatchLaunch(routeId, true);
    }

    public void dispatchLaunch(String routeId,boolean success) {
        BdpManager.getInst().getService(BdpThreadService.class).runOnWorkerSingle(new LaunchSuccessTask(this, routeId, success));
    }

    @Override
    public void bdpShowAndOpen(String routeId, SchemaInfo schemaInfo, long timestamp, String appSource) {
        CheckNpeV2.throwNpe2(routeId, schemaInfo, 0, 0);
        BdpManager.getInst().getService(BdpThreadService.class).
                runOnWorkerSingle(new ShowAndOpenTask(this, routeId, schemaInfo, appSource, timestamp));
    }

    /**
     * Common end point for every failure path: it logs at error level under "PageTimeLineHost",
     * then queues the record task and the notify task.
     */
    public void reportLoadFailed(int code, String routeId, String type, String subCode, String msg, String detailMsg, JSONObject extraInfo) {
        String sb = StringBuilderCache.release(StringBuilderCache.get().append("#loadFailed routeId=").append(routeId).append(" type=").append(type)
                .append(" msg=").append(msg));
        BdpLogHelper.e("PageTimeLineHost", sb);
        // failTime and notifyTime are read separately, and LoadFailedTask is always queued before
        // LoadFailedNotifyTask.
        long failTime = System.currentTimeMillis();
        BdpManager.getInst().getService(BdpThreadService.class)
                .runOnWorkerSingle(new LoadFailedTask(this, routeId, failTime, code, subCode, msg, detailMsg, extraInfo, type));
        long notifyTime = System.currentTimeMillis();
        BdpManager.getInst().getService(BdpThreadService.class)
                .runOnWorkerSingle(new LoadFailedNotifyTask(this, routeId, notifyTime, type));
    }
}
