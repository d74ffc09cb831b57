/*
 * Callers reach the service through the companion's get(), which asks ServiceManager for the
 * IAdLandPageService implementation. The members include factories that build per-page objects
 * (container, launcher, interceptor, host, session) from the context or params passed in, and
 * getters of landing-page collaborators such as the config, loader, tracker and bridge method
 * lists. They also include hooks through which the host forwards activity, feed and app lifecycle
 * events. Only getLynxSettings has a default body; every other member is left to the
 * implementation.
 */
package com.ss.android.ugc.aweme.landpage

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
import X.RewardedAdBridgeParams
import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod
import com.ss.android.ugc.aweme.ad.base.component.BaseAdFeedComponent
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod
import com.ss.android.ugc.aweme.commercialize.event.JsBridgeEvent
import com.ss.android.ugc.aweme.commercialize.widget.AbsAdFeedWidget
import com.ss.android.ugc.aweme.framework.services.ServiceManager

/**
 * The ad landing page service: the landing page's config, loaders and components, its bridge
 * methods, its host activity's lifecycle and the opening of Lynx landing pages. Found through the
 * ServiceManager.
 */
interface IAdLandPageService {
    companion object {
        @JvmStatic
        fun get(): IAdLandPageService = ServiceManager.get().getService(IAdLandPageService::class.java)
    }

    fun getAdPopupPageWidget(): AbsAdFeedWidget
    fun getLandPageConfig(): LandPageConfig
    fun getLandPageExtras(): Map<String, Any>
    fun getLandPageTracker(): LandPageTracker
    fun getLandPageLoader(): LandPageLoader
    fun getLandPageCallback(): LandPageCallback
    fun getLandPageHandler(): LandPageHandler
    fun getBulletBusiness(): BulletBusiness
    /**
     * Each of the three component getters returns a BaseAdFeedComponent for the ComponentHost2
     * passed in.
     */
    fun getPopUpWebPageComponent(componentHost: ComponentHost2): BaseAdFeedComponent
    /**
     * Each bridge list is asked for with the page's ContextProviderFactory. The follow list is
     * typed as the app's BaseBridgeMethod rather than Bullet's IBridgeMethod.
     */
    fun getBridgeMethods(contextProviderFactory: ContextProviderFactory): List<IBridgeMethod>
    fun getAdLightWebPageComponent(componentHost: ComponentHost2): BaseAdFeedComponent
    fun createLandPageContainer(context: Context): LandPageContainer
    fun getAnchorLightWebPageComponent(componentHost: ComponentHost2): BaseAdFeedComponent
    fun getExtraBridgeMethods(contextProviderFactory: ContextProviderFactory): List<IBridgeMethod>
    fun createLandPageInterceptor(landPageParams: LandPageParams): LandPageInterceptor
    fun createLandPageLauncher(context: Context): LandPageLauncher
    fun getCustomBridgeMethods(contextProviderFactory: ContextProviderFactory): List<IBridgeMethod>
    fun getFollowBridgeMethods(contextProviderFactory: ContextProviderFactory): List<BaseBridgeMethod>
    fun createLandPageHost(context: Activity, landPageHostConfig: LandPageHostConfig): LandPageHost
    /**
     * The onActivity hooks take only the Activity, with no saved-state Bundle, unlike
     * Application.ActivityLifecycleCallbacks.
     */
    fun onActivityDestroyed(context: Activity)
    fun bindComponentHost(component: ComponentHost2)
    /**
     * The session is nullable, so a caller must handle getting no session for the given bundle,
     * url and ad script string.
     */
    fun createLandPageSession(context: FragmentActivity, bundle: Bundle, url: String, rawAdJavascriptStr: String): LandPageSession?
    fun resetState()
    fun unregisterBridges()
    fun release()
    fun registerBridges()
    fun onActivityCreated(context: Activity)
    fun onActivityResumed(context: Activity)
    fun initLandPage(context: Context)
    fun onActivityStarted(context: Activity)
    fun prepareHotLandPage()

    /** Opens the url as a Lynx landing page; false when there is no context or no url. */
    fun openLynxLandingPage(context: Context?, url: String?): Boolean
    fun onActivityPaused(context: Activity)
    fun onFeedPause()
    fun clearCache()
    fun onActivityStopped(context: Activity)
    fun preload()
    fun onFeedResume()
    fun initialize()
    fun onAppBackground()
    fun handleRewardedAdBridge(rewardedAdBridgeParams: RewardedAdBridgeParams)
    fun onLandPageEvent(event: String)
    fun adLightPageHandleJs(event: JsBridgeEvent): Boolean

    /** Which ads open their landing page as a Lynx page: by default those with a native site url. */
    fun getLynxSettings(): AdLynxLandPageSettings = AdLynxLandPageSettings.BY_NATIVE_SITE
}
