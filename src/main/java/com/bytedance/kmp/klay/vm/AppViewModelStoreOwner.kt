package com.bytedance.kmp.klay.vm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.kmp.klay.ui.KlayModuleNode
import shared.EmptyKlayKey

/** The app-wide Klay module: its view models live as long as the app. */
object AppViewModelStoreOwner : ViewModelStoreOwner {
    @JvmStatic
    val instance = KlayModuleNode(EmptyKlayKey, ViewModelStore(), null)

    override val viewModelStore: ViewModelStore get() = instance.viewModelStore
}
