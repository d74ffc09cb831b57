/*
 * Picks the store that Jedi view models are created in for single-creation screens. That store is
 * the activity when useViewModel allows it; otherwise it is a root scene or an owner taken from an
 * ObjectContainer.
 */
package com.ss.android.ugc.aweme.adaptation.singlecreation.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.model.ViewSceneFinder
import com.bytedance.jedi.arch.JediViewModelProvider
import com.bytedance.jedi.arch.JediViewModelProviders
import com.bytedance.objectcontainer.ObjectContainer
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireFragmentActivity

object SCJediViewModelProviders {

    @JvmStatic
    fun of(scene: Scene, activity: FragmentActivity = scene.requireFragmentActivity()): JediViewModelProvider {
        // findViewModelOwner returns either the activity itself or an IRootScene, and both
        // branches hand that owner to JediViewModelProviders.of.
        SCViewModelProviders.findViewModelOwner(scene, activity).let { viewModelOwner ->
            return if (viewModelOwner is FragmentActivity) {
                JediViewModelProviders.of(viewModelOwner)
            } else {
                JediViewModelProviders.of(viewModelOwner)
            }
        }
    }

    @JvmStatic
    fun of(container: ObjectContainer, activity: FragmentActivity): JediViewModelProvider {
        // When the activity's view models are disabled, the ViewModelStoreOwner looked up in the
        // container is used instead of the activity.
        return if (SCViewModelProviders.useViewModel(activity)) JediViewModelProviders.of(activity) else JediViewModelProviders.of(container[ViewModelStoreOwner::class.java])
    }

    @JvmStatic
    fun of(activity: FragmentActivity, view: View?): JediViewModelProvider {
        return if (SCViewModelProviders.useViewModel(activity)) {
            JediViewModelProviders.of(activity)
        } else {
            // A view that is not inside any scene fails with IllegalArgumentException instead of
            // falling back to the activity.
            ViewSceneFinder.find(view)?.let { of(it, activity) }
                    ?: throw IllegalArgumentException("Scene not found")
        }
    }
}
