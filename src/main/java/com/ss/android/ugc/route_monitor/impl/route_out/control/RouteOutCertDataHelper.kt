package com.ss.android.ugc.route_monitor.impl.route_out.control

/**
 * Notes which privacy cert allowed the app's next jump out (to a system page such as the permission
 * prompt), so the route-out monitor can tell it from an unlicensed one.
 */
object RouteOutCertDataHelper {
    @Volatile
    var lastCertId: String? = null
        private set

    @Volatile
    var lastExtra: Any? = null
        private set

    @JvmStatic
    fun notifyRouteOutCertId(certId: String?, extra: Any?) {
        lastCertId = certId
        lastExtra = extra
    }
}
