/*
 * Routed page that wires itself into its lifecycle owner during composition. contentWrapper sets
 * pageScope, installs lifecycle and back handling, and runs onPreContentView once per owner. It
 * then renders PageContent inside a performance wrapper with the navigation trigger time.
 */
package com.bytedance.kmp.krouter

import X.DefaultPageConfig
import X.FinishPageRoutine
import X.KRoute
import X.LocalPageLifecycleOwner
import X.PageBackHandler
import X.PageBackPressAction
import X.PageContent
import X.PageExt
import X.PageLifecycleEffect
import X.RouteContext
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.coroutineScope
import com.bytedance.kmp.performance.KPerfViewWrapper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class KRoutePage : KPage() {
    internal lateinit var pageRoute: KRoute
    internal var ohosPageID = -1

    fun getRoute(): KRoute {
        return pageRoute
    }

    /**
     * Any exception while reading the page id extra is swallowed, and the method returns -1.
     */
    fun getRoutePageId(): Int {
        return try {
            val extras = PageExt(this)
            extras.getInt("builtIn_ezRouter_page_id_key")
        } catch (e: Exception) {
            return -1
        }
    }

    override fun pageConfig(): DefaultPageConfig {
        return DefaultPageConfig()
    }

    /**
     * Runs FinishPageRoutine in a coroutine on a new MainScope instead of finishing inside this
     * call.
     */
    open fun finish() {
        MainScope().launch(block = FinishPageRoutine(this))
    }

    @Composable
    override fun contentWrapper() {
        val lifecycleOwner = LocalPageLifecycleOwner.current
        pageScope = lifecycleOwner.lifecycle.coroutineScope
        DisposableEffect(lifecycleOwner, PageLifecycleEffect(lifecycleOwner, this))
        PageBackHandler.install(PageBackPressAction(this))
        // Keyed on lifecycleOwner, so onPreContentView runs once per owner and not on every
        // recomposition.
        remember(lifecycleOwner) {
            onPreContentView()
        }
        // Time at which navigation to this page was triggered, -1 if unknown
        val triggerTime = try {
            PageExt(this)
            // Sets the shared current route to this page before the router's extras are read.
            RouteContext.currentRoute = getRoute()
            RouteContext.router.extras()["builtIn_ezRouter_page_go_trigger_time_key"] as Long? ?: -1L
        } catch (e: Exception) {
            -1L
        }
        KPerfViewWrapper(uri, triggerTime) {
            PageContent(this@KRoutePage)
        }
    }
}
