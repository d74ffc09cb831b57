/*
 * Plugs LuckyCat behaviour into the Bullet web kit's global configuration by supplying, for each
 * kit, a lifecycle delegate, a web view client and a map of constants. The lifecycle delegate
 * records loaded page URLs into the lucky session when session tracking is on. When a kit view is
 * destroyed, it looks up the view's session context and notifies a KitDestroyObserver.
 * getConstants gathers startup, first-open, network quality and session values. If the container
 * settings allow it, it then adds host app identity fields, using empty-string or -1 fallbacks so
 * no host app entry is null.
 */
package com.bytedance.ug.sdk.luckycat.container;

import common.ContainerSettings;
import common.FirstOpenHelper;
import common.HostAppInfo;
import common.KitDestroyObserver;
import common.LuckySessionHelper;
import common.LuckyCatWebViewClient;
import common.StartupHelper;
import common.UgLogger;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.core.IBulletLoadLifeCycle;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient;
import com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.context.ContextProviderManager;
import com.bytedance.ttnet.TTNetInit;
import com.bytedance.ug.sdk.luckycat.impl.manager.LuckyCatConfigManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LuckyCatWebGlobalConfigService extends BaseWebGlobalConfigService {
    /**
     * Lifecycle callbacks attached to a kit view; the class holds no fields, so each instance made
     * by the factory method shares no state with the others.
     */
    public static final class base extends IBulletLifeCycle.Base {
        public base() {
        }

        @Override // com.bytedance.ies.bullet.core.IBulletLifeCycle.Base, com.bytedance.ies.bullet.core.IBulletLoadLifeCycle
        public final void onLoadUriSuccess(Uri uri, IKitViewService kitViewService) {
            CheckNpeV2.throwNpe1(uri, 0);
            super.onLoadUriSuccess(uri, kitViewService);
            // The page is recorded only after the base class has handled the success, and only
            // while session tracking is switched on.
            if (LuckySessionHelper.isSessionTrackEnabled()) {
                LuckySessionHelper.recordPageUrl(uri.toString());
            }
        }

        @Override // com.bytedance.ies.bullet.core.IBulletLifeCycle.Base, com.bytedance.ies.bullet.core.IBulletLoadLifeCycle
        public final void onKitViewDestroy(Uri uri, IKitViewService kitViewService, Throwable throwable) {
            CheckNpeV2.throwNpe1(uri, 0);
            super.onKitViewDestroy(uri, kitViewService, throwable);
            // Destroy notification is gated by a container setting; with it off, only the base
            // handling runs.
            if (ContainerSettings.INSTANCE.isDestroyNotifyEnabled()) {
                // A null service and a null session id both collapse to the empty string, which
                // the check below treats as no session, so the lookup is skipped.
                String resolvedSessionId = "";
                if (kitViewService != null) {
                    String sessionId = kitViewService.getSessionId();
                    if (sessionId != null) {
                        resolvedSessionId = sessionId;
                    }
                }
                if (!TextUtils.isEmpty(resolvedSessionId)) {
                    // The observer comes from the context provider registered for this session id;
                    // if either the factory or the observer is absent, nobody is notified.
                    ContextProviderFactory providerFactory = ContextProviderManager.INSTANCE.getProviderFactory(resolvedSessionId);
                    KitDestroyObserver destroyObserver = providerFactory != null ? providerFactory.provideInstance(KitDestroyObserver.class) : null;
                    if (destroyObserver != null) {
                        destroyObserver.onDestroy();
                    }
                }
            }
        }
    }

    @Override // com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService
    public final IBulletLoadLifeCycle createKitViewLifecycleDelegate(ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        // The factory argument is not consulted, and every kit gets a fresh delegate.
        return new base();
    }

    @Override // com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService
    public final BulletWebViewClient createWebViewClientDelegate(ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        // Each kit view gets its own LuckyCatWebViewClient; the factory is not used.
        return new LuckyCatWebViewClient();
    }

    @Override // com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService
    public final Map<String, Object> getConstants(ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        // A LinkedHashMap keeps iteration in insertion order, so the constants come out in the
        // order they are put below.
        HashMap<String, Object> hashMap = new LinkedHashMap<>();
        // Note the inversion: isColdStart() true yields 0, while a warm start yields 1.
        hashMap.put("startup_type", Integer.valueOf(!StartupHelper.isColdStart() ? 1 : 0));
        hashMap.put("first_open_app", Integer.valueOf(FirstOpenHelper.isFirstOpen() ? 1 : 0));
        // This is the raw connection-type code from TTNet, passed through without mapping.
        hashMap.put("network_quality_info", Integer.valueOf(TTNetInit.getEffectiveConnectionType()));
        // The session id is stored as returned, with no empty-string fallback like the host app
        // fields get.
        hashMap.put("lucky_session_id", LuckySessionHelper.getSessionId());
        hashMap.put("lucky_session_id_time", Long.valueOf(LuckySessionHelper.getSessionIdTime()));
        // Host app identity is injected only when the container setting allows it and the config
        // manager has host info; otherwise the map holds just the five base entries.
        if (ContainerSettings.INSTANCE.isAppInfoInjectEnabled()) {
            HostAppInfo appInfo = LuckyCatConfigManager.getInstance().getHostAppInfo();
            if (appInfo != null) {
                UgLogger.log(4, "bullet", "webView getConstants appInfo inject start");
                Long updateVersionCode = appInfo.updateVersionCode;
                // Missing numeric fields become -1; for example, an unset appVersion is exported
                // as -1L rather than omitted.
                hashMap.put("updateVersionCode", Long.valueOf(updateVersionCode != null ? updateVersionCode.longValue() : -1L));
                String channel = appInfo.channel;
                // Missing string fields become empty strings, so every injected key is present
                // with a non-null value.
                if (channel == null) {
                    channel = "";
                }
                hashMap.put("channel", channel);
                String appName = appInfo.appName;
                if (appName == null) {
                    appName = "";
                }
                hashMap.put("appName", appName);
                Long appVersion = appInfo.appVersion;
                hashMap.put("appVersion", Long.valueOf(appVersion != null ? appVersion.longValue() : -1L));
                Long latestUpdateVersionCode = appInfo.updateVersionCode;
                hashMap.put("updateVersionCode", Long.valueOf(latestUpdateVersionCode != null ? latestUpdateVersionCode.longValue() : -1L));
                // A missing aid is only logged at level 6; injection continues and aid is exported
                // as an empty string.
                if (TextUtils.isEmpty(appInfo.aid)) {
                    UgLogger.log(6, "bullet", "webView host app inject aid is null");
                }
                String aid = appInfo.aid;
                hashMap.put("aid", aid == null ? "" : aid);
                String appVersionName = appInfo.appVersionName;
                hashMap.put("appVersionName", appVersionName == null ? "" : appVersionName);
            }
        }
        return hashMap;
    }
}
