/*
 * Performs one-time setup of the Lynx environment. init stores the config and registers a Lynx
 * component provider, a latch service and an IInternalLynxService implementation with Annie. It
 * also attaches LynxCrashUserData to Npth, which reads the shared lynxUrl on each getUserData
 * call. The initialized flag makes repeated calls return at once.
 */
package com.bytedance.android.annie.lynx

import X.LynxComponentProvider
import X.LynxGlobalProps
import X.LynxLoadCallback

import android.content.Context
import android.view.View

import com.bytedance.android.annie.Annie
import com.bytedance.android.annie.api.card.IHybridComponent
import com.bytedance.android.annie.lynx.config.LynxConfig
import com.bytedance.android.annie.lynx.service.latch.ILatchServiceExt
import com.bytedance.android.annie.lynx.service.latch.LatchServiceImpl
import com.bytedance.android.annie.ng.AnnieManager
import com.bytedance.android.annie.param.GlobalPropsParams
import com.bytedance.android.annie.service.latch.ILatchService
import com.bytedance.android.annie.service.prefetch.lynx.IInternalLynxService
import com.bytedance.crash.CrashType
import com.bytedance.crash.Npth
import com.bytedance.services.apm.api.EnsureManager
import com.zenlafen.tasm.LynxView

object AnnieLynxEnv {
    @Volatile
    private var initialized = false

    /** 最近的 lynx URL，用于 Npth attach user data 上报。 */
    var lynxUrl: String = ""

    /**
     * Set by init; reading it before any init throws UninitializedPropertyAccessException, and
     * calls after a completed init do not replace it.
     */
    lateinit var config: LynxConfig

    @JvmStatic
    fun init(config: LynxConfig) {
        // initialized is set only at the end, so if a step below throws, the next call repeats the
        // whole setup.
        if (initialized) return
        this.config = config

        // annie-lynx hybrid factory 注册。
        val hybridRegistry = AnnieManager.hybridRegistry
        val type = IHybridComponent.HybridType.LYNX
        // The providers map is cast to HashMap, and LYNX is added only when absent, so a provider
        // already registered for it is kept.
        if (!(hybridRegistry.providers as HashMap<IHybridComponent.HybridType, Any>).containsKey(type)) {
            (hybridRegistry.providers as HashMap<IHybridComponent.HybridType, Any>).put(type, LynxComponentProvider)
        }
        // One instance serves both latch interfaces, so both lookups return the same object.
        val latchService = LatchServiceImpl(0)
        Annie.registerService(ILatchService::class.java, latchService)
        Annie.registerService(ILatchServiceExt::class.java, latchService)
        Annie.registerService(
            IInternalLynxService::class.java,
            object : IInternalLynxService {
                override fun isLynxView(view: View?): Boolean {
                    // Any Throwable raised by the type check is reported as not a LynxView.
                    return try {
                        view is LynxView
                    } catch (e: Throwable) {
                        false
                    }
                }

                override fun resolveUrl(url: String): String {
                    return LynxGlobalProps.fromUrl(url)
                }

                override fun getTemplateUrl(view: View?): String? {
                    // Null or non-Lynx views yield null through the safe cast.
                    return (view as? LynxView)?.getTemplateUrl()
                }

                override fun buildGlobalProps(
                    context: Context?,
                    extraInfo: String?,
                    channel: String,
                    bundle: Long?
                ): GlobalPropsParams {
                    return LynxGlobalProps.build(context, extraInfo, channel, "", bundle, false, "host")
                }

                override fun buildGlobalPropsWithCallback(
                    context: Context?,
                    extraInfo: String?,
                    channel: String,
                    loadCallback: LynxLoadCallback
                ): GlobalPropsParams {
                    return LynxGlobalProps.buildWithContext(
                        context, extraInfo, channel, "", loadCallback, false
                    )
                }
            }
        )
        try {
            // 把 lynx crash user data 挂到 Npth。
            Npth.addAttachUserData(LynxCrashUserData, CrashType.ALL)
        } catch (t: Throwable) {
            // A Npth failure is only reported; init still goes on to set initialized.
            EnsureManager.ensureNotReachHere("Npth addAttachUserData exception")
        }

        initialized = true
    }
}
