package com.ss.android.ugc.aweme.teen.host.service.net.interceptor

import android.net.Uri
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.retrofit2.client.Request

/** Which requests TeenCommonParameterInterceptor adds the teen common parameters to. */
object TeenApiFilterHelper {
    /** Requests to the app's own API host; requests to other hosts go out unchanged. */
    @JvmStatic
    fun shouldAppendParams(request: Request): Boolean {
        val host = request.url?.let { Uri.parse(it).host } ?: return false
        return host.equals(AppContextManager.getApiHost().API_HOST_I_SNSSDK, ignoreCase = true)
    }
}
