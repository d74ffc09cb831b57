package com.ss.android.ugc.aweme.sidebar

import com.ss.android.ugc.aweme.framework.services.ServiceManager

/** Reaches the side bar's service when one is registered: no service means no style helper and no beta style. */
object HomeSideBarServiceProxy {
    private fun service(): IHomeSideBarService? = ServiceManager.get().getService(IHomeSideBarService::class.java)

    @JvmStatic
    fun getStyleHelper(): IHomeSideBarStyleHelper? = service()?.getStyleHelper()

    @JvmStatic
    fun isBetaStyleEnabled(): Boolean = service()?.isBetaStyleEnabled() ?: false
}
