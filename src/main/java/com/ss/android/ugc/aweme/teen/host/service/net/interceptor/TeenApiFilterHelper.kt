package com.ss.android.ugc.aweme.teen.host.service.net.interceptor

import com.bytedance.retrofit2.client.Request

/** Which requests TeenCommonParameterInterceptor adds the teen common parameters to. */
object TeenApiFilterHelper {
    /**
     * No first-commit file says which requests take the parameters (nor their ua/ug bases), so
     * none does: every request goes out unchanged.
     */
    @JvmStatic
    fun shouldAppendParams(request: Request): Boolean = false
}
