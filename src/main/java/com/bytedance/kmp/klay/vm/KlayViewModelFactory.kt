/*
 * Base factory for Klay view models: create builds the model with createKlayVM, sets moduleNode
 * from the ModuleNodeKey extra, then calls onCreated, so the node is already set when onCreated
 * runs.
 */
package com.bytedance.kmp.klay.vm

import X.KlayLogger
import X.ModuleNodeKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

abstract class KlayViewModelFactory<VM: KlayViewModel>: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        val instance = createKlayVM()
        instance.moduleNode = extras[ModuleNodeKey]
        // A missing extra is only logged, and onCreated still runs with a null moduleNode.
        if (instance.moduleNode == null) {
            KlayLogger.log("internal error, moduleNode extra data is null")
        }
        instance.onCreated()
        @Suppress("UNCHECKED_CAST")
        return instance as T
    }

    abstract fun createKlayVM(): VM
}
