/*
 * Drives a native ad call-to-action button inside a feed item. On bind it builds a
 * MannorNativeButtonManager, takes the view of component "1275" from the video component, moves
 * that view into a container under the root view, sets exposure tracking on it and sets its first
 * text. Later lifecycle callbacks act on that manager: onVisible restyles the bottom label and
 * binds download state, onDisappear unbinds the downloader and destroys the manager, and onDetach
 * removes the observers that onBind added. The view model observers never touch views directly;
 * each one posts a task to DelayedTaskScheduler. buttonManager is null until onBind creates it, so
 * every use of it goes through a null-safe call.
 */
package com.ss.android.ugc.aweme.commercialize.feed.mannor

import X.AdLiveEvent
import X.AdAwemeChecker
import X.AdDisplayChecker
import X.AdEligibilityHelper
import X.AdLogger
import X.AdTypeChecker
import X.AdUiState
import X.ButtonAnimCallback
import X.ButtonEventListener
import X.ButtonRefreshTask
import X.ButtonTextUpdater
import X.AttachStateListener3
import X.ComponentHost
import X.ComponentUpdateTask
import X.DelayedTaskScheduler
import X.DownloadAnimHolderUtil
import X.ExposureParams
import X.ExposureTracker2
import X.FollowSuccessTask
import X.FollowTask
import X.LiveEventTask
import X.LongUpdateTask
import X.PairUpdateTask
import X.PlayMode
import X.ServiceCallback
import X.UiStateTask
import X.ViewUtils
import Y.ComponentClickListener

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bytedance.common.utility.UIUtils
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.Gson
import com.ss.android.ugc.aweme.ad.base.component.BaseAdFeedComponent
import com.ss.android.ugc.aweme.ad.base.component.IAdFeedComponentEnum
import com.ss.android.ugc.aweme.ad.base.trace.ComponentTraceHelper
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.ad.download.AppDownloadServiceDelegate
import com.ss.android.ugc.aweme.ad.feed.viewmodel.AdNativeButtonVM
import com.ss.android.ugc.aweme.ad.feed.viewmodel.LynxButtonVM
import com.ss.android.ugc.aweme.ad.lynx.card.api.mixcard.AdMixCardVM
import com.ss.android.ugc.aweme.ad.lynxprefetch.AdLynxServiceImpl
import com.ss.android.ugc.aweme.commercialize.feed.AdFeedComponentEnum
import com.ss.android.ugc.aweme.commercialize.feed.FeedRawAdLogServiceImpl
import com.ss.android.ugc.aweme.commercialize.search.service.CommercialFlowFeedService
import com.ss.android.ugc.aweme.commercialize.utils.AdShowUtilsServiceImpl
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdOptUtil
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.awemeRawAd
import com.ss.android.ugc.aweme.feed.model.hasAdFlagTrue
import com.ss.android.ugc.aweme.feed.model.hasComponent1256
import com.ss.android.ugc.aweme.feed.model.hasComponent1282
import com.ss.android.ugc.aweme.feed.model.hasInteractiveComponent
import com.ss.android.ugc.aweme.feed.model.isAdWithFlagB1
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM
import com.ss.android.ugc.aweme.live_ad.LiveAdOuterService
import com.ss.android.ugc.aweme.main.service.MainApiCommerceService
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.lifeservices.R

/**
 * A feed component that also acts as a ButtonEventListener; the visibility and tracked views it
 * reports come from the current button manager.
 */
class MannorButtonComponent(host: ComponentHost) : BaseAdFeedComponent(host), ButtonEventListener {

    /**
     * Each observer defers its work by posting a task rather than running it inline. The task
     * receives this component, plus the observed value where one is passed.
     */
    val toggleObserver = Observer<Boolean> { DelayedTaskScheduler.post(ComponentUpdateTask(this)) }
    val pairObserver = Observer<Pair<Boolean, Boolean>> { pair ->
        DelayedTaskScheduler.post(PairUpdateTask(this, pair))
    }
    val uiStateObserver = Observer<AdUiState> { DelayedTaskScheduler.post(UiStateTask(this)) }
    /**
     * Lynx button clicks are dropped when the raw ad has marketingType 4 or 3. Otherwise the long
     * value is forwarded in a LongUpdateTask, and this also happens when there is no raw ad at
     * all.
     */
    val adTypeObserver = Observer<Long> { adType ->
        getAweme()?.awemeRawAd?.takeIf { it.marketingType == 4L }?.let { return@Observer }
        getAweme()?.awemeRawAd?.takeIf { it.marketingType == 3L }?.let { return@Observer }
        DelayedTaskScheduler.post(LongUpdateTask(this, adType))
    }
    /**
     * Live events are ignored when the raw ad carries a liveId, so only items without one forward
     * the event.
     */
    val mixCardObserver = Observer<AdLiveEvent> { adLiveEvent ->
        getAweme()?.awemeRawAd?.takeIf { it.liveId != null }?.let { return@Observer }
        DelayedTaskScheduler.post(LiveEventTask(this, adLiveEvent))
    }
    /**
     * Reacts only to follow changes for this item's author, matched by uid; changes for any other
     * user are ignored.
     */
    val followObserver = Observer<FollowStatus> { status ->
        if (getAweme() != null && TextUtils.equals(status.userId, getAweme()?.authorUid)) {
            val ad = getAweme()?.awemeRawAd ?: return@Observer
            // A follow-type ad with follow enabled and an existing manager gets a FollowTask and
            // returns at once, so the success branch below never runs for it.
            if (ad.isFollowEnabled && "follow" == ad.type && buttonManager != null) {
                DelayedTaskScheduler.post(FollowTask(status, this, host))
                return@Observer
            }
            // Otherwise, with followButtonType 3, a successful follow whose status is 1 or 2 posts
            // FollowSuccessTask. Any other status posts nothing.
            if (ad.isFollowEnabled && ad.followButtonType == 3 && status.isFollowSuccess &&
                (status.followStatus == 1 || status.followStatus == 2)) {
                DelayedTaskScheduler.post(FollowSuccessTask(this))
            }
        }
    }

    /**
     * Looked up from the host fragment in onBind and left null when there is no fragment; onDetach
     * uses them to remove its observers.
     */
    var nativeButtonVM: AdNativeButtonVM? = null
    var feedItemVM: FeedItemFragmentVM? = null
    var lynxButtonVM: LynxButtonVM? = null
    var mixCardVM: AdMixCardVM? = null
    /**
     * A new manager is created on every onBind; it holds the button view and the button's display
     * state.
     */
    var buttonManager: MannorNativeButtonManager? = null
    /**
     * Set in onBind from the raw ad's hasFollowButton, and passed on when sendClickLog registers
     * the click.
     */
    var isFollowed: Boolean = false

    /**
     * Installed on the video component's listener holder in onBind, so a click there sends the
     * click logs; the listener's arguments are ignored.
     */
    val clickListener = ComponentClickListener { _, _, _ -> sendClickLog() }

    override fun getComponentEnum(): IAdFeedComponentEnum = AdFeedComponentEnum.MANNOR_NATIVE_BUTTON

    fun getAweme(): Aweme? = host.getAweme()

    /**
     * Returns false before onBind has created a manager.
     */
    override fun isButtonVisible(): Boolean = buttonManager?.isLinkingState() ?: false

    /**
     * Always a one-element list, and that element is null when no manager exists.
     */
    override fun getTrackViews(): List<View?> = listOf(buttonManager?.buttonView)

    /**
     * Only these four event types count as search; any other event type, including null, returns
     * false. onSearchDataUpdated uses this to decide whether to reset progress.
     */
    fun isSearchScene(): Boolean {
        val eventType = host.getEventType()
        return TextUtils.equals(eventType, "general_search") ||
                TextUtils.equals(eventType, "search_result") ||
                TextUtils.equals(eventType, "search_ecommerce") ||
                TextUtils.equals(eventType, "search_order_center")
    }

    /**
     * Removes each observer that onBind registered, then destroys the manager and hides its view;
     * the view itself stays in its container.
     */
    override fun onDetach() {
        super.onDetach()
        feedItemVM?.followStatusLiveData()?.removeObserver(followObserver)
        nativeButtonVM?.toggleLiveData?.removeObserver(toggleObserver)
        nativeButtonVM?.pairLiveData?.removeObserver(pairObserver)
        lynxButtonVM?.clickLiveData?.removeObserver(adTypeObserver)
        mixCardVM?.mixCardLiveData?.removeObserver(mixCardObserver)
        uiControlVm?.uiStateLiveData?.removeObserver(uiStateObserver)
        buttonManager?.onDestroy()
        buttonManager?.buttonView?.visibility = View.GONE
    }

    /**
     * For ads that pass isAdWithFlagB1, unbinds the downloader using the raw ad's download key and
     * the manager's hashCode. This happens before the manager is destroyed.
     */
    override fun onDisappear() {
        super.onDisappear()
        val aweme = getAweme()
        if (aweme != null && aweme.isAdWithFlagB1 && aweme.ad) {
            buttonManager?.let {
                val hash = it.hashCode()
                val adDownloader = AppDownloadServiceDelegate.getInstance().adDownloader
                val key = getAweme()?.awemeRawAd?.downloadKey
                adDownloader.unbind(key, hash)
            }
        }
        buttonManager?.onDestroy()
    }

    /**
     * Sends three reports in order: registers the raw ad with the follow flag, sends the raw ad
     * log with the creative id and log extra, and fires a "click" event carrying the icon URL.
     */
    fun sendClickLog() {
        CommercialFlowFeedService.getInstance().registerRawAd(
            host.getAweme()?.awemeRawAd,
            isFollowed,
            true,
            ServiceCallback(this)
        )
        FeedRawAdLogServiceImpl.getInstance().sendRawAdLog(
            host.getContext(),
            host.getAweme()?.awemeRawAd?.creativeIdStr,
            host.getAweme()?.awemeRawAd?.logExtra
        )
        MainApiCommerceService.instance.sendEvent(
            "click",
            getAweme()?.awemeRawAd?.iconUrl,
            getAweme().awemeRawAd?.creativeId,
            getAweme().awemeRawAd?.logExtra
        )
    }

    /**
     * Returns early when there is no item or raw ad. Follow-type ads are hidden once followed
     * (status 1 or 2) and shown otherwise.
     */
    override fun onVisible() {
        super.onVisible()
        val aweme = getAweme() ?: return
        val ad = aweme.awemeRawAd ?: return
        if (ad.isFollowEnabled && "follow" == ad.type) {
            if (getAweme()?.followStatus == 1 || getAweme()?.followStatus == 2) {
                buttonManager?.buttonView?.visibility = View.GONE
            } else {
                buttonManager?.buttonView?.visibility = View.VISIBLE
            }
        }
        // If either checker matches, hasCard is taken as true without inspecting any card data.
        val shouldHide = AdDisplayChecker.isDisplay(ad) || AdTypeChecker.isType(ad)

        buttonManager?.let { manager ->
            // True when the ad, or its national task, brings a card of its own
            val hasCard = if (!shouldHide) {
                val current = getAweme()
                if (current != null) {
                    val hasAdCard = current.ad && current.awemeRawAd?.cardData != null &&
                            current.awemeRawAd?.cardStyle != null
                    val hasTaskCard = getAweme()?.awemeNationalTask != null &&
                            getAweme()?.awemeNationalTask?.rawAd != null &&
                            current.awemeNationalTask?.rawAd?.cardData != null &&
                            current.awemeNationalTask?.rawAd?.cardStyle != null
                    hasAdCard || hasTaskCard
                } else false
            } else true

            // Observes the manager's lifecycle events on the host fragment again each time the
            // item becomes visible.
            manager.host.getFragment()?.let { fragment ->
                manager.lifecycleVm?.lifecycleEvents?.observe(fragment, manager.lifecycleObserver, false)
            }

            // Only managers with a bottom label are restyled. Both flags are reset to false first,
            // so a state left over from an earlier visible pass does not carry over.
            if (manager.hasBottomLabel()) {
                AdLogger.log("NativeButton", "执行select")
                ComponentTraceHelper.logTrace(manager.awemeValue, AdFeedComponentEnum.MANNOR_NATIVE_BUTTON, 2, null)
                manager.isSelected = false
                manager.isReady = false
                // The plain style is used when no download label should show, or when a card
                // exists and the optimisation is off. Otherwise the button enters the selected,
                // ready state. For example, with the label wanted, hasCard true and the
                // optimisation on, the selected branch runs.
                if (!manager.shouldShowDownloadLabel() || (hasCard && !FeedAdOptUtil.isOptEnabled(manager.awemeValue))) {
                    ButtonTextUpdater.updateStyle(
                        manager.componentView,
                        manager.context?.resources?.getDimensionPixelOffset(2131165608)
                    )
                } else {
                    manager.isSelected = true
                    manager.isReady = true
                    manager.postButtonEvent()
                    AdShowUtilsServiceImpl.getInstance().bindView(manager.buttonView, 0, 0, true)
                    if (AdAwemeChecker.isValid(manager.awemeValue)) {
                        manager.feedItemVm?.getShowLiveButton()?.value = false
                    }
                    manager.bindAnimCallback(manager.buttonView, ButtonAnimCallback(manager))
                }

                // Alpha 0.6 with the default color is used only when the button is eligible and
                // the optimisation is off. In every other case alpha is 1 and the color comes from
                // the eligibility label.
                var colorRes = manager.defaultColor
                val alpha = if (manager.isButtonEligible() && !FeedAdOptUtil.isOptEnabled(manager.awemeValue)) 0.6f else {
                    colorRes = ViewUtils.getColorValue(AdEligibilityHelper.getLabel(manager.awemeValue))
                    1f
                }
                manager.sendLabelStyle(alpha, colorRes, 0)
                // The refresh task is created once per manager and reused on later visible passes
                // before it is bound.
                if (manager.downloadAnimHolder == null) {
                    manager.downloadAnimHolder = ButtonRefreshTask(manager)
                }
                manager.downloadAnimHolder?.let(DownloadAnimHolderUtil::bind)
            }
        }

        // For items passing isAdWithFlagB1, the download listener is bound again on each visible
        // pass.
        getAweme()?.takeIf { it.isAdWithFlagB1 }?.let {
            buttonManager?.bindDownloadListener()
        }
    }

    /**
     * Sets up the view models and the manager first, then places and tracks the button, then
     * installs the click listener, and registers the observers last, after buttonManager has been
     * assigned.
     */
    override fun onBind() {
        super.onBind()
        AdLogger.log("NativeButton", "执行bind 判断具备显示条件")
        ComponentTraceHelper.logTrace(getAweme(), AdFeedComponentEnum.MANNOR_NATIVE_BUTTON, 1, null)

        // With no fragment nothing is set up, and buttonManager keeps whatever value it already
        // had.
        val fragment = host.getFragment() ?: return
        nativeButtonVM = ViewModelProvidersWrapper.of(fragment)?.get(AdNativeButtonVM::class.java)
        feedItemVM = ViewModelProvidersWrapper.of(fragment)?.get(FeedItemFragmentVM::class.java)
        lynxButtonVM = ViewModelProvidersWrapper.of(fragment)?.get(LynxButtonVM::class.java)
        mixCardVM = ViewModelProvidersWrapper.of(fragment)?.get(AdMixCardVM::class.java)

        isFollowed = host.getAweme()?.awemeRawAd?.hasFollowButton() ?: false
        val mannorComponent = host.getComponent(AdFeedComponentEnum.MannorVideoComponent) as? MannorVideoComponent
        // A new manager replaces any previous one each time onBind runs.
        val manager = MannorNativeButtonManager(host, mannorComponent)
        buttonManager = manager

        val managerAweme = manager.host.getAweme()
        manager.awemeValue = managerAweme
        manager.rawAd = managerAweme?.awemeRawAd
        manager.context = manager.host.getRootView()?.context
        manager.scene = manager.host.getScene()
        manager.initState(true)

        // If the video component or component "1275" is missing, the button view stays null and
        // each later step that needs it is skipped.
        val componentView = manager.videoComponent?.mannorManager?.getComponent("1275")?.componentView
        manager.componentView = componentView
        manager.buttonView = componentView?.realView()

        // Valid items place the button under the container cbo and all others under _0. In both
        // cases the frs group is emptied before the button is added, so it holds only this button.
        if (AdAwemeChecker.isValid(manager.host.getAweme())) {
            manager.host.getRootView()?.let { root ->
                val container = ViewUtils.findView(R.id.cbo, root) ?: return@let
                (ViewUtils.findView(R.id.frs, container) as ViewGroup?)?.let {
                    ViewUtils.clearChildren(it)
                    manager.buttonView?.let { view -> it.addView(view) }
                }
            }
        } else {
            manager.host.getRootView()?.let { root ->
                val container = ViewUtils.findView(R.id._0, root) ?: return@let
                (ViewUtils.findView(R.id.frs, container) as ViewGroup?)?.let {
                    ViewUtils.clearChildren(it)
                    manager.buttonView?.let { view -> it.addView(view) }
                }
            }
        }

        // The margins are converted from dp to pixels: -50dp at the bottom and 10dp at the top.
        // They are set only when the params are FrameLayout params.
        val params = manager.buttonView?.layoutParams as? FrameLayout.LayoutParams
        params?.let {
            it.bottomMargin = UIUtils.dip2Px(manager.context, -50.0f).toInt()
            it.topMargin = UIUtils.dip2Px(manager.context, 10.0f).toInt()
        }
        manager.buttonView?.let { ViewUtils.setLayoutParams(it, params) }

        manager.buttonView?.addOnAttachStateChangeListener(AttachStateListener3(manager))
        // defaultColor stays unset when the context is null.
        manager.context?.let { manager.defaultColor = ViewUtils.getColor(2131099859, it) }
        manager.ensureFlag = true
        manager.awemeKey = manager.host.getEventType()

        // Without a bottom label the button is hidden, and no exposure tracking or text is set up.
        if (!manager.hasBottomLabel()) {
            manager.buttonView?.visibility = View.GONE
        } else {
            AdLogger.log("NativeButton", "执行bind 判断具备显示条件")
            ComponentTraceHelper.logTrace(manager.awemeValue, AdFeedComponentEnum.MANNOR_NATIVE_BUTTON, 1, null)

            // useCustomColor comes from the follow button, and isColorFromAd is true only for
            // "live_appoint" ads; both must hold before the ad's own button text is used.
            manager.rawAd?.let {
                manager.useCustomColor = it.hasFollowButton()
                manager.isColorFromAd = TextUtils.equals(it.type, "live_appoint")
            }

            // Only ad items set up tracking and text; non-ad items hide the button.
            if (manager.awemeValue?.ad == true) {
                // The show and click maps share tag, refer, creative id, log extra and group id,
                // which default to 0 or an empty string when the raw ad is null. They differ in
                // label, and the click extra also carries author and room ids.
                val showParams = hashMapOf<String, Any?>(
                    "tag" to "draw_ad",
                    "label" to "auto_othershow",
                    "refer" to "button",
                    "creative_id" to (manager.rawAd?.creativeId ?: 0L),
                    "log_extra" to (manager.rawAd?.logExtra ?: ""),
                    "group_id" to (manager.rawAd?.groupId ?: 0L),
                    "ad_extra_data" to GsonProtectorUtils.toJson(Gson(), hashMapOf("sub_refer" to "button_native"))
                )
                val clickParams = hashMapOf<String, Any?>(
                    "tag" to "draw_ad",
                    "label" to "auto_realtimeclick",
                    "refer" to "button",
                    "creative_id" to (manager.rawAd?.creativeId ?: 0L),
                    "log_extra" to (manager.rawAd?.logExtra ?: ""),
                    "group_id" to (manager.rawAd?.groupId ?: 0L)
                )
                val clickExtra = LinkedHashMap<String, String>()
                manager.awemeValue?.let { aweme ->
                    aweme.author?.let { author ->
                        clickExtra["author_id"] = author.uid ?: ""
                        clickExtra["anchor_id"] = aweme.author?.uid ?: ""
                        // Fall back to the live room when the author carries no room id
                        var roomId = aweme.author?.roomId ?: 0L
                        if (roomId == 0L && aweme.liveRoom != null) {
                            roomId = aweme.liveRoom?.id ?: 0L
                        }
                        clickExtra["room_id"] = roomId.toString()
                    }
                }
                clickExtra["sub_refer"] = "button_native"
                clickParams["ad_extra_data"] = GsonProtectorUtils.toJson(Gson(), clickExtra)
                manager.buttonView?.let {
                    // Registers show and click reporting on the button view, using both parameter
                    // maps.
                    ExposureTracker2.track(it, ExposureParams(true, true, PlayMode.ONCE, 0.5f, showParams, clickParams, null))
                }

                manager.tryShowAd()
                manager.buttonView?.visibility = View.VISIBLE

                // Items passing isAdWithFlagB1 reset to idle state 0 and show the title. All other
                // items go through link-text selection.
                val showTitle = AdShowUtilsServiceImpl.getInstance().getShowTitle(manager.context, manager.awemeValue)
                if (manager.awemeValue?.isAdWithFlagB1 == true) {
                    manager.resetState()
                    manager.state = 0
                    manager.lastText = showTitle ?: ""
                    ButtonTextUpdater.updateText(manager.componentView, "onIdle", showTitle)
                } else {
                    val isChooseLink = manager.isButtonEligible()
                    // The ad's own buttonText is used only when isColorFromAd and useCustomColor
                    // both hold and the text is non-null; otherwise the show title is used.
                    val realShowTitle = if (manager.isColorFromAd && manager.useCustomColor) {
                        manager.rawAd?.buttonText ?: showTitle
                    } else showTitle

                    // Eligible buttons wrap the title in a format string resource; other buttons
                    // use the title as it is.
                    if (isChooseLink) {
                        manager.sendLinkText(manager.context?.getString(2131822511, realShowTitle))
                    } else {
                        manager.sendLinkText(realShowTitle)
                    }
                }
                // delaySeconds is converted to milliseconds, so 3 gives 3000 and a missing value
                // gives 0.
                if (manager.awemeValue.hasAdFlagTrue()) {
                    val delay = manager.rawAd?.delaySeconds ?: 0
                    LiveAdOuterService.getInstance().delayShow(delay * 1000L)
                }
            } else {
                manager.buttonView?.visibility = View.GONE
            }
        }

        mannorComponent?.listenerHolder?.clickListener = clickListener

        // The toggle and pair observers are registered only when the item has one of these
        // components. The remaining observers are always registered.
        if (host.getAweme().hasComponent1282() || host.getAweme().hasInteractiveComponent() || host.getAweme().hasComponent1256()) {
            nativeButtonVM?.toggleLiveData?.observe(fragment, toggleObserver, false)
            nativeButtonVM?.pairLiveData?.observe(fragment, pairObserver, false)
        }
        feedItemVM?.followStatusLiveData()?.observe(fragment, followObserver)
        uiControlVm?.uiStateLiveData?.observe(fragment, uiStateObserver, false)
        mixCardVM?.mixCardLiveData?.observe(fragment, mixCardObserver)
        lynxButtonVM?.clickLiveData?.observe(fragment, adTypeObserver, false)
    }

    /**
     * Resets progress to 0 only when neither the native new button nor Lynx support applies and
     * the Lynx button is not enabled for the raw ad.
     */
    override fun onDataUpdated(awemeId: String?) {
        super.onDataUpdated(awemeId)
        if (!(AdFeedComponentEnum.NATIVE_NEW_BUTTON.matches(host) || AdLynxServiceImpl.getInstance().isSupported(host)) &&
            !AdLynxServiceImpl.getInstance().isLynxButtonEnabled(host.getAweme()?.awemeRawAd)) {
            buttonManager?.onProgress(0L)
        }
    }

    /**
     * Uses the same check as onDataUpdated, and additionally requires a search scene.
     */
    override fun onSearchDataUpdated(awemeId: String?) {
        super.onSearchDataUpdated(awemeId)
        if (isSearchScene() && !(AdFeedComponentEnum.NATIVE_NEW_BUTTON.matches(host) || AdLynxServiceImpl.getInstance().isSupported(host)) &&
            !AdLynxServiceImpl.getInstance().isLynxButtonEnabled(host.getAweme()?.awemeRawAd)) {
            buttonManager?.onProgress(0L)
        }
    }

    /**
     * On every scroll callback, items passing isAdWithFlagB1 bind the download listener again, and
     * the live button text is refreshed.
     */
    override fun onPageScrolled(offset: Int) {
        getAweme()?.takeIf { it.isAdWithFlagB1 }?.let {
            buttonManager?.bindDownloadListener()
        }
        buttonManager?.showLiveButtonText()
    }
}
