/*
 * Gives hybrid code access to host services. The host service is created lazily by reflection and
 * cached in a volatile field, and the AB and Lynx services are read from it. The Lynx service
 * falls back to a second reflective lookup. Creation failures yield null rather than throwing, so
 * every accessor can return null.
 */
package com.bytedance.android.ec.hybrid

import X.HybridLogType
import X.HybridLogger2
import X.ViewUtils2
import com.bytedance.android.ec.hybrid.hostapi.IHybridHostABService
import com.bytedance.android.ec.hybrid.hostapi.IHybridHostService
import com.bytedance.android.ec.hybrid.hostapi.IHybridLynxHostService
import java.util.concurrent.ExecutorService
import kotlin.jvm.Volatile

/**
 * EC Hybrid框架对外暴露的API
 */
object ECHybrid {

    /**
     * Volatile so that an instance stored by one thread is visible to callers on other threads.
     */
    @Volatile
    private var hostService: IHybridHostService? = null

    private val sSubSchemas = arrayListOf<String>()

    fun getExecutor(): ExecutorService {
        return ViewUtils2.getExecutorService()
    }

    /**
     * 获取hybrid AB相关信息的服务
     */
    val hostABService: IHybridHostABService?
        get() = getOrCreateHostService()?.getHybridHostABService()

    fun getHostService(): IHybridHostService? = getOrCreateHostService()

    fun getOrCreateHostService(): IHybridHostService? {
        // Returns the cached instance when one is set. Otherwise any exception during reflective
        // creation becomes null, and that null is stored too, so the next call tries creation
        // again.
        return hostService ?: runCatching {
            ViewUtils2.forName("com.bytedance.android.ec.host.impl.HybridHostService").newInstance() as IHybridHostService
        }.getOrNull().also {
            hostService = it
        }
    }

    fun getLynxHostService(): IHybridLynxHostService? {
        // Falls back to reflection when the host service provides none
        return getOrCreateHostService()?.getHybridLynxHostService()
            ?: runCatching {
                ViewUtils2.forName("com.bytedance.android.ec.core.widget.liveboxview.HybridLynxHostServiceImpl").newInstance() as IHybridLynxHostService
            }.getOrElse {
                HybridLogger2.log(HybridLogType.ERROR, "reflect get hybrid app lynx host service error")
                null
            }
    }
}
