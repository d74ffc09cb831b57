/*
 * Runs the nearby tab's staggered feed panel on top of the shared staggered feed panel, adding
 * layout tweaks, bubbles, city switching, error handling and diamond cells. onViewCreated sizes
 * the top mask, black cover and gradient by main-page experiment and host activity, creates the
 * low-active user guide and adds the panel to the TAB_NEARBY page registry entry; onDestroy
 * removes it again. The bubble manager is built lazily and may exist before the guide, so
 * pendingGuideAdd carries the guide's registration over to onViewCreated. City changes either post
 * events or show a change-city dialog at most once per panel. Refresh, load-more and settings
 * results pass item lists to background tasks, schedule a delayed preload or fall back to default
 * diamond cells.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel;

import X.BubbleConfig;
import X.BubbleExperimentHelper;
import X.BubbleTracker;
import X.ChangeCityCancelListener;
import X.ChangeCityConfirmListener;
import X.ChangeCityDismissListener;
import X.CityChangeEvent;
import X.CityNameEvent;
import X.CityTipState;
import X.CityTipTask;
import X.DarkModeHelper;
import X.DefaultDiamondCells;
import X.DiamondCellsHost;
import X.ElementReporter;
import X.ErrorTracker;
import X.EventCategory;
import X.FeedTabType;
import X.GlobalLayoutListener;
import X.GrouponChecker;
import X.HomeTabTitleHolder;
import X.LocationState;
import X.MonitorEvent;
import X.NearbyAbility;
import X.NearbyBubbleListener;
import X.NearbyBubbleProvider;
import X.NearbyCityCache;
import X.NearbyConfig;
import X.NearbyEventTracker;
import X.NearbyFeedPresenter;
import X.NearbyFlags;
import X.NearbyInitializer;
import X.NearbyPageEntry;
import X.NearbyPageMarker;
import X.NearbyPageRegistry;
import X.NearbyPanel;
import X.NearbyPresenterView;
import X.NearbyScrollListener;
import X.NearbySettingRequest;
import X.NearbyTabHelper;
import X.NearbyViewModelProvider;
import X.PermissionCallback;
import X.PlayerMonitor;
import X.ReportChannel;
import X.ViewUtils2;
import X.ViewWrapper;
import X.VisibilityState;

import Y.FeedItemListCallable;
import Y.SettingResponseRunnable;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import bolts.Task;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.net.cronet.NetUtils;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.locallife.groupon.service.HostGrouponLifecycleService;
import com.ss.android.ugc.aweme.ability.AbilityManager;
import com.ss.android.ugc.aweme.adaptation.AdaptationManager;
import com.ss.android.ugc.aweme.basic.bubbleState.NearbyBubbleManager;
import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.ui.NearbyEmptyView;
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener;
import com.ss.android.ugc.aweme.common.BasePresenter;
import com.ss.android.ugc.aweme.feed.listener.OnPreloadListener;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedItemList;
import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.location.SimpleLocationHelper;
import com.ss.android.ugc.aweme.notmaintenance.diamond.NearbyDiamondCell;
import com.ss.android.ugc.aweme.notmaintenance.publish.PublishHandler;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.head.NearByHeadView;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.guide.LowActiveUserGuide;
import com.ss.android.ugc.aweme.service.MainActivityTabServiceImpl;
import com.ss.android.ugc.aweme.service.MainPageExperimentServiceImpl;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.aweme.utils.NetworkUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StaggeredNearbyFeedFragmentPanel extends StaggeredNearbyFeedCommonFragmentPanel implements NearbyPanel {
    /**
     * Created in onViewCreated, so it is null before the view exists. Its showing and pending
     * flags are cleared whenever the page is hidden.
     */
    public LowActiveUserGuide lowActiveGuide;
    /**
     * Built on first use by getBubbleManager, so go through that method. Only onPageHidden reads
     * the field directly, to tell whether any manager was ever built.
     */
    public NearbyBubbleManager bubbleManager;
    /**
     * Set when getBubbleManager runs before the guide exists. onViewCreated then adds the guide to
     * the bubbles, tries to show them and clears the flag.
     */
    public boolean pendingGuideAdd;
    /**
     * Set to false once a city-change dialog gets past the visibility checks, so it can be offered
     * at most once per panel.
     */
    public boolean canShowCityChange = true;
    public boolean cityDialogShown;
    public PublishHandler publishHandler;
    /**
     * Handed to the PublishHandler created in bindPresenter.
     */
    public final int publishType;
    public boolean firstResume = true;
    /**
     * Delayed preload task scheduled by onSettingsResult. It is disposed before each reschedule
     * and again in onDestroy.
     */
    public Disposable preloadDisposable;
    /**
     * Notified by updateLocationPermission when location permission and location services are both
     * found on.
     */
    public final PermissionCallback permissionCallback = new PermissionCallback();
    public final int[] locationBuffer = new int[2];
    /**
     * Holds a city code, not a display name, as written by refreshCityName.
     */
    public String cityName;
    /**
     * While true, onLoadMoreStart skips the base load-more and showLoadError falls back to a
     * toast. onRefreshResult resets it to false.
     */
    public boolean loadMoreBlocked = false;
    /**
     * Set by every showLoadError call that reaches the view and cleared by onRefreshResult.
     */
    public boolean hasLoadError;
    /**
     * When true, showLoadError shows no full-screen error even with an empty list, though
     * hasLoadError is still set.
     */
    public boolean suppressErrorView = false;

    /**
     * Stores publishType for bindPresenter and reports an unexpected_reach element tagged with
     * this constructor.
     */
    public StaggeredNearbyFeedFragmentPanel(OnAwemeClickListener onAwemeClickListener, OnPreloadListener onPreloadListener, int publishType) {
        super(onAwemeClickListener, onPreloadListener);
        this.publishType = publishType;
        ElementReporter.report("unexpected_reach", "StaggeredNearbyFeedFragmentPanel#init", "", null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ElementReporter.report("unexpected_reach", "StaggeredNearbyFeedFragmentPanel#onCreateView", "", null);
        View rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (DarkModeHelper.isForceDark() && rootView != null) {
            ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.content_root, rootView).setBackgroundColor(ViewUtils2.parseColor("#161823"));
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView topMask = (ImageView) ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.top_mask, view);
        ImageView topMaskOverlay = (ImageView) ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.top_mask_overlay, view);
        View blackCover = ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.black_cover, view);
        // The top mask is used only when the familiar-in-second-tab experiment is on and the host
        // activity is not a NearbyPageMarker. In every other case both mask views are hidden.
        if (MainPageExperimentServiceImpl.get().isShowFamiliarIn2TabWithNearBy() && !(getActivity() instanceof NearbyPageMarker)) {
            int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131165900);
            // The top mask covers the status bar plus the tab bar
            int maskHeight = UIUtils.getStatusBarHeight(getContext()) + dimensionPixelSize;
            FrameLayout.LayoutParams maskParams = (FrameLayout.LayoutParams) topMask.getLayoutParams();
            FrameLayout.LayoutParams overlayParams = (FrameLayout.LayoutParams) topMaskOverlay.getLayoutParams();
            maskParams.height = maskHeight;
            overlayParams.height = maskHeight;
            ViewUtils2.setLayoutParams(topMask, maskParams);
            ViewUtils2.setLayoutParams(topMaskOverlay, overlayParams);
            topMask.setVisibility(View.VISIBLE);
            topMask.setImageDrawable(new ColorDrawable(ViewUtils2.parseColor("#161823")));
        } else {
            topMask.setVisibility(View.GONE);
            topMaskOverlay.setVisibility(View.GONE);
        }
        // The black cover is shown only for nearby-in-main-tab outside a NearbyPageMarker
        // activity. Its height comes from AdaptationManager for the current activity.
        if (MainPageExperimentServiceImpl.get().isNearByInMainTab() && !(getActivity() instanceof NearbyPageMarker)) {
            FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) blackCover.getLayoutParams();
            coverParams.height = AdaptationManager.getInstance().getBlackCoverHeight(getActivity());
            ViewUtils2.setLayoutParams(blackCover, coverParams);
            blackCover.setVisibility(View.VISIBLE);
        } else {
            blackCover.setVisibility(View.GONE);
        }
        View topGradient = ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.top_gradient, view);
        // The gradient uses the opposite experiment check from the black cover, so outside a
        // NearbyPageMarker activity exactly one of the two is visible.
        if (!MainPageExperimentServiceImpl.get().isNearByInMainTab() && !(getActivity() instanceof NearbyPageMarker)) {
            topGradient.setVisibility(View.VISIBLE);
            int backgroundColor = ViewUtils2.getColor(com.ss.android.ugc.lifeservices.R.color.BGPrimary, getFragment().requireContext());
            // Fades from the background color to fully transparent
            int[] colors = {backgroundColor, backgroundColor & 16777215};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            topGradient.setBackground(gradientDrawable);
        } else {
            topGradient.setVisibility(View.GONE);
        }
        // The guide must exist before getBubbleManager can add it directly. If the manager was
        // built earlier, it is added here and a show is attempted at once.
        this.lowActiveGuide = new LowActiveUserGuide(this, view);
        if (this.pendingGuideAdd) {
            ((ArrayList) getBubbleManager().bubbles).add(this.lowActiveGuide);
            getBubbleManager().tryShow(getActivity(), "from_on_view_created");
            this.pendingGuideAdd = false;
        }
        // Inside a NearbyPageMarker activity the list gets no bottom padding. Elsewhere it gets a
        // dimension-resource bottom padding.
        if (getActivity() instanceof NearbyPageMarker) {
            this.listContainer.setPadding(0, 0, 0, 0);
        } else {
            this.listContainer.setPadding(0, 0, 0, (int) getContext().getResources().getDimension(2131165862));
        }
        if (DarkModeHelper.isForceDark()) {
            this.statusLayout.setForceDarkTheme(true);
            this.statusLayout.setBackgroundColor(ViewUtils2.parseColor("#161823"));
        }
        // The scroll and global-layout listeners both receive this panel, so they can call back
        // into its state.
        this.recyclerView.addOnScrollListener(new NearbyScrollListener(this));
        ViewUtils2.addOnGlobalLayoutListener(this.recyclerView.getViewTreeObserver(), new GlobalLayoutListener(this));
        if (MainPageExperimentServiceImpl.get().isNearByInMainTab()) {
            // Wraps the root view for main-tab entry tracking
            String label = this.eventLabel;
            ViewWrapper viewWrapper = new ViewWrapper(view);
            CheckNpeV2.throwNpe2(label, viewWrapper, 0, 0);
            CheckNpeV2.throwNpe1(label, 0);
            CheckNpeV2.throwNpe2(FeedTabType.NONE, viewWrapper, 0, 0);
        }
        // Joins the TAB_NEARBY registry entry's panel list and, for groupon owners, the host
        // groupon lifecycle. onDestroy reverses both steps in the same way.
        NearbyPageEntry nearbyPageEntry = NearbyPageRegistry.get(NearbyPageType.TAB_NEARBY);
        if (nearbyPageEntry != null) {
            if (GrouponChecker.isGrouponPage(nearbyPageEntry.owner)) {
                HostGrouponLifecycleService.instance.register(nearbyPageEntry.owner, this);
            }
            ((ArrayList) nearbyPageEntry.panels).add(this);
        }
        ElementReporter.report("unexpected_reach", "StaggeredNearbyFeedFragmentPanel#onViewCreated", "", null);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser == getUserVisibleHint()) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null && getActivity() instanceof FragmentActivity) {
                NearbyPageType nearbyPageType = NearbyPageType.TAB_NEARBY;
                CheckNpeV2.throwNpe1(nearbyPageType, 0);
                // Only logs whether the bubble provider has already shown a bubble for this page
                // type; the show attempt below happens either way.
                if (!BubbleConfig.provider.hasShownBubble(nearbyPageType)) {
                    CrashlyticsWrapper.log(4, "LocationPermission", "will show bubble");
                } else {
                    CrashlyticsWrapper.log(4, "LocationPermission", "not show bubble");
                }
            }
            if (getActivity() != null) {
                getBubbleManager().tryShow(getActivity(), "from_set_user_visible_hint");
            }
        }
        // Becoming visible always returns here. Becoming hidden clears the guide flags when a
        // guide exists and then reports player state 1 for the nearby feed.
        LowActiveUserGuide lowActiveUserGuide = this.lowActiveGuide;
        if (lowActiveUserGuide != null) {
            if (isVisibleToUser) {
                return;
            }
            lowActiveUserGuide.showing = false;
            lowActiveUserGuide.pending = false;
        } else if (isVisibleToUser) {
            return;
        }
        PlayerMonitor.reportState(1, "feed", "nearby", null);
    }

    /**
     * Does nothing without a network. Otherwise it prefers the selected city code and falls back
     * to the current one, storing it only when empty or different.
     */
    public final void refreshCityName() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            String cityCode = TextUtils.isEmpty(NearbyCityCache.getSelectedCityCode()) ? NearbyCityCache.getCurrentCityCode() : NearbyCityCache.getSelectedCityCode();
            if (TextUtils.isEmpty(this.cityName) || !this.cityName.equals(cityCode)) {
                if (TextUtils.isEmpty(this.cityName)) {
                }
                this.cityName = cityCode;
            }
        }
    }

    @Override
    public final void onEmptyHook() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        NearByHeadView nearByHeadView = this.headView;
        if (nearByHeadView != null) {
            nearByHeadView.onVisibleChanged(true);
        }
        updateLocationPermission();
        getBubbleManager().tryShow(getActivity(), "from_on_resume");
        if (this.firstResume) {
            this.firstResume = false;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        Activity activity = getActivity();
        if (MainActivityTabServiceImpl.get().isCurrentTab(activity) && getUserVisibleHint() && AppMonitor.INSTANCE.isAppBackground()) {
            BubbleTracker.onHide(this.eventLabel);
        }
        VisibilityState.dialogShowing = false;
    }

    /**
     * Bubbles are added in a fixed order: the provider from BubbleConfig, a NearbyBubbleListener,
     * then the guide. The scene is derived from pageParams.
     */
    public final NearbyBubbleManager getBubbleManager() {
        if (this.bubbleManager == null) {
            this.bubbleManager = new NearbyBubbleManager(NearbyTabHelper.toBubbleScene(this.pageParams));
            NearbyBubbleManager nearbyBubbleManager = this.bubbleManager;
            NearbyBubbleProvider nearbyBubbleProvider = BubbleConfig.provider;
            CheckNpeV2.throwNpe1(nearbyBubbleProvider, 0);
            ((ArrayList) nearbyBubbleManager.bubbles).add(nearbyBubbleProvider);
            ((ArrayList) this.bubbleManager.bubbles).add(new NearbyBubbleListener());
            LowActiveUserGuide lowActiveUserGuide = this.lowActiveGuide;
            if (lowActiveUserGuide != null) {
                ((ArrayList) this.bubbleManager.bubbles).add(lowActiveUserGuide);
            } else {
                // The guide is created in onViewCreated and added there
                this.pendingGuideAdd = true;
            }
        }
        return this.bubbleManager;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LowActiveUserGuide lowActiveUserGuide = this.lowActiveGuide;
        if (lowActiveUserGuide != null) {
            EventBusWrapper.unregister(lowActiveUserGuide);
        }
        PublishHandler handler = this.publishHandler;
        if (handler != null) {
            EventBusWrapper.unregister(handler);
        }
        Disposable disposable = this.preloadDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            this.preloadDisposable.dispose();
        }
        NearbyPageEntry nearbyPageEntry = NearbyPageRegistry.get(NearbyPageType.TAB_NEARBY);
        if (nearbyPageEntry != null) {
            if (GrouponChecker.isGrouponPage(nearbyPageEntry.owner)) {
                HostGrouponLifecycleService.instance.unregister(nearbyPageEntry.owner, this);
            }
            ((ArrayList) nearbyPageEntry.panels).remove(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BubbleTracker.onDestroy(this.eventLabel);
        LowActiveUserGuide lowActiveUserGuide = this.lowActiveGuide;
        if (lowActiveUserGuide != null) {
            EventBusWrapper.unregister(lowActiveUserGuide);
        }
        PublishHandler handler = this.publishHandler;
        if (handler != null) {
            EventBusWrapper.unregister(handler);
        }
    }

    /**
     * Acts only while LocationState.permissionState is 0. When permission and location service are
     * both on, it sets the state to -1 before firing the callback, so later calls skip it while
     * the state stays -1.
     */
    public final void updateLocationPermission() {
        if (getActivity() != null && LocationState.permissionState == 0) {
            SimpleLocationHelper.Companion companion = SimpleLocationHelper.Companion;
            if (companion.isLocationPermissionsGranted() && companion.isLocationServiceEnabled()) {
                LocationState.permissionState = -1;
                this.permissionCallback.onPermissionGranted();
            }
        }
    }

    @Override
    public final void onCityChanged(final NearbyCities.CityBean cityBean, int scene) {
        if (cityBean != null) {
            super.onCityChanged(cityBean, scene);
            NearByHeadView nearByHeadView = this.headView;
            if (NearbyCityCache.getManualCity() == null) {
                if (!CityTipState.tipReported && BubbleExperimentHelper.isEnabled()) {
                    String locationCityCode = NearbyCityCache.getLocation() != null ? NearbyCityCache.getLocation().getCityCode() : "";
                    String nearbyLabelName = cityBean.nearbyLabelName;
                    String tabTitle = HomeTabTitleHolder.title;
                    String cityCode = cityBean.getCityCode();
                    CityTipState.tipReported = true;
                    Schedulers.io().scheduleDirect(new CityTipTask(tabTitle, nearbyLabelName, cityCode, locationCityCode));
                }
                // Without a stored location, the city is only broadcast as a name event and a
                // change event, and no dialog is considered.
                if (NearbyCityCache.getLocation() == null) {
                    nearByHeadView.getClass();
                    EventBusWrapper.post(new CityNameEvent(cityBean));
                    EventBusWrapper.post(new CityChangeEvent(cityBean, true, NearbyPageType.TAB_NEARBY, false));
                    return;
                }
                if (!SimpleLocationHelper.isLocationAvailable()) {
                    NearbyCityCache.setLocatedCity(cityBean);
                }
                // Offer to switch when the located city differs from the current one
                if (!TextUtils.equals(NearbyCityCache.getCurrentCityCode(), cityBean.getCityCode()) && SimpleLocationHelper.isLocationAvailable() && this.canShowCityChange) {
                    Activity activity = getActivity();
                    NearbyAbility nearbyAbility;
                    // Scene 1 skips every check here. For other scenes the dialog needs an
                    // activity, a NearbyAbility that allows dialogs, a valid view and a visible
                    // fragment. For example, scene 0 with the fragment hidden returns with
                    // canShowCityChange still true.
                    if ((activity == null || (nearbyAbility = AbilityManager.INSTANCE.get(NearbyAbility.class, (LifecycleOwner) activity)) == null || !nearbyAbility.canShowDialog() || !isViewValid() || !getUserVisibleHint()) && scene != 1) {
                        return;
                    }
                    // Cleared before the dialog-showing check, so if another dialog blocks this
                    // one, the chance is used up without a dialog.
                    this.canShowCityChange = false;
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        LowActiveUserGuide lowActiveUserGuide = this.lowActiveGuide;
                        if (lowActiveUserGuide != null) {
                            lowActiveUserGuide.guideVisible = false;
                        }
                        if (!VisibilityState.dialogShowing) {
                            // The show monitor is sent right away. The click monitor is only built
                            // here and sent later by the cancel, confirm or dismiss listener.
                            MonitorEvent monitorEvent = new MonitorEvent("nearby_change_city_dialog_show_monitor", ReportChannel.REPORT_TEA);
                            monitorEvent.addParam("display", "dual", EventCategory.CATEGORY);
                            NearbyEventTracker.appendPageType(monitorEvent, NearbyPageType.TAB_NEARBY);
                            monitorEvent.send();
                            final MonitorEvent monitorEvent2 = new MonitorEvent("nearby_change_city_dialog_click_monitor", ReportChannel.REPORT_TEA);
                            monitorEvent2.addParam("display", "dual", EventCategory.CATEGORY);
                            NearbyEventTracker.appendPageType(monitorEvent2, NearbyPageType.TAB_NEARBY);
                            this.cityDialogShown = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setMessage(getContext().getResources().getString(2131826979, cityBean.getName()));
                            builder.setCancelButton(2131823300, new ChangeCityCancelListener(this, monitorEvent2));
                            builder.setConfirmButton(2131841787, new ChangeCityConfirmListener(this, monitorEvent2, cityBean));
                            ChangeCityDismissListener dismissListener = new ChangeCityDismissListener(this, monitorEvent2);
                            builder.params.dismissListener = dismissListener;
                            builder.show();
                            return;
                        }
                        CrashlyticsWrapper.log("StaggeredNearbyFeedFragmentPanel", "showChangeCityDialog canShowCityChangeDialog = false, return");
                    }
                }
            }
        }
    }

    @Override
    public final void onLoadMoreStart(boolean hasMore) {
        if (!this.loadMoreBlocked) {
            super.onLoadMoreStart(hasMore);
        }
    }

    @Override
    public final void showLoadEmpty() {
        super.showLoadEmpty();
        View statusView = this.statusLayout.getStatusView(1);
        if (statusView instanceof NearbyEmptyView && DarkModeHelper.isForceDark()) {
            ((NearbyEmptyView) statusView).setForceDarkTheme(true);
        }
    }

    @Override
    public final void showLoadError(Exception exc) {
        PlayerMonitor.reportError(NetUtils.getErrorMessage(AppContextManager.INSTANCE.getApplicationContext(), exc), "feed", "nearby", null);
        ErrorTracker.onError(this.eventLabel);
        if (!isViewValid()) {
            return;
        }
        NearbyInitializer.reset();
        this.refreshLayout.setRefreshing(false);
        // A full-screen error appears only with no items, load-more not blocked and errors not
        // suppressed. With items or a blocked load-more, a network toast is shown instead.
        if (!this.hasItems && !this.loadMoreBlocked) {
            if (!this.suppressErrorView) {
                this.statusLayout.setVisibility(View.VISIBLE);
                this.statusLayout.showError();
            }
        } else {
            DmtToast.makeNegativeToast(getActivity(), com.ss.android.ugc.lifeservices.R.string.network_unavailable).show();
        }
        this.hasLoadError = true;
    }

    @Override
    public final void onRefreshResult(List<Aweme> list, boolean hasMore) {
        FeedItemList itemList;
        LowActiveUserGuide.sGuideEnabled = true;
        this.loadMoreBlocked = false;
        this.hasLoadError = false;
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null && basePresenter.getModel() != null && this.headView != null && basePresenter.getModel().getData() != null && (itemList = (FeedItemList) basePresenter.getModel().getData()) != null) {
            Task.callInBackground(new FeedItemListCallable(this, itemList, 6));
        }
        super.onRefreshResult(list, hasMore);
        updateLocationPermission();
    }

    @Override
    public final void onLoadMoreResult(List<Aweme> list, boolean hasMore) {
        super.onLoadMoreResult(list, hasMore);
        if (isViewValid()) {
            int size = list.size();
            BasePresenter basePresenter = this.presenter;
            if (basePresenter != null && basePresenter.getModel() != null) {
                FeedItemList feedItemList = (FeedItemList) basePresenter.getModel().getData();
                if (feedItemList != null) {
                    FeedItemList feedItemList2 = new FeedItemList();
                    feedItemList2.setPoiClassInfoStructList(feedItemList.getPoiClassInfoStructList());
                    // Only the latest 20 items are handed on
                    if (size > 20) {
                        list = list.subList(size - 20, size);
                    }
                    feedItemList2.setItems(list);
                    Task.callInBackground(new FeedItemListCallable(this, feedItemList2, 6));
                }
            }
        }
    }

    @Override
    public final void bindPresenter(NearbyFeedPresenter nearbyFeedPresenter) {
        this.presenter = nearbyFeedPresenter;
        this.publishHandler = new PublishHandler(this, nearbyFeedPresenter, this.publishType);
        PublishHandler handler = this.publishHandler;
        EventBusWrapper.register(handler);
        handler.presenter.bindModel(handler.model);
        handler.presenter.bindView(new NearbyPresenterView());
    }

    @Override
    public final void onSettingsResult(NearbySettingResponse nearbySettingResponse, NearbySettingRequest nearbySettingRequest) {
        super.onSettingsResult(nearbySettingResponse, nearbySettingRequest);
        if (getActivity() instanceof NearbyPageMarker && !((NearbyPageMarker) getActivity()).isNearbyVisible()) {
            return;
        }
        if (nearbySettingResponse != null) {
            List<String> preloadTimors = nearbySettingResponse.preloadTimors;
            if (preloadTimors != null && preloadTimors.size() > 0) {
                Disposable disposable = this.preloadDisposable;
                if (disposable != null && !disposable.isDisposed()) {
                    this.preloadDisposable.dispose();
                }
                this.preloadDisposable = Schedulers.io().scheduleDirect(new SettingResponseRunnable(nearbySettingResponse, 8), 2L, TimeUnit.SECONDS);
            }
            // A response carrying its own diamond data returns here. A null response or one
            // without diamond data loads the default cells.
            if (nearbySettingResponse.diamond != null) {
                return;
            }
        }
        loadDiamondCells();
    }

    @Override
    public final void onSettingsFailed(Exception e) {
        super.onSettingsFailed(e);
        loadDiamondCells();
    }

    /**
     * When diamonds are disabled, the list is empty. Otherwise cells come from the settings key,
     * and a null or empty value or any thrown error falls back to DefaultDiamondCells. With no
     * host attached, the list is dropped.
     */
    public final void loadDiamondCells() {
        NearbyDiamondCell[] cells;
        if (NearbyFlags.diamondDisabled) {
            cells = new NearbyDiamondCell[0];
        } else {
            CrashlyticsWrapper.record(4, "Diamond", " NearbyDiamondCell Default");
            try {
                Object value = SettingsManager.getInstance().getValue("nearby_diamond_tab_defaults", NearbyDiamondCell[].class);
                if (value == null || ((NearbyDiamondCell[]) value).length == 0) {
                    value = DefaultDiamondCells.create();
                }
                cells = (NearbyDiamondCell[]) value;
            } catch (Throwable unused) {
                cells = DefaultDiamondCells.create();
            }
        }
        // Copied into an ArrayList so the host receives a resizable list rather than the
        // fixed-size Arrays.asList view.
        ArrayList arrayList = new ArrayList(Arrays.asList(cells));
        DiamondCellsHost diamondCellsHost = this.diamondCellsHost;
        if (diamondCellsHost != null) {
            diamondCellsHost.setDiamondCells(arrayList);
        }
    }

    @Override
    public final void onPageEnter() {
        if (!NearbyConfig.initialized) {
            NearbyCityCache.updateAddress(null, NearbyPageType.TAB_NEARBY);
        }
    }

    @Override
    public final void onPageResumed() {
        super.onPageResumed();
        BubbleTracker.onShow(this.eventLabel);
        Activity activity = getActivity();
        if (activity != null) {
            NearbyAbility nearbyAbility = AbilityManager.INSTANCE.get(NearbyAbility.class, (LifecycleOwner) activity);
            if (nearbyAbility != null) {
                nearbyAbility.onTabResumed();
            }
            NearbyViewModelProvider.get((FragmentActivity) activity).tabVisible.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onPageHidden() {
        super.onPageHidden();
        LowActiveUserGuide lowActiveUserGuide = this.lowActiveGuide;
        if (lowActiveUserGuide != null) {
            lowActiveUserGuide.showing = false;
            lowActiveUserGuide.pending = false;
        }
        if (this.bubbleManager != null) {
            NearbyBubbleManager.bubbleShowing = false;
        }
        Activity activity = getActivity();
        if (activity != null) {
            NearbyViewModelProvider.get((FragmentActivity) activity).tabVisible.setValue(Boolean.FALSE);
        }
        VisibilityState.dialogShowing = false;
        BubbleTracker.onHide(this.eventLabel);
    }
}
