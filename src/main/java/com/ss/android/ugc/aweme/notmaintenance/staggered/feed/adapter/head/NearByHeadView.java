/*
 * A FrameLayout header for the nearby feed. It inflates its layout, wraps a ViewStub in a banner
 * controller, and, when the context is a FragmentActivity, fetches an activity-scoped state view
 * model. Attaching to and detaching from the window turn login/logout listening and banner
 * auto-switching on and off. Login/logout results send a settings request through a lazily built
 * presenter that calls back into this view. Every layout change pushes the header's height to the
 * view model.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.head;

import X.NearbyAutoSwitcher;
import X.NearbyBannerController;
import X.NearbyBannerData;
import X.NearbyCityCache;
import X.NearbySettingListener;
import X.NearbySettingPresenter;
import X.NearbySettingRequest;
import X.NearbyTagProvider;
import X.ViewUtils2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.ies.uikit.statusbar.StatusBarUtils;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.service.IAccountService;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingModel;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;
import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.viewmodel.NearbyHeadViewStateVM;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.service.MainPageExperimentServiceImpl;
import com.ss.android.ugc.lifeservices.R;

/**
 * The view registers itself as its own listener for presenter results, account events and layout
 * changes.
 */
public class NearByHeadView extends FrameLayout
        implements NearbyTagProvider,
        NearbySettingListener, IAccountService.ILoginOrLogoutListener,
        View.OnLayoutChangeListener {
    /**
     * Stays null when the context is not a FragmentActivity, so onLayoutChange must null-check it.
     */
    public NearbyHeadViewStateVM viewModel;

    public NearbyBannerController bannerController;

    /**
     * Not assigned in this class; while it is null, updateAutoSwitch stops after updating the
     * banner controller.
     */
    public NearbyAutoSwitcher autoSwitcher;

    /**
     * Created on the first requestNearbySettings call and reused for later requests.
     */
    public NearbySettingPresenter settingPresenter;

    public NearByHeadView(Context context) {
        super(context);
        // Inflated with no root and without attaching, so addView below is what puts it in this
        // header.
        View nearbyHeadView =
                ViewUtils2.inflate(
                        2131562369,
                        LayoutInflater.from(getContext()),
                        null,
                        false);
        addView(nearbyHeadView);

        // In the main-tab case the space would be a dimension resource plus the status bar height,
        // for example 40 + 60 = 100 px.
        if (MainPageExperimentServiceImpl.get().isNearByInMainTab()) {
            int spaceHeight = context.getResources().getDimensionPixelSize(2131165900);
            ViewUtils2.findView(R.id.space, nearbyHeadView).getLayoutParams().height = spaceHeight + StatusBarUtils.getStatusBarHeight(getContext());
        } else {
            ViewUtils2.findView(R.id.space, nearbyHeadView).getLayoutParams().height = 1;
        }
        // The space height always ends up as 1 px, whatever the branch above set.
        ViewUtils2.findView(R.id.space, nearbyHeadView).getLayoutParams().height = 1;

        nearbyHeadView.requestLayout();
        // Built in the constructor because onAttachedToWindow uses bannerController without a null
        // check.
        bannerController = new NearbyBannerController(context,
                (ViewStub) ViewUtils2.findView(R.id.e0t, nearbyHeadView));
        NearbyHeadViewStateVM viewModel = null;
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            if (activity != null) {
                // Scoped to the activity, so other components fetching NearbyHeadViewStateVM from
                // the same activity share this instance and its headHeight.
                viewModel = ViewModelProviders.of(activity).get(NearbyHeadViewStateVM.class);
            }
        }
        this.viewModel = viewModel;

        // Listening to its own layout changes keeps viewModel.headHeight in step with the header's
        // current height.
        addOnLayoutChangeListener(this);
    }

    @Override
    public String getListenerTag() {
        return "NearByHeadView";
    }

    /**
     * Presenter results are not acted on here; success and failure are both no-ops.
     */
    @Override
    public final void onRequestSuccess(NearbySettingResponse response, NearbySettingRequest originRequestModel) {

    }

    @Override
    public final void onRequestFailed(Exception e) {

    }

    public void setSwitchCityBackground(UrlModel urlModel) {
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers for login and logout callbacks while attached. Each such result triggers
        // requestNearbySettings in onAccountResult.
        AccountProxyService.get().addLoginOrLogoutListener(this);
        // Marks the controller attached before enabling auto-switch; detach reverses the same
        // steps.
        bannerController.isAttached = true;
        bannerController.setAutoSwitchEnabled(true);
        updateAutoSwitch(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the listener stops detached headers from issuing settings requests on account
        // changes.
        AccountProxyService.get().removeLoginOrLogoutListener(this);
        bannerController.isAttached = false;
        bannerController.setAutoSwitchEnabled(false);
        updateAutoSwitch(false);
    }

    public final void requestNearbySettings() {
        if (settingPresenter == null) {
            settingPresenter = new NearbySettingPresenter();
            settingPresenter.bindView(this);
            settingPresenter.bindModel(new NearbySettingModel());
        }
        // An empty cached city code falls back to the fallback code, so the request always carries
        // a code from the cache.
        String cityCode = TextUtils.isEmpty(NearbyCityCache.getCityCode()) ? NearbyCityCache.getFallbackCityCode() : NearbyCityCache.getCityCode();
        // The flag is 1 when a roam city is cached and 0 otherwise.
        int roamCity = NearbyCityCache.getRoamCity() != null ? 1 : 0;
        NearbyCities.CityBean cityBean = NearbyCityCache.getRoamCity();
        String roamCityName = cityBean ==null ? "" : cityBean.getName();
        // Missing roam data becomes empty strings rather than null in the request.
        String roamCityCode = cityBean == null || cityBean.roamCityCode == null ? "" : cityBean.roamCityCode;
        // City type is 0 with no roam city, 3 when the roam city has isL3 set, and 2 otherwise.
        int intCityType = cityBean == null ? 0 : cityBean.isL3 ? 3 : 2;
        NearbySettingRequest request =
                new NearbySettingRequest(cityCode, roamCity,
                        roamCityName, roamCityCode, intCityType, false,
                        NearbyPageType.TAB_NEARBY, false, false);

        settingPresenter.sendRequest(request);
    }

    /** The header is on show or hidden with its page: the banners switch only while it is on show. */
    public final void onVisibleChanged(boolean visible) {
        updateAutoSwitch(visible);
    }

    /**
     * The controller gets the flag whenever it exists; the switcher part needs a non-null
     * autoSwitcher.
     */
    public final void updateAutoSwitch(boolean visible) {
        if (bannerController != null) {
            bannerController.setAutoSwitchEnabled(visible);
        }
        if (autoSwitcher == null){
            return;
        }
        if (visible && !CollectionUtils.isEmpty(null)) {
            throw null;
        } else {
            autoSwitcher.stop();
        }
    }

    /**
     * Data is dropped when there is no banner controller.
     */
    public void setNearbyBannerData(NearbyBannerData data) {
        if (bannerController != null) {
            bannerController.setData(data);
            View mLayoutView = bannerController.layoutView;
            if (mLayoutView != null){
                mLayoutView.getVisibility();
            }
        }
    }

    /**
     * Action 3 requests settings and then clears the entered-collection flag. Actions 1 and 2 set
     * the force-show-dot flag before requesting. Any other action does nothing.
     */
    @Override public final void onAccountResult(int action, boolean success, int offset, User user) {
        if (action == 3) {
            requestNearbySettings();
            Keva.getRepo("nearby_collection").storeBoolean("is_entered_collection_at_this_start",
                    false);
        } else if (action == 1 || action == 2) {
            Keva.getRepo("nearby_collection").storeBoolean("need_force_show_dot", true);
            requestNearbySettings();
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        NearbyHeadViewStateVM viewModel = this.viewModel;
        if (viewModel != null) {
            // The value is the laid-out height, for example top 0 and bottom 480 give 480.
            viewModel.headHeight.setValue(bottom - top);
        }
    }
}
