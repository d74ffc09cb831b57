package com.ss.android.ugc.aweme.services

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import java.util.concurrent.Executor

/**
 * The creation tools' (camera, editing, publishing) service, as the rest of the app reaches it. The
 * tools register their implementation as a service; without one, the default offers nothing.
 */
interface IExternalService {
    /** Whether the creation tools are present (an implementation is registered). */
    fun isAvailable(): Boolean = true

    companion object {
        private val default = object : IExternalService {
            override fun isAvailable(): Boolean = false
        }

        /** The registered implementation, or null. */
        @JvmStatic
        fun getOrNull(): IExternalService? = ServiceManagerExt.getOrNull(IExternalService::class.java)

        /** The registered implementation, or the default that offers nothing. */
        @JvmStatic
        fun getOrDefault(): IExternalService = getOrNull() ?: default

        /** Where the tools' asynchronous calls run. */
        @JvmStatic
        fun asyncSpi(): Executor = ThreadPoolHelper.getBackgroundExecutor()
    }
}
