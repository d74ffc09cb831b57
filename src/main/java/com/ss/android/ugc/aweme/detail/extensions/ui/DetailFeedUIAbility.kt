/*
 * Builds and drives the detail page's UI module tree. Lazily created extension, config and panel,
 * clean-mode and guide modules feed a single QUIManager under a root module. Binding an aweme
 * before bindViewForUIExtension has built the root view is stored and replayed once the view
 * exists. Visibility setters act on modules by class. The clean-mode button and observer are wired
 * during view binding and share iconClicked, the guide controller and the Keva store with
 * DetailFeedCleanObserver.
 */
package com.ss.android.ugc.aweme.detail.extensions.ui

import X.BackInterceptCallback
import X.CleanModeClickCallback
import X.CleanModeConfig
import X.CleanModeGuide
import X.CleanModeModuleInitializer
import X.CleanModeStateProvider
import X.DetailFeedPagerAdapter
import X.DetailUIContextImpl
import X.DisabledStateInitializer
import X.DislikeAwemeEvent
import X.FeedPageTouchListener
import X.GuideControllerInitializer
import X.GuideModuleInitializer
import X.IDetailFeedUIAbility
import X.KevaRepoInitializer
import X.PanelModuleInitializer
import X.PendingBindRunnable
import X.UIConfigInitializer
import X.UIExtensionInitializer
import X.ViewUtils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.bytedance.keva.Keva
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil
import com.ss.android.ugc.aweme.detail.extensions.DetailFeedContext
import com.ss.android.ugc.aweme.detail.ui.StatusBarUtil
import com.ss.android.ugc.aweme.detail.ultra.ui.view.CleanModeButton
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.controller.IHandlePlay
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams
import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.cleanmode.CleanModeServiceImpl
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.lifeservices.R

/**
 * This ability handles showing and hiding of the detail page's panel and UI components.
 */
class DetailFeedUIAbility(
    val activity: FragmentActivity,
    val detailFeedContext: DetailFeedContext,
) : IDetailFeedUIAbility {
    /**
     * Most getters and bind paths go through this value, and each falls back to a default or does
     * nothing when it is null.
     */
    private val uiExtension: DetailFeedUIExtension<*>? by lazy(UIExtensionInitializer(activity, detailFeedContext))

    /**
     * Backs the uiConfig() getters. When it is null, nullable getters return null,
     * enableMultiVideo and enableReleaseView return false, and bottomPanelEnable returns true.
     */
    private val detailUIConfig: DetailUIConfig? by lazy(UIConfigInitializer(this))

    /**
     * A null module is left out of the root's subModules, and its hide/show setter does nothing.
     */
    private val panelModule: QUIModule? by lazy(PanelModuleInitializer(this))

    private val cleanModeModule: QUIModule? by lazy(CleanModeModuleInitializer(this))

    private val guideModule: QUIModule? by lazy(GuideModuleInitializer(this))

    /**
     * Initialised with the root module in bindViewForUIExtension and then handed to the feed
     * context, so it must not be bound before then.
     */
    private val uiManager = QUIManager()

    /**
     * When true, isNeedToResumeVideo returns false and isUseDefaultCleanMode returns false,
     * whatever the config says.
     */
    private val disabled: Boolean by lazy(DisabledStateInitializer(this))

    /**
     * Public so DetailFeedCleanObserver can show the guide; it may resolve to null, and callers
     * use a safe call.
     */
    val guideControllerLazy: Lazy<CleanModeGuide?> = lazy(GuideControllerInitializer(this))

    /**
     * Holds the per-device "guide_showed" flag that DetailFeedCleanObserver reads and writes.
     */
    val kevaLazy: Lazy<Keva> = lazy(KevaRepoInitializer())

    fun uiConfig(): DetailUIConfig? = detailUIConfig

    fun extension(): DetailFeedUIExtension<*>? = uiExtension

    override fun isAutoLoadMore(): Boolean? = uiConfig()?.autoLoadMore

    override fun isEnableMultiVideo(): Boolean = uiConfig()?.enableMultiVideo ?: false

    override fun isCommentEnable(): Boolean? = uiConfig()?.commentEnable

    override fun isEnableReleaseView(): Boolean = uiConfig()?.enableReleaseView ?: false

    override fun isHorizontalRotationEnable(): Boolean? = uiConfig()?.horizontalRotationEnable

    /**
     * Defaults to true without a config, unlike the other Boolean defaults here, which are false.
     */
    override fun isBottomPanelEnable(): Boolean = uiConfig()?.bottomPanelEnable ?: true

    override fun isEnableDetailWfaSwitch(): Boolean? = uiConfig()?.enableDetailWfaSwitch

    override fun isEnableDetailVideoControlView(): Boolean? = uiConfig()?.enableDetailVideoControlView

    override fun isEnableDetailFullscreenMode(): Boolean? = uiConfig()?.enableDetailFullscreenMode

    override fun isEnablePrivacyTask(): Boolean? = uiConfig()?.enablePrivacyTask

    override fun getFeedLabel(): String? = uiConfig()?.feedLabel

    override fun unbindUI() {
        // The root module is only initialised when an extension exists, so there is nothing to
        // unbind otherwise.
        if (extension() != null) {
            uiManager.unbind(DetailFeedRootUIModule::class.java)
        }
    }

    override fun getTabNamePage(): String? = uiConfig()?.tabNamePage

    /**
     * The default clean mode applies only when the ability is not disabled and no custom
     * clean-mode module was created.
     */
    override fun isUseDefaultCleanMode(): Boolean = !disabled && cleanModeModule == null

    override fun isNeedToResumeVideo(): Boolean {
        if (disabled) {
            return false
        }
        // For example, not disabled with no config gives true, and not disabled with
        // needToResumeVideo false gives false.
        return uiConfig()?.needToResumeVideo ?: true
    }

    override fun isShowVideoPlayerDirectly(): Boolean? {
        val uiContext = detailFeedContext.uiContext() as DetailUIContextImpl
        // Cache the config value on the UI context the first time it is read
        if (uiContext.showPlayerDirectly == null) {
            // Reads through the extension, not the cached detailUIConfig field. A null result
            // leaves the cache empty, so the extension is asked again on the next call.
            uiContext.showPlayerDirectly = extension()?.detailUIConfig()?.showVideoPlayerDirectly
        }
        return (detailFeedContext.uiContext() as DetailUIContextImpl).showPlayerDirectly
    }

    override fun initStatusView(
        statusView: DmtStatusView
    ) = extension()?.initStatusView(statusView) ?: Unit

    override fun setRootUIHidden(hide: Boolean) {
        if (hide) {
            // INVISIBLE hides the root modules but keeps their layout space.
            uiManager.setVisibility(DetailFeedRootUIModule::class.java, View.INVISIBLE)
        } else {
            uiManager.setVisibility(DetailFeedRootUIModule::class.java, View.VISIBLE)
        }
    }

    override fun setGuideModuleHidden(
        hide: Boolean
    ) {
        // Visibility is keyed by the module's runtime class, which must match the class the
        // manager registered.
        guideModule?.let {
            if (!hide) {
                uiManager.setVisibility(it::class.java, View.VISIBLE)
            } else {
                uiManager.setVisibility(it::class.java, View.INVISIBLE)
            }
        }
    }

    /**
     * Returns false without an extension; otherwise it returns whatever the extension's
     * interceptOnBack reports.
     */
    override fun interceptOnBack(enable: Boolean) = extension()?.let {
            it.interceptOnBack(BackInterceptCallback(this, it, enable))
        } ?: false

    override fun setPanelModuleHidden(
        hide: Boolean
    ) {
        panelModule?.let {
            if (!hide) {
                uiManager.setVisibility(it::class.java, View.VISIBLE)
            } else {
                uiManager.setVisibility(it::class.java, View.INVISIBLE)
            }
        }
    }

    override fun onDislikeAwemeEvent(event: DislikeAwemeEvent) {
        // A disliked aweme hides the whole root module tree, and an undone dislike shows it again.
        if (event.isDisliked) {
            uiManager.setVisibility(DetailFeedRootUIModule::class.java, View.INVISIBLE)
        } else {
            uiManager.setVisibility(DetailFeedRootUIModule::class.java, View.VISIBLE)
        }
    }

    override fun setCleanModeModuleHidden(hide: Boolean) {
        cleanModeModule?.let {
            if (hide) {
                uiManager.setVisibility(it::class.java, View.INVISIBLE)
                // The button is hidden along with the module.
                cleanModeButton?.visibility = View.INVISIBLE
            } else {
                uiManager.setVisibility(it::class.java, View.VISIBLE)
                // Showing refreshes the button from the feed param and the current view holder's
                // item params, rather than setting its visibility here.
                cleanModeButton?.refresh(detailFeedContext.feedParam, detailFeedContext.detailPageFragment?.feedPanel?.getCurrentViewHolder()?.videoItemParams)
            }
        }
    }

    override fun bindAweme(aweme: Aweme, donateAweme: Aweme?) {
        // Before the root view exists, the manager cannot bind. Only the latest call is kept,
        // because each new call overwrites pendingBind.
        if (this.uiBound) {
            uiManager.bind(DetailFeedRootUIModule::class.java, DetailAwemeQModel(aweme, donateAweme, detailFeedContext.feedParam.eventType))
        } else {
            pendingBind = PendingBindRunnable(this, aweme, donateAweme)
        }
        // The button is refreshed whether the bind ran now or was deferred. It stays null, and
        // this is skipped, until the view is bound with clean mode enabled.
        cleanModeButton?.refresh(detailFeedContext.feedParam, detailFeedContext.detailPageFragment?.feedPanel?.getCurrentViewHolder()?.videoItemParams)
    }

    /**
     * Order matters here. The root view is found or inflated, the manager is initialised, the
     * ability is marked bound, any deferred bind is replayed, and the manager is shared with the
     * context. Only then are the clean-mode button and observer wired.
     */
    override fun bindViewForUIExtension(view: View, bundle: Bundle?) {
        extension()?.let { extension ->
            val contentView = view as ViewGroup
            // An existing view with this id is reused. Otherwise a new one is inflated, given that
            // id, and added full size to the content view.
            val rootView = ViewUtils.findView(R.id.ccl, contentView) ?: ViewUtils.inflate(
                R.layout.aty,
                LayoutInflater.from(contentView.context),
                contentView,
                false
            ).apply {
                id = R.id.ccl
                SceneContextHookUtil.setViewInvokePoint(this, "com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIAbility.bindViewForUIExtension()")
                contentView.addView(this, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
                (if (this is ViewGroup) layoutParams else null).let {
                    (it as? ViewGroup.MarginLayoutParams)
                }?.apply {
                    // The status-bar top margin applies only when the inflated view is a ViewGroup
                    // whose layout params are MarginLayoutParams.
                    topMargin = StatusBarUtil.getStatusBarHeight()
                }
            }
            uiManager.init(DetailFeedRootUIModule(rootView), activity, false)

            uiBound = true
            // The deferred bind is replayed once, then cleared so it cannot run twice.
            pendingBind?.run()
            pendingBind = null

            (extension.detailFeedContext as DetailFeedContext).setUIManager(uiManager)
            if (CleanModeConfig.isEnabled(extension.detailFeedContext.feedParam)) {
                // The button is looked up only when clean mode is enabled for the feed param.
                // Otherwise it stays null, and later binds and refreshes skip it.
                cleanModeButton = ViewUtils.findView(R.id.blg, contentView) as CleanModeButton?
            }
            val feedParam = detailFeedContext.feedParam
            cleanModeButton?.bind(feedParam, CleanModeStateProvider(this), CleanModeClickCallback(this))
            detailFeedContext.detailPageFragment?.let {
                // The detail fragment is passed as the observer owner, and a null event type is
                // sent as an empty string.
                CleanModeServiceImpl.getExecutor().observeCleanMode(it, detailFeedContext.feedParam.eventType ?: "", DetailFeedCleanObserver(feedParam, this))
            }
        }
    }

    override fun createFeedPagerAdapter(
        context: Context,
        inflater: LayoutInflater,
        listener: OnInternalEventListener<VideoEvent>,
        feedContext: IFeedContext,
        fragment: Fragment,
        touchListener: View.OnTouchListener,
        params: BaseFeedPageParams,
        handlePlay: IHandlePlay
    ): AbstractFeedAdapter? {
        // An adapter is created only when the extension supplies a feed type list, otherwise null
        // is returned. The casts require listener, feedContext and handlePlay to be
        // BaseListFragmentPanel and touchListener to be FeedPageTouchListener, or a
        // ClassCastException is thrown.
        return extension()?.getFeedTypeList()?.let {
            DetailFeedPagerAdapter(
                context,
                inflater,
                listener as BaseListFragmentPanel,
                feedContext as BaseListFragmentPanel,
                fragment,
                touchListener as FeedPageTouchListener,
                params,
                handlePlay as BaseListFragmentPanel,
                it,
                this
            )
        }
    }

    override fun getBackgroundColor(): Int? {
        throw NullPointerException()
    }

    override fun isFullScreen(): Boolean {
        throw NullPointerException()
    }

    override fun getBottomMargin(): Int? {
        throw NullPointerException()
    }

    override fun getTopRadius(): Float? {
        throw NullPointerException()
    }

    override fun getBottomRadius(): Float? {
        throw NullPointerException()
    }

    /**
     * Root module that wraps the created sub-module views.
     */
    inner class DetailFeedRootUIModule(private val rootView: View) : QUIModule() {
        override fun moduleName(): String = "DetailFeedUIAbility\$DetailFeedRootUIModule"

        /**
         * Each existing module's container view is made visible and the module is added, in the
         * order panel, clean mode, guide. With no modules, null is returned instead of an empty
         * list.
         */
        override fun subModules(): List<QUIModule>? {
            val modules = mutableListOf<QUIModule>()
            panelModule?.let {
                ViewUtils.findView<View>(R.id.dmj, rootView).visibility = View.VISIBLE
                modules.add(it)
            }
            cleanModeModule?.let {
                ViewUtils.findView<View>(R.id.dm9, rootView).visibility = View.VISIBLE
                modules.add(it)
            }
            guideModule?.let {
                ViewUtils.findView<View>(R.id.dmc, rootView).visibility = View.VISIBLE
                modules.add(it)
            }
            return modules.takeIf { it.isNotEmpty() }
        }


        /**
         * Returns the view supplied at construction instead of inflating a new one.
         */
        override fun onCreateView(context: Context, parent: ViewGroup?): View = rootView

        override fun presenter(): QIPresenter? = null
    }

    /**
     * Assigned only in bindViewForUIExtension when clean mode is enabled.
     */
    private var cleanModeButton: CleanModeButton? = null


    private var pendingBind: PendingBindRunnable? = null

    /**
     * Set once the root module is initialised; bindAweme checks it to decide between binding now
     * and deferring.
     */
    private var uiBound: Boolean = false

    /**
     * Read and written by DetailFeedCleanObserver to decide whether the clean-mode guide may show.
     */
    var iconClicked: Boolean = false
}
