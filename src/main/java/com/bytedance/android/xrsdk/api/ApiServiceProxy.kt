/*
 * Holds two lazily built services, each created by its initializer on first access;
 * hostInquireService reads the second and throws if it yields null.
 */
package com.bytedance.android.xrsdk.api

import X.HostInquireServiceInitializer
import X.SharedServiceInitializer

import com.bytedance.android.xrsdk.api.host.IXrtcHostInquireService

object ApiServiceProxy {
    val sharedLazy = lazy(SharedServiceInitializer())
    val hostInquireServiceLazy = lazy(HostInquireServiceInitializer())

    val hostInquireService: IXrtcHostInquireService
        get() = hostInquireServiceLazy.value!!
}
