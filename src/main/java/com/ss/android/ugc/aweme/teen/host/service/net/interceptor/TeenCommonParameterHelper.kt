package com.ss.android.ugc.aweme.teen.host.service.net.interceptor

/**
 * The bases of the "ua" and "ug" parameters that TeenCommonParameterInterceptor sends (it adds a
 * random step to each). The first commit names no base values, so both stay 0 until set.
 */
object TeenCommonParameterHelper {
    @JvmField
    var uaBase: Int = 0

    @JvmField
    var ugBase: Int = 0
}
