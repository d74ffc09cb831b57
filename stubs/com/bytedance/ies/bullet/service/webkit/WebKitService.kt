/*
 * Stand-in for the hybrid container SDK's (bullet) web kit service (outside code): makes the
 * delegate that loads one page session's URLs, from the web global config service registered for
 * its bid (ServiceCenter), else the kit's default delegate.
 */
package com.bytedance.ies.bullet.service.webkit

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.kit.web.impl.DefaultWebKitDelegate
import com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter

open class WebKitService : BaseBulletService() {
    fun createKitDelegate(providerFactory: ContextProviderFactory?): DefaultWebKitDelegate {
        val config = ServiceCenter.instance().get(bid, BaseWebGlobalConfigService::class.java)
        return (config?.createWebKitDelegate(this) ?: DefaultWebKitDelegate(this)).also {
            it.providerFactory = providerFactory
        }
    }
}
