/*
 * Lazily supplies a view model through lifecycleAwareLazy and, when it is stored, files it under a
 * key in the owning scene's parent store.
 */
package com.bytedance.jedi.scene

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.bytedance.jedi.arch.lifecycleAwareLazy
import com.bytedance.scene.Scene

class SceneLifecycleAwareLazy<T : ViewModel>(
        owner: LifecycleOwner,
        key: (() -> String)? = null,
        provider: () -> T
) : lifecycleAwareLazy<T>(owner, key, provider) {

    // Registers the model in the parent scene's store unless the key is already taken.
    override fun storeViewModel(owner: LifecycleOwner, model: T, key: () -> String) {
        // The cast throws if the owner is not a Scene, and a scene without a parent stores
        // nothing.
        val scene = owner as Scene
        scene.parentScene?.also {
            val viewModelStore = it.viewModelStore
            val modelKey = key()
            // An existing entry is left in place, so the first model stored under a key wins.
            val canAssociate = viewModelStore.get(modelKey) == null
            if (canAssociate) {
                viewModelStore.put(modelKey, model)
            }
        }
    }
}
