/*
 * Connects the app's PitayaBridge interface to the Pitaya SDK through one shared instance. runTask
 * looks up the core for the current app id, wraps the JSON params as task data and routes the
 * outcome through PitayaTaskDepend$runTask$2. The two register methods look up a core by the
 * caller's id and install adapter classes that forward SDK callbacks to an AppLogCallback or a
 * message handler. No state is kept between calls, and onEvent only passes its arguments to
 * CheckNpeV2.throwNpe2.
 */
package com.ss.android.ugc.aweme.rank.impl.common;

import X.PitayaBridge;
import X.PitayaMessageCallback;
import X.PitayaTaskCallback;
import X.PitayaTaskEvent;
import X.PitayaTaskRequest;
import X.PitayaTaskResult;
import X.AppLogCallback;

import com.bytedance.android.ug.Log;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.pitaya.api.IPitayaCore;
import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.bytedance.pitaya.api.bean.PTYTaskConfig;
import com.bytedance.pitaya.api.bean.PTYTaskData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class PitayaTaskDepend implements PitayaBridge {
    public static final PitayaTaskDepend instance = new PitayaTaskDepend();

    @Override // X.PitayaBridge
    public final void onEvent(PitayaTaskEvent pitayaTaskEvent, PitayaTaskResult pitayaTaskResult) {
        CheckNpeV2.throwNpe2(pitayaTaskEvent, pitayaTaskResult, 0, 0);
    }

    @Override // X.PitayaBridge
    public final void runTask(PitayaTaskRequest pitayaTaskRequest, JSONObject params, PitayaTaskCallback pitayaTaskCallback) {
        CheckNpeV2.throwNpe3(pitayaTaskRequest, params, pitayaTaskCallback, 0, 0, 0);
        // The core id is the app id as a decimal string, so runTask always uses the app's own
        // core, while the register methods take the id from the caller.
        IPitayaCore core = PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId()));
        String taskName = pitayaTaskRequest.taskName;
        // A null task name is sent as an empty string. The task config is built from fixed
        // arguments, so every task runs with the same settings.
        core.runTask(taskName == null ? "" : taskName, new PTYTaskData(params), new PTYTaskConfig(false, null, 0.0f, 7, null), new PitayaTaskDepend$runTask$2(pitayaTaskCallback));
    }

    @Override // X.PitayaBridge
    public final void registerAppLogCallback(String coreId, String business, AppLogCallback appLogCallback) {
        // appLogCallback is left out of this call and may be null; the adapter then ignores every
        // result.
        CheckNpeV2.throwNpe2(coreId, business, 0, 0);
        Log.d("dolphin_bridge", StringBuilderCache.release(StringBuilderCache.get().append("register bridge: business ").append(business)));
        PitayaCoreFactory.getCore(coreId).registerApplogRunEventCallback(business, new PitayaTaskDepend$registerAppLogCallback$1(appLogCallback));
    }

    public final void registerMessageHandler(String coreId, String business, PitayaMessageCallback pitayaMessageCallback) {
        CheckNpeV2.throwNpe3(coreId, business, pitayaMessageCallback, 0, 0, 0);
        // String.concat throws on a null business, so business must be non-null by this point.
        Log.d("dolphin_feature", "register message handler: business ".concat(business));
        PitayaCoreFactory.getCore(coreId).registerMessageHandler(business, new PitayaTaskDepend$registerMessageHandler$1(pitayaMessageCallback));
    }
}
