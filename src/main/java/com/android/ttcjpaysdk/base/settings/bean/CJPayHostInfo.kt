/*
 * The host's side of the payment settings: the services that the host app provides to the payment
 * code, found through CJServiceManager.
 */
package com.android.ttcjpaysdk.base.settings.bean

import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager

object CJPayHostInfo {
    /** The host's implementation of the service; the host must provide it. */
    @JvmStatic
    fun <T> getDependService(service: Class<T>): T =
        CJServiceManager.getService(service)
            ?: throw IllegalStateException("host provides no " + service.name)
}
