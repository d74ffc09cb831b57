/*
 * Static entry points for the location SDK. init applies a config and starts services once,
 * guarded by the shared config manager's lock. The query methods first try a lazy initialization
 * and return null if the SDK is still uninitialized, then validate the business certificate before
 * delegating to BDLocationHelper. The two notification methods return quietly on null input: one
 * posts a registration task to the helper's handler, and the other appends straight to a registry
 * list.
 */
package com.bytedance.bdlocation.init;

import X.BDLocationException;
import X.BDLocationHelper;
import X.BDLocationLogger;
import X.GeocodeRequest;
import X.LightNotificationRegistry;
import X.LocationConfigManager;
import X.LocationInitConfig;
import X.LocationInitializer;
import X.LocationParamChecker;
import X.LocationTrackManager;
import X.SubmitNotifyTask;

import android.os.Handler;

import com.bytedance.bdlocation.BDLocation;
import com.bytedance.bdlocation.callback.LightLocationSubmitNotification;
import com.bytedance.bdlocation.callback.LocationSubmitNotification;
import com.bytedance.bdlocation.entity.gis.BdGisResult;
import com.bytedance.bpea.cert.token.TokenCert;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位sdk入口
 */
public class BDLocationAgent {

    /**
     * SDK初始化方法
     *
     * @param initConfig 初始化配置
     */
    public static void init(LocationInitConfig initConfig) {
        // Locking the manager makes the initialized check and setup one step for concurrent init
        // calls, so a second caller waits and then only logs.
        LocationConfigManager configManager = LocationConfigManager.getInstance();
        synchronized (configManager) {
            if (!configManager.initialized) {
                try {
                    // Config is applied before services start. initialized becomes true only if
                    // both calls return without throwing.
                    LocationConfigManager.applyConfig(initConfig);
                    LocationConfigManager.startServices(initConfig);
                    configManager.initialized = true;
                } catch (Exception e) {
                    BDLocationLogger.log("init error:" + e.toString());
                    configManager.initialized = false;
                }
            } else {
                BDLocationLogger.log("location already init");
            }
        }
    }

    /**
     * 获取最近一次的位置
     *
     * @param bpeaCert 业务凭证
     * @return 位置, 未初始化时为null
     * @throws BDLocationException 凭证校验失败时抛出
     */
    public static BDLocation getLastKnownLocation(Object bpeaCert) throws BDLocationException {
        LocationConfigManager configManager = LocationConfigManager.getInstance();

        // tryInit gets one chance to initialize. If the flag is still false afterwards, the method
        // returns null instead of throwing, even when the certificate would fail.
        if (!configManager.initialized) {
            LocationInitializer.tryInit();
            if (!configManager.initialized) {
                BDLocationLogger.log("must be init");
                return null;
            }
        }

        LocationParamChecker.checkParam(bpeaCert, "getLastKnowLocation");
        BDLocationLogger.log("BDLocationHelper getLastKnowLocation start");
        // Passes true as the second argument, while the TokenCert overload passes false when it
        // reaches the helper.
        BDLocation location = BDLocationHelper.getInstance().getLocation(bpeaCert, true);
        BDLocationLogger.log("BDLocationHelper getLastKnowLocation end");
        return location;
    }

    public static BDLocation getLastKnownLocation(final TokenCert bpeaCert) throws
            BDLocationException {
        LocationConfigManager configManager = LocationConfigManager.getInstance();

        if (!configManager.initialized) {
            LocationInitializer.tryInit();
            if (!configManager.initialized) {
                BDLocationLogger.log("must be init");
                return null;
            }
        }

        LocationParamChecker.checkParam(bpeaCert, "getLastKnowLocation");
        BDLocationHelper locationHelper = BDLocationHelper.getInstance();
        // The helper is used only when both the certificate and the helper's client are non-null.
        // Otherwise the method falls through to the permission check and the cache.
        if (bpeaCert != null && locationHelper.locationClient != null) {
            return locationHelper.getLocation(bpeaCert, false);
        }
        String permissionStatus = LocationParamChecker.checkPermission(true, true, false);
        // Any status other than "1" is thrown as a BDLocationException that carries the status
        // string. When the status is "1", the cached location is read with argument 0.
        if (!"1".equals(permissionStatus)) {
            throw new BDLocationException("Positioning is not allowed", "bdlocation", permissionStatus);
        }
        return BDLocationHelper.getCachedLocation(0);
    }


    /**
     * 添加定位提交通知
     */
    public static void addSubmitNotification(Object bpeaCert, final LocationSubmitNotification LocationSubmitNotification) {
        // A null listener or a failed certificate check ends the call silently; nothing is thrown
        // to the caller.
        if (LocationSubmitNotification == null) {
            return;
        }
        try {
            LocationParamChecker.checkParam(bpeaCert, "addSubmitNotification");
        } catch (BDLocationException bdLocationException) {
            BDLocationLogger.log("addSubmitNotification checkBpeaCertNull error");
            return;
        }
        // Registration happens later, when the handler runs the posted SubmitNotifyTask. If the
        // helper has no handler, nothing is registered and no error is reported.
        final Handler handler1 = BDLocationHelper.handler;
        if (handler1 != null)
            handler1.post(new SubmitNotifyTask(bpeaCert, LocationSubmitNotification));
    }

    public static void addLightLocationSubmitNotification(LightLocationSubmitNotification LightLocationSubmitNotification) {
        if (LightLocationSubmitNotification == null) {
            return;
        }
        // The returned manager isn't used.
        LocationConfigManager.getInstance();
        LightNotificationRegistry registry = LightNotificationRegistry.getInstance();
        // Unlike addSubmitNotification, there is no certificate check and no handler: the listener
        // joins the registry list at once. Duplicates aren't filtered, so the same listener can be
        // added twice.
        try {
            ((CopyOnWriteArrayList) registry.notifications).add(LightLocationSubmitNotification);
        } catch (IndexOutOfBoundsException e) {
            BDLocationLogger.log("add IndexOutOfBoundsException");
        }
    }

    /**
     * 逆地址编码
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @param recordTaType 请求类型
     * @param bpeaCert 业务凭证
     * @return 地址结果, 未初始化时为null
     * @throws BDLocationException 凭证校验失败时抛出
     */
    public static BdGisResult geocode(double latitude, double longitude, int recordTaType,
                                      Object bpeaCert) throws BDLocationException {
        LocationConfigManager configManager = LocationConfigManager.getInstance();


        // Same lazy initialization as getLastKnownLocation: this returns null rather than throwing
        // when setup still hasn't happened.
        if (!configManager.initialized) {
            LocationInitializer.tryInit();
            if (!configManager.initialized) {
                BDLocationLogger.log("must be init");
                return null;
            }
        }

        LocationParamChecker.checkParam(bpeaCert, "geocode");

        BDLocationHelper locationHelper = BDLocationHelper.getInstance();

        // Holding the helper's lock across tracking and the request means geocode calls through
        // this method run one at a time.
        synchronized (locationHelper) {
            if (bpeaCert != null && locationHelper.locationClient != null) {
                // The call is tracked only when a certificate is given and the helper has a
                // client.
                LocationTrackManager.getInstance().trackCall(bpeaCert, "geocode");
            }
            GeocodeRequest request = new GeocodeRequest();
            request.setRequestType(recordTaType);
            BdGisResult bdGisResult = LocationParamChecker.requestGeocode(latitude, longitude, recordTaType);
            return bdGisResult;
        }
    }

}
