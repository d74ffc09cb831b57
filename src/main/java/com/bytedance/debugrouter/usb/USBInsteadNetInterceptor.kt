/*
 * Passes every request unchanged to the next interceptor in the chain and returns that
 * interceptor's response as is.
 */
package com.bytedance.debugrouter.usb

import X.SchedulerHolder
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor

class USBInsteadNetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val request = chain.request()
        val client = SchedulerHolder.scheduler
        val response = chain.proceed(request)
        return response
    }
}
