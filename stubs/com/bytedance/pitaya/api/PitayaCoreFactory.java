package com.bytedance.pitaya.api;

import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYTaskConfig;
import com.bytedance.pitaya.api.bean.PTYTaskData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Pitaya on-device engine's core factory: one core per app id. The stand-in core
 * holds no model packages and has no server to download them from, so queries, downloads and tasks
 * report a failure (PACKAGE_NOT_FOUND); message handlers are kept by package.
 */
public final class PitayaCoreFactory {
    public static final int PACKAGE_NOT_FOUND = 4;
    private static final Map<String, IPitayaCore> CORES = new ConcurrentHashMap<>();

    private PitayaCoreFactory() {
    }

    public static IPitayaCore getCore(String appId) {
        return CORES.computeIfAbsent(appId, id -> new Core());
    }

    private static final class Core implements IPitayaCore {
        private final Map<String, PTYMessageHandler> handlers = new ConcurrentHashMap<>();
        private final Map<String, PTYTaskResultCallback> appLogCallbacks = new ConcurrentHashMap<>();

        private static PTYError notFound(String packageName) {
            return new PTYError(PACKAGE_NOT_FOUND, "package not found: " + packageName);
        }

        @Override
        public void queryPackage(String packageName, PTYPackageCallback callback) {
            if (callback != null) {
                callback.onResult(false, notFound(packageName), null);
            }
        }

        @Override
        public void downloadPackage(String packageName, PTYPackageCallback callback) {
            if (callback != null) {
                callback.onResult(false, notFound(packageName), null);
            }
        }

        @Override
        public void runTask(String packageName, PTYTaskData data, PTYTaskConfig config, PTYTaskResultCallback callback) {
            if (callback != null) {
                callback.onResult(false, notFound(packageName), null, null);
            }
        }

        @Override
        public void registerMessageHandler(String packageName, PTYMessageHandler handler) {
            if (packageName != null && handler != null) {
                handlers.put(packageName, handler);
            }
        }

        @Override
        public void removeMessageHandler(String packageName) {
            if (packageName != null) {
                handlers.remove(packageName);
            }
        }

        @Override
        public void registerApplogRunEventCallback(String business, PTYTaskResultCallback callback) {
            if (business != null && callback != null) {
                appLogCallbacks.put(business, callback);
            }
        }

        @Override
        public void removeApplogRunEventCallback(String business) {
            if (business != null) {
                appLogCallbacks.remove(business);
            }
        }

        @Override
        public org.json.JSONObject dispatchMessage(String packageName, org.json.JSONObject message) {
            PTYMessageHandler handler = packageName == null ? null : handlers.get(packageName);
            return handler == null ? null : handler.onMessage(message);
        }
    }
}
