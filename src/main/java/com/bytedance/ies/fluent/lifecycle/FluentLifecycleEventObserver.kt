/*
 * Ties a saved-state provider and visibility callbacks to a lifecycle owner. Construction
 * registers the provider under key, and lifecycle events then reach only the final onStateChanged.
 * That method forwards pauses to onPause and, on destroy, reports through dispatchVisibility
 * whether the owner should still count as visible.
 */
package com.bytedance.ies.fluent.lifecycle

import X.FluentSavedStateProvider
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

abstract class FluentLifecycleEventObserver(
    val lifecycleOwner: LifecycleOwner,
    savedStateRegistryOwner: SavedStateRegistryOwner? = null,
    key: String
): LifecycleEventObserver {

    var wasActive = false

    /**
     * Nothing is registered when neither owner has a registry, and registering a key twice on one
     * registry makes androidx throw.
     */
    init {
        // Falls back to the lifecycle owner when no registry owner is given
        (savedStateRegistryOwner ?: lifecycleOwner as? SavedStateRegistryOwner)
            ?.savedStateRegistry?.registerSavedStateProvider(
                key,
                FluentSavedStateProvider(this)
            )
    }

    open fun dispatchVisibility(visible: Boolean) {}

    open fun onPause() {}

    final override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // An owner whose finishing state is unknown counts as finishing
                val finishing = when (val owner = lifecycleOwner) {
                    is Activity -> owner.isFinishing
                    is Fragment -> owner.activity?.isFinishing
                    else -> null
                } ?: true
                // Example: with wasActive true, an activity that is destroyed but not finishing
                // reports true, while a finishing activity or an unknown owner reports false.
                dispatchVisibility(wasActive && !finishing)
                wasActive = false
            }
            else -> {}
        }
    }
}
