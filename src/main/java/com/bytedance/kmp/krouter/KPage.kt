/*
 * Base page contract: subclasses supply contentWrapper, content and pageConfig, and may override
 * lifecycle callbacks that do nothing by default.
 */
package com.bytedance.kmp.krouter

import X.PageConfig
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

abstract class KPage {
    internal var uri: String = ""
    @Composable
    abstract fun contentWrapper()
    @Composable
    abstract fun content()
    open fun onCreate() = Unit
    open fun onPreContentView() = Unit
    open fun onResume() = Unit
    open fun onPause() = Unit
    open fun onStop() = Unit
    open fun onDestroy() = Unit
    open fun onBackPress(): Boolean {
        return false
    }
    abstract fun pageConfig(): PageConfig
    /**
     * Reading it before it is assigned throws, because it is lateinit.
     */
    lateinit var pageScope: CoroutineScope
}
