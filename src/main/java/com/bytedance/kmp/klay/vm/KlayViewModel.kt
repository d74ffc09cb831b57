package com.bytedance.kmp.klay.vm

import androidx.lifecycle.ViewModel
import com.bytedance.kmp.klay.ui.KlayModuleNode
import kotlin.reflect.KClass

/**
 * A view model of a Klay module: its factory hands it the module node it belongs to and then calls
 * onCreated; its repositories are kept per class for as long as it lives.
 */
abstract class KlayViewModel : ViewModel() {
    @JvmField
    val repositories: MutableMap<KClass<*>, Any> = LinkedHashMap()

    var moduleNode: KlayModuleNode? = null

    open fun onCreated() {
    }
}
