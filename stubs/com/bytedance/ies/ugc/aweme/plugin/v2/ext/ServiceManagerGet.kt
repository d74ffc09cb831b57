// Stand-in for the plugin SDK's Kotlin extension on ServiceManager (com.bytedance.ies.ugc.aweme.plugin.v2.ext):
// the service registered for a class, or null when none is.
@file:JvmName("ServiceManagerGet")
package com.bytedance.ies.ugc.aweme.plugin.v2.ext

import com.ss.android.ugc.aweme.framework.services.ServiceManager
import kotlin.reflect.KClass

fun <T : Any> ServiceManager.getOrNull(service: KClass<T>): T? = getService(service.java)
