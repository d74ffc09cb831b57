/*
 * Provides a fallback IAdLandPageService in which most factories return a freshly constructed
 * default object or an empty list, and every lifecycle, bridge and cache hook does nothing. Two
 * methods do real work: getFollowBridgeMethods supplies the follow and follow-status bridge
 * methods, and openLynxLandingPage turns a URL into a Bundle of Lynx landing-page flags and hands
 * both to the router held by AdRouterHolder. The class keeps no fields, so no call changes what a
 * later call returns and the methods can be called in any order.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl

import X.AdLightWebPageEnum
import X.AdRouterHolder
import X.AnchorLightWebPageEnum
import X.BulletBusiness
import X.ComponentHost2
import X.LandPageCallback
import X.LandPageConfig
import X.LandPageContainer
import X.LandPageHandler
import X.LandPageHost
import X.LandPageHostConfig
import X.LandPageInterceptor
import X.LandPageLauncher
import X.LandPageLoader
import X.LandPageParams
import X.LandPageSession
import X.LandPageTracker
import X.PopUpWebPageEnum
import X.RewardedAdBridgeParams
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod
import com.bytedance.jsb.commerce.ad_landpage_impl.CheckFollowStatusMethod
import com.bytedance.jsb.commerce.ad_landpage_impl.FollowUserMethod
import com.ss.android.ugc.aweme.ad.base.component.BaseAdFeedComponent
import com.ss.android.ugc.aweme.ad.base.component.IAdFeedComponentEnum
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import com.ss.android.ugc.aweme.commercialize.event.JsBridgeEvent
import com.ss.android.ugc.aweme.commercialize.widget.AbsAdFeedWidget
import com.ss.android.ugc.aweme.landpage.IAdLandPageService
import com.ss.android.ugc.aweme.utils.StatusBarUtil

class DefaultAdLandPageServiceImpl : IAdLandPageService {
    /**
     * Each call builds a new widget whose lifecycle handler only forwards to the base class.
     */
    override fun getAdPopupPageWidget(): AbsAdFeedWidget {
        return object : AbsAdFeedWidget() {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                super.onStateChanged(source, event)
            }
        }
    }
    /**
     * This and the other plain getters return a new default instance per call, so callers never
     * share an object between calls.
     */
    override fun getLandPageConfig(): LandPageConfig {
        return LandPageConfig()
    }
    override fun getLandPageExtras(): Map<String, Any> {
        return emptyMap<String, Any>()
    }
    override fun getLandPageTracker(): LandPageTracker {
        return LandPageTracker()
    }
    override fun getLandPageLoader(): LandPageLoader {
        return LandPageLoader()
    }
    override fun getLandPageCallback(): LandPageCallback {
        return LandPageCallback()
    }
    override fun getLandPageHandler(): LandPageHandler {
        return LandPageHandler()
    }
    override fun getBulletBusiness(): BulletBusiness {
        return BulletBusiness()
    }
    /**
     * The three component getters differ only in the enum their component reports: pop-up, ad
     * light web page or anchor light web page.
     */
    override fun getPopUpWebPageComponent(componentHost: ComponentHost2): BaseAdFeedComponent {
        return object : BaseAdFeedComponent(componentHost) {
            override fun getComponentEnum(): IAdFeedComponentEnum {
                return PopUpWebPageEnum()
            }
        }
    }
    override fun getBridgeMethods(contextProviderFactory: ContextProviderFactory): List<IBridgeMethod> {
        return emptyList<IBridgeMethod>()
    }
    override fun getAdLightWebPageComponent(componentHost: ComponentHost2): BaseAdFeedComponent {
        return object : BaseAdFeedComponent(componentHost) {
            override fun getComponentEnum(): IAdFeedComponentEnum {
                return AdLightWebPageEnum()
            }
        }
    }
    override fun createLandPageContainer(context: Context): LandPageContainer {
        return LandPageContainer()
    }
    override fun getAnchorLightWebPageComponent(componentHost: ComponentHost2): BaseAdFeedComponent {
        return object : BaseAdFeedComponent(componentHost) {
            override fun getComponentEnum(): IAdFeedComponentEnum {
                return AnchorLightWebPageEnum()
            }
        }
    }
    override fun getExtraBridgeMethods(contextProviderFactory: ContextProviderFactory): List<IBridgeMethod> {
        return emptyList<IBridgeMethod>()
    }
    override fun createLandPageInterceptor(landPageParams: LandPageParams): LandPageInterceptor {
        return LandPageInterceptor()
    }
    override fun createLandPageLauncher(context: Context): LandPageLauncher {
        return LandPageLauncher(context)
    }
    override fun getCustomBridgeMethods(contextProviderFactory: ContextProviderFactory): List<IBridgeMethod> {
        return emptyList<IBridgeMethod>()
    }
    /**
     * The only non-empty bridge list; both methods are built from the same context provider
     * factory.
     */
    override fun getFollowBridgeMethods(contextProviderFactory: ContextProviderFactory): List<BaseBridgeMethod> {
        return listOf<BaseBridgeMethod>(
            FollowUserMethod(contextProviderFactory),
            CheckFollowStatusMethod(contextProviderFactory)
        )
    }
    override fun createLandPageHost(context: Activity, landPageHostConfig: LandPageHostConfig): LandPageHost {
        return LandPageHost()
    }
    /**
     * Lifecycle hooks like this one do nothing, so calling them in any order has no effect.
     */
    override fun onActivityDestroyed(context: Activity) {

    }
    override fun bindComponentHost(component: ComponentHost2) {

    }
    /**
     * Declared nullable, but always returns a new session here; the bundle, URL and script string
     * are ignored.
     */
    override fun createLandPageSession(context: FragmentActivity, bundle: Bundle, url: String, rawAdJavascriptStr: String): LandPageSession? {
        return LandPageSession()
    }
    override fun resetState() {

    }
    override fun unregisterBridges() {

    }
    override fun release() {

    }
    override fun registerBridges() {

    }
    override fun onActivityCreated(context: Activity) {

    }
    override fun onActivityResumed(context: Activity) {

    }
    override fun initLandPage(context: Context) {

    }
    override fun onActivityStarted(context: Activity) {

    }
    override fun prepareHotLandPage() {

    }
    override fun openLynxLandingPage(context: Context?, url: String?): Boolean {
        // A null context or a null or empty URL yields false before anything is opened.
        if (context == null) {
            return false
        }
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // The Bundle travels with the URL to the router and marks a Lynx page with the nav bar
        // hidden, the status bar shown and status-bar padding applied.
        val host = Bundle()
        host.putBoolean("is_lynx_landing_page", true)
        host.putBoolean("hide_nav_bar", true)
        host.putBoolean("hide_status_bar", false)
        host.putBoolean("bundle_nav_bar_status_padding", true)
        val parse = Uri.parse(url)
        // Android's Uri.getQueryParameter throws on opaque URIs such as mailto:x, so query
        // parameters are read only for hierarchical ones.
        if (parse.isHierarchical()) {
            // Stores null when the URL has no fallback_url parameter.
            host.putString("bundle_origin_url", parse.getQueryParameter("fallback_url"))
            // Only the exact value 1 turns on the preset layout; async_layout=true or a missing
            // parameter leaves it off.
            if (TextUtils.equals(parse.getQueryParameter("async_layout"), "1")) {
                // Height excludes the status bar, e.g. 2400 −
                // 80 = 2320 px.
                host.putInt("lynx_preset_width_spec", View.MeasureSpec.makeMeasureSpec(UIUtils.getScreenWidth(context), View.MeasureSpec.EXACTLY))
                host.putInt("lynx_preset_height_spec", View.MeasureSpec.makeMeasureSpec(UIUtils.getScreenHeight(context) - StatusBarUtil.getStatusBarHeight(), View.MeasureSpec.EXACTLY))
                // The presets fix the Lynx view to the full screen width, e.g. a 1080 px screen
                // gives an EXACTLY spec of 1080, and select the part-on-layout rendering thread
                // strategy.
                host.putBoolean("preset_safe_point", true)
                host.putInt("thread_strategy", ThreadStrategyForRendering.PART_ON_LAYOUT.id())
            }
        }
        // When no router is set, nothing opens, yet the method still returns true.
        val router = AdRouterHolder.router.router
        if (router != null) {
            // The non-null assertion holds because the emptiness check above already returned for
            // a null URL.
            router.openUrl(context, url!!, host)
        }
        return true
    }
    override fun onActivityPaused(context: Activity) {

    }
    override fun onFeedPause() {

    }
    override fun clearCache() {

    }
    override fun onActivityStopped(context: Activity) {

    }
    override fun preload() {

    }
    override fun onFeedResume() {

    }
    override fun initialize() {

    }
    override fun onAppBackground() {

    }
    /**
     * Rewarded-ad bridge calls and land page events are dropped.
     */
    override fun handleRewardedAdBridge(rewardedAdBridgeParams: RewardedAdBridgeParams) {

    }
    override fun onLandPageEvent(event: String) {

    }
    /**
     * Reports every JS bridge event as unhandled.
     */
    override fun adLightPageHandleJs(event: JsBridgeEvent): Boolean {
        return false
    }
}
