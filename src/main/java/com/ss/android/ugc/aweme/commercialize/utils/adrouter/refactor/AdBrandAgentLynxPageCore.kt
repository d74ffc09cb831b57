/*
 * Builds an ad's Lynx popup container on demand and ties it to the hosting fragment's lifecycle.
 * createSifPopupHandler puts the aweme's hybrid bundle into a SifAdRequest, wraps that with a
 * context provider in an AdContainerRequest, and asks the container service for an
 * AdLynxContainer. The container is created on the first read of sifPopupHandler, which
 * bindSifPopup makes when it loads the popup, after it has attached its lifecycle observers.
 */
package com.ss.android.ugc.aweme.commercialize.utils.adrouter.refactor

import shared.AdContainerRequest
import shared.AdContainerServiceHolder
import shared.AdFeedLifecycleUtils
import shared.AdHybridServiceHolder
import shared.AdLynxContainer
import shared.PopupLoadCallback
import shared.SifAdRequest

import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment

import com.bytedance.ies.bullet.core.IBulletLifeCycle
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.IKitViewService
import com.zenlafen.canvas.LynxKryptonUtils
import com.zenlafen.tasm.LynxView
import com.ss.android.ugc.aweme.ad.base.lifecycle.player.AdFeedPlayerVM
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.kiwi.extension.observeOnce
import com.ss.android.ugc.aweme.playable.feed.service.IPlayableVideoService

class AdBrandAgentLynxPageCore(val aweme: Aweme?, val context: Context, val fragment: Fragment?, bullet: String) {
    var pageIndex = 0
    var isLoaded = false
    private val playerVM: AdFeedPlayerVM? = ViewModelProvidersWrapper.of(fragment)?.get(AdFeedPlayerVM::class.java)
    private val lifecycleVM = AdFeedLifecycleUtils.getLifecycleVM(fragment, 6)
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still create a single
     * container. A null result is cached as well.
     */
    private val sifPopupHandler = lazy {
        createSifPopupHandler()
    }
    /**
     * Reading this forces and returns the same instance as sifPopupHandler.
     */
    private val popupHandlerFallback = lazy {
        sifPopupHandler.value
    }
    private val playableVideoService = ServiceManager.get()
        .getService(IPlayableVideoService::class.java)

    private fun createSifPopupHandler(): AdLynxContainer? {
        // Yields null when aweme is null, when no container service is available, or when the
        // created container is not an AdLynxContainer.
        return aweme?.let { aweme ->
            val adGroupModel =
                AdHybridServiceHolder.getService()?.getHybridModel(aweme)
            val popupGroupId = adGroupModel?.getBundle()
            val popupContextProvideFactory =
                ContextProviderFactory().apply {
                    registerWeakHolder(Aweme::class.java, aweme)
                }
            val sifLoadModel = SifAdRequest(context).apply {
                this.bundle = popupGroupId
                // When the kit view is created and is a LynxView, a Krypton service from the
                // playable video service is registered on it. The service is built from this
                // request's own service parameters via this@apply.
                this.lifeCycle = object : IBulletLifeCycle.Base() {
                    override fun onKitViewCreate(uri: Uri, iKitView: IKitViewService?) {
                        super.onKitViewCreate(uri, iKitView)
                        val lynxView = iKitView?.realView()
                        if (lynxView is LynxView) {
                            LynxKryptonUtils.getLynxKryptonHelper(lynxView).registerService(
                                playableVideoService.getKryptonServiceClass(),
                                playableVideoService.createKryptonService(this@apply.getServiceParam())
                            )
                        }
                    }
                }
            }

            val containerCore = AdContainerRequest(context).apply {
                loadModel = sifLoadModel
                contextProviderFactory = popupContextProvideFactory
            }
            return@let (AdContainerServiceHolder.getService()
                ?.createContainer(containerCore) as? AdLynxContainer)
        }
    }

    /**
     * Returns false when no container could be created. The observers are still registered in that
     * case, and their callbacks do nothing with a null handler. Without a fragment no observers
     * are attached, but the popup still loads.
     */
    fun bindSifPopup(): Boolean {
        fragment?.let {
            lifecycleVM?.lifecycleOnceEvent?.observeOnce(it, {
                sifPopupHandler.value?.showPendingPopup()
            })
        }
        fragment?.let {
            lifecycleVM?.lifecycleStateEvent?.observe(it, { state ->
                sifPopupHandler.value?.onLifecycleStateChanged(state)
            }, false)
        }
        return sifPopupHandler.value?.loadPopup(PopupLoadCallback(this)) ?: false
    }
}
