package com.ss.android.ugc.awemepushlib.interaction;

import android.util.Log;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.awemepushapi.IPushApi;
import com.ss.android.ugc.awemepushapi.IPushPermissionGuideData;

/**
 * The push module's entry: its API is the implementation the service registry names; where none
 * is registered, a failed guide dialog is only written to the crash log.
 */
public final class PushService {
    private static final IPushApi LOG_ONLY = new IPushApi() {
        @Override
        public void reportDialogShowFailedEvent(String enterFrom, IPushPermissionGuideData data, String reason) {
            CrashlyticsWrapper.log(Log.INFO, "PushPermission", "dialog show failed: " + reason + ", enter_from " + enterFrom);
        }
    };

    private PushService() {
    }

    public static IPushApi getPushApi() {
        IPushApi api = ServiceManager.get().getService(IPushApi.class);
        return api != null ? api : LOG_ONLY;
    }
}
