/*
 * Static state and event handlers that decide how the nearby tab refreshes after a city change.
 * onPageTypeChanged applies a pending city when the nearby tab is shown, posting a city change if
 * its code differs from the last city and a plain refresh otherwise. onInitCompleteEvent runs its
 * setup at most once, registering the city change and location certificate callbacks and, if
 * requested, pushing the current city's label to the top tab and the nearby service.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.common.changecity;

import shared.EventRegistrar;
import shared.CityChangeCallback;
import shared.CityChangeEvent;
import shared.CityRefreshTarget;
import shared.NearbyRefreshEvent;
import shared.NearbyCityCache;
import shared.HomeTabTitleHolder;
import shared.ViewUtils2;
import shared.InitCompleteEvent;
import shared.TokenCertCallback;

import android.text.TextUtils;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.feed.service.NearbyService;
import com.ss.android.ugc.aweme.feed.vm.NearbyChangeCityViewModel;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.homepage.tab.MainTopTabProxy;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class NearbyCityRefreshManager {
    public static NearbyChangeCityViewModel changeCityViewModel = null;
    public static boolean cityChanged = false;
    public static boolean enabled = true;
    public static boolean managerInitialized = false;
    public static final NearbyCityRefreshManager instance = new NearbyCityRefreshManager();
    /**
     * When true at initialization, onInitCompleteEvent refreshes the tab label and then resets it
     * to false.
     */
    public static volatile boolean needUpdateLabel = false;
    public static boolean pendingFlag = false;
    /**
     * City waiting to be applied on the next TAB_NEARBY switch; cleared together with lastCity on
     * that switch.
     */
    public static NearbyCities.CityBean pendingCity = null;
    public static final List<NearbyPageType> pageTypes = new ArrayList<>();
    public static NearbyCities.CityBean lastCity = null;

    static {
        // Builds a handler on the looper from ViewUtils2 and names it; the handler is not kept in
        // a field.
        QmiHandler.setName2(new TransmitHandler(ViewUtils2.getLooper()), "NearbyCityRefreshManager_<clinit>_handler");
    }

    public static void onPageTypeChanged(NearbyPageType nearbyPageType) {
        // A null page type throws NullPointerException here, before any case runs.
        switch (nearbyPageType) {
            case TAB_NEARBY: {
                NearbyCities.CityBean cityBean = pendingCity;
                if (cityBean != null) {
                    // With pending code A and last code B the codes differ, so the cache is
                    // updated and a CityChangeEvent posted. Equal codes, including both null when
                    // lastCity is null and the pending code is null, post a NearbyRefreshEvent
                    // instead.
                    if (!TextUtils.equals(cityBean.getCityCode(), lastCity != null ? lastCity.getCityCode() : null)) {
                        NearbyCityCache.updateCity(cityBean);
                        EventBusWrapper.post(new CityChangeEvent(cityBean, 1, nearbyPageType));
                    } else {
                        EventBusWrapper.post(new NearbyRefreshEvent(false, nearbyPageType, 47));
                    }
                }
                // Both fields are cleared even when nothing was pending, so each nearby switch
                // starts fresh.
                pendingCity = null;
                lastCity = null;
                return;
            }
            case TAB_GROUP_BUY:
            case PAGE_GROUP_BUY:
                return;
            default:
                // Any enum value not listed above throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The subscription is sticky, so an InitCompleteEvent posted before registration is still
     * delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onInitCompleteEvent(InitCompleteEvent initCompleteEvent) {
        CheckNpeV2.throwNpe1(initCompleteEvent, 0);
        CrashlyticsWrapper.log("NearbyCityRefreshManage", "onInitCompleteEvent");
        // Later or redelivered events return here, so the callbacks are registered only once.
        if (managerInitialized) {
            return;
        }
        managerInitialized = true;
        CrashlyticsWrapper.log("NearbyCityRefreshManage", "init manager");
        EventRegistrar.register(CityRefreshTarget.instance, (CityChangeCallback) new CityChangeCallback());
        TokenCert with = TokenCert.Companion.with("bpea-monitor_location_upload_for_opt_nearby_fmp");
        with.auth("nclf");
        EventRegistrar.register(with, (TokenCertCallback) new TokenCertCallback());
        if (!needUpdateLabel) {
            return;
        }
        String str = HomeTabTitleHolder.tabTitle;
        NearbyCities.CityBean cityBean = NearbyCityCache.getCurrentCity();
        if (cityBean != null) {
            MainTopTabProxy.delegate.updateNearbyTabName(cityBean.nearbyLabelName);
        }
        // Runs even with no current city, passing a null label name along with the stored tab
        // title.
        NearbyService.impl.updateNearbyLabel(1, cityBean != null ? cityBean.nearbyLabelName : null, str);
        needUpdateLabel = false;
    }
}
