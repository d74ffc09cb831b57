/*
 * Decides where AndroidX view models live for single-creation screens and builds
 * ViewModelProviders over that store. useViewModel selects the activity unless a
 * SCreationPreventionActivity disables view models. Otherwise findViewModelOwner walks up the
 * scene tree to the nearest IRootScene, falling back to a depth-first search from the activity's
 * top scene. createViewModelProvider and the container overload switch back to the activity when
 * the relevant lifecycle is already DESTROYED.
 */
package com.ss.android.ugc.aweme.adaptation.singlecreation.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelStoreOwner
import app.model.SceneViewModelProviderUtil
import app.model.ViewSceneFinder
import com.bytedance.objectcontainer.ObjectContainer
import com.bytedance.scene.Scene
import com.bytedance.scene.group.GroupScene
import com.ss.android.ugc.aweme.adaptation.singlecreation.IRootScene
import com.ss.android.ugc.aweme.adaptation.singlecreation.ISCRootActivity
import com.ss.android.ugc.aweme.adaptation.singlecreation.SCreationPreventionActivity
import com.ss.android.ugc.aweme.adaptation.singlecreation.safeInvoke
import com.ss.android.ugc.tools.CukaieManifest

object SCViewModelProviders {

    const val defaultValue = 0

    @JvmStatic
    fun useViewModel(activity: Activity): Boolean {
        return if (activity is SCreationPreventionActivity) {
            !activity.disableViewModel()
        } else {
            true
        }
    }

    private fun isRootSceneDestroyed(owner: LifecycleOwner): Boolean {
        // In debug builds a destroyed lifecycle throws after logging; in release builds it logs
        // and returns true, so callers fall back to the activity.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            CukaieManifest.getLogger().e("single_creation, RootScene lifecycle is DESTROYED, use activity create viewmodel!!!")
            if (com.ss.android.ugc.tools.CukaieManifest.getDebug()) {
                throw IllegalArgumentException("RootScene lifecycle is DESTROYED, use activity create viewmodel!!!")
            }
            return true
        }
        return false
    }

    // 深度优先查找第一个 IRootScene
    private fun findRootScene(scene: GroupScene?): Scene? {
        if (scene == null) {
            return null
        }
        if (scene is IRootScene) {
            return scene
        }
        for (child in scene.sceneList) {
            var childResult: Scene? = child
            when (childResult) {
                is IRootScene -> return childResult
                is GroupScene -> findRootScene(childResult).let {
                    if (it is IRootScene) {
                        return it
                    }
                }
                else -> continue
            }
        }
        return null
    }

    @JvmStatic
    fun of(
        fragment: Fragment,
        factory: ViewModelProvider.Factory?
    ): ViewModelProvider {
        // A fragment whose view sits in a scene is routed through the scene lookup; any other
        // fragment gets its activity's provider.
        ViewSceneFinder.find(fragment.view)?.let {
            val activity = fragment.requireActivity()
            return createViewModelProvider(it, activity, factory)
        }
        return ViewModelProviders.of(fragment.requireActivity(), factory)
    }

    @JvmStatic
    fun findViewModelOwner(scene: Scene, activity: FragmentActivity): ViewModelStoreOwner {
        val single_creation = useViewModel(activity)
        if (single_creation) {
            return activity
        }
        var result: Scene? = scene
        // The loop climbs parentScene links starting from the given scene, so the nearest
        // enclosing IRootScene wins, including the scene itself.
        while (result != null) {
            if (result is IRootScene) {
                return result
            }
            result = result.parentScene
        }
        // Debug builds stop here; release builds log and then try the activity-wide search below.
        if (CukaieManifest.getDebug()) {
            throw IllegalArgumentException("ISCRootScene not found, scene=$scene")
        } else {
            CukaieManifest.getLogger().e("single_creation, ISCRootScene not found, scene=$scene")
        }
        // Only an ISCRootActivity with isSCreation true is searched; any other activity throws at
        // once, and isSCreation false reaches the final throw.
        when (activity) {
            is ISCRootActivity -> {
                if (activity.isSCreation) {
                    findRootScene(activity.topScene)?.let {
                        return it
                    } ?: throw IllegalArgumentException("ISCRootScene not found")
                }
            }
            else -> throw IllegalArgumentException("ISCRootScene not found, scene=$scene")
        }
        throw IllegalArgumentException("ISCRootScene not found, scene=$scene")
    }

    @JvmStatic
    fun createViewModelProvider(
        scene: Scene,
        activity: FragmentActivity,
        factory: ViewModelProvider.Factory?
    ): ViewModelProvider {
        val viewModelOwner = findViewModelOwner(scene, activity)
        val single_creation = useViewModel(activity)
        // findViewModelOwner returns something other than a Scene only when it returned the
        // activity, so the cast holds whenever this branch is taken.
        if (single_creation || viewModelOwner !is Scene) {
            return ViewModelProviders.of(viewModelOwner as FragmentActivity, factory)
        }
        // The lifecycle checked here belongs to the root scene found above, which owns the
        // store.
        if (isRootSceneDestroyed(viewModelOwner)) {
            return activity.safeInvoke { return@safeInvoke ViewModelProviders.of(activity, factory) }
        }
        // A supplied factory builds directly on the root scene's viewModelStore; without one,
        // SceneViewModelProviderUtil creates the provider.
        return if (factory != null) {
            ViewModelProvider(viewModelOwner.viewModelStore, factory)
        } else {
            SceneViewModelProviderUtil.create(viewModelOwner)
        }
    }

    @JvmStatic
    fun of(
        container: ObjectContainer,
        activity: FragmentActivity,
        factory: ViewModelProvider.Factory? = null
    ): ViewModelProvider {
        val single_creation = useViewModel(activity)
        if (single_creation) {
            return ViewModelProviders.of(activity, factory)
        }
        // The container is asked for a LifecycleOwner, which decides whether to fall back, and for
        // a ViewModelStoreOwner, which holds the view models.
        if (isRootSceneDestroyed(container[LifecycleOwner::class.java])) {
            return ViewModelProviders.of(activity, factory)
        }
        val application = requireNotNull(activity.application)
        // When no factory is given, the application's AndroidViewModelFactory is used, which
        // builds both AndroidViewModel subclasses and plain view models.
        val factory = factory
                ?: ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        return ViewModelProvider(container[ViewModelStoreOwner::class.java], factory)
    }
}
