/*
 * Keeps one lazily loaded service and the dependency it was set up with, and wires them into the
 * running app. getAnyDoorService returns the cached service, or resolves an implementation class
 * by name, calls its static inst method and caches the result; any failure is swallowed, so
 * callers just get null. init needs that service and an Application context, then registers
 * lifecycle callbacks, stores the dependency, runs preLoad, postLoad and start in that order, and
 * fills the shared holder once.
 */
package com.ss.android.anywheredoor_api.core

import shared.AnyDoorFactory
import shared.AnyDoorHolder
import shared.AnyDoorStarter
import shared.ViewUtils2
import android.app.Application
import android.content.Context
import com.ss.android.anywheredoor_api.depend.IAnyDoorDepend
import com.ss.android.anywheredoor_api.service.IAnyDoorService

object AnyDoorManager {
    var service: IAnyDoorService? = null

    var depend: IAnyDoorDepend? = null

    fun getAnyDoorService(): IAnyDoorService? {
        // A local copy keeps the null check and the returned value the same even if the field is
        // reassigned meanwhile.
        val finalService = service
        if (finalService != null) {
            return finalService
        } else {
            try {
                // Load the service implementation reflectively; on failure the service stays unset
                val inst = ViewUtils2.forName("com.ss.android.anywheredoor.core.AnyDoorServiceImpl").getDeclaredMethod("inst")
                inst.isAccessible = true
                service = ViewUtils2.invokeStatic(
                    null,
                    inst,
                    arrayOfNulls<Any>(0)
                ) as IAnyDoorService
            } catch (e: Exception) {
            }
            // Still null when the lookup or cast threw, so the next call retries the reflective
            // load.
            return service
        }
    }


    fun init(anyDoorDepend: IAnyDoorDepend) {
        val anyDoorService: IAnyDoorService? = getAnyDoorService()
        if (anyDoorService == null) {
            return
        } else {
            val context: Context = anyDoorDepend.getContext()
            // Only an Application can register activity lifecycle callbacks; with any other
            // context init stops before depend is stored.
            if (context !is Application) {
                return
            } else {
                    if (anyDoorService.getActivityLifecycleCallbacks() != null) {
                        context.registerActivityLifecycleCallbacks(anyDoorService.getActivityLifecycleCallbacks()!!)
                    }

                depend = anyDoorDepend
                AnyDoorStarter(context)
                anyDoorService.preLoad()
                anyDoorService.postLoad()
                anyDoorService.start()
                // Repeated init calls keep the first holder instance instead of replacing it.
                if (AnyDoorHolder.instance == null) {
                    AnyDoorHolder.instance = AnyDoorFactory.create()
                }
                return
            }
        }
    }
}
