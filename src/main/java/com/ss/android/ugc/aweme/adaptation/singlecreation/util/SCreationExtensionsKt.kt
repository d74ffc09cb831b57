/*
 * Picks the LifecycleOwner, ViewModelStoreOwner or argument Bundle that single-creation code
 * should use: either the host activity or the root Scene of the current scene tree. The root is
 * found by walking parentScene links upward until a scene implements IRootScene. Each owner getter
 * builds a SingleCreativeCallScope from SCreationConfig.decoupleActivity and from whether the
 * activity is a SCreationPreventionActivity that disables its lifecycle owner. When the scope is
 * enabled, a scene-based owner goes into its callResult; otherwise the activity does. A null
 * receiver or container always yields the activity.
 */
package com.ss.android.ugc.aweme.adaptation.singlecreation.util

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.model.SceneLookup
import app.model.ViewSceneLookup
import com.bytedance.objectcontainer.ObjectContainer
import com.bytedance.scene.Scene
import com.ss.android.ugc.aweme.adaptation.singlecreation.IRootScene
import com.ss.android.ugc.aweme.adaptation.singlecreation.ISCRootActivity
import com.ss.android.ugc.aweme.adaptation.singlecreation.SCreationPreventionActivity
import com.ss.android.ugc.aweme.adaptation.singlecreation.ab.SCreationConfig
import com.ss.android.ugc.tools.CukaieManifest

/**
 * Returns null when the view has no scene, otherwise the nearest IRootScene at or above that
 * scene.
 */
fun View.findRootScene(): Scene? {
    val scene = ViewSceneLookup.findScene(this) ?: return null
    return scene.findRootScene()
}

/**
 * Throws instead of returning null, so callers that expect to run inside a root scene fail at
 * once, and the message names the scene.
 */
fun Scene.requireRootScene(): Scene = findRootScene() ?: throw IllegalArgumentException("scene=$this")

/**
 * Checks the receiver first and then each ancestor in turn, so a root nested under another root
 * wins over the outer one; the result is null when the chain ends without an IRootScene.
 */
fun Scene.findRootScene(): Scene? {
    if (this is IRootScene) {
        return this
    }
    var parent = parentScene
    while (parent != null) {
        if (parent is IRootScene) {
            return parent
        }
        parent = parent.parentScene
    }
    return null
}

/**
 * In a single-creation activity, the root scene's arguments take precedence. If no root scene is
 * found, or the activity is not single-creation, the activity intent extras are used. A null
 * receiver or a scene without an activity gives null.
 */
fun Scene?.getSCBundle(): Bundle? {
    val activity = this?.activity ?: return null
    if (activity is ISCRootActivity && activity.isSCreation()) {
        this.findRootScene()?.let { return it.arguments }
    }
    return activity.intent.extras
}

/**
 * Forwards to getSCLifecycleOwner with the same activity.
 */
fun View?.getSCLifecycleOwnerExt(currentActivity: ComponentActivity): LifecycleOwner {
    return getSCLifecycleOwner(currentActivity)
}

/**
 * Unlike the lifecycle getters, this has no null shortcut; an enabled scope with no root scene
 * throws from requireRootScene.
 */
fun Scene.getSCViewModelStoreOwner(currentActivity: FragmentActivity): ViewModelStoreOwner {
    val prevented = currentActivity is SCreationPreventionActivity && currentActivity.disableLifeCycleOwner()
    // The root scene only replaces the activity when decoupling is switched on for it
    val scope = SingleCreativeCallScope<ViewModelStoreOwner>(SCreationConfig.decoupleActivity && prevented)
    if (scope.enable) {
        scope.callResult.value = requireRootScene()
    }
    if (!scope.enable) {
        scope.callResult.value = currentActivity
    }
    // Reads the chosen owner back from callResult and raises IllegalStateException with the fixed
    // message if it is null.
    return checkNotNull(scope.callResult.value) {
        "single_creation , singleCreationActivityDecoupled call value is null !!!"
    }
}

/**
 * A null view returns the activity without consulting the config.
 */
fun View?.getSCLifecycleOwner(currentActivity: ComponentActivity): LifecycleOwner {
    if (this == null) {
        return currentActivity
    }
    val prevented = currentActivity is SCreationPreventionActivity && currentActivity.disableLifeCycleOwner()
    val scope = SingleCreativeCallScope<LifecycleOwner>(SCreationConfig.decoupleActivity && prevented)
    if (scope.enable) {
        val callResult = scope.callResult
        var scene = findRootScene()
        // In debug builds a view outside any root scene throws at once, for example a view without
        // a scene while decoupling is on, instead of taking the fallback below.
        if (CukaieManifest.getDebug()) {
            if (scene == null) {
                throw IllegalArgumentException(" $this ,find is null, currentActivity $currentActivity")
            }
        } else if (scene == null) {
            // Outside debug builds fall back to the top scene of a single-creation activity
            scene = if (currentActivity is ISCRootActivity && currentActivity.isSCreation()) {
                val rootScene = currentActivity.topScene
                // Looks up the scene owning the activity's top scene; a miss becomes null and ends
                // in the same exception as the debug path.
                SceneLookup.findScene(rootScene)
            } else {
                null
            } ?: throw IllegalArgumentException(" $this ,find is null, currentActivity $currentActivity")
        }
        callResult.value = scene
    }
    if (!scope.enable) {
        scope.callResult.value = currentActivity
    }
    return checkNotNull(scope.callResult.value) {
        "single_creation , singleCreationActivityDecoupled call value is null !!!"
    }
}

/**
 * Delegates to the top-level getSCLifecycleOwner, passing the container as its first argument.
 */
fun ObjectContainer?.getSCLifecycleOwnerExt(currentActivity: ComponentActivity, isDecouple: Boolean = false): LifecycleOwner {
    return getSCLifecycleOwner(this, currentActivity, isDecouple)
}

/**
 * An enabled scope returns the receiver itself. Example: with decoupleActivity true, a preventing
 * activity and isDecouple true but forbiddenAllIllegalInvoke false, prevented is false and the
 * activity is returned.
 */
fun LifecycleOwner?.getSCLifecycleOwnerExt(currentActivity: ComponentActivity, isDecouple: Boolean = false): LifecycleOwner {
    if (this == null) {
        return currentActivity
    }
    // With isDecouple all illegal invokes must be forbidden as well
    val prevented = currentActivity is SCreationPreventionActivity && currentActivity.disableLifeCycleOwner() &&
        (!isDecouple || SCreationConfig.forbiddenAllIllegalInvoke)
    val scope = SingleCreativeCallScope<LifecycleOwner>(SCreationConfig.decoupleActivity && prevented)
    if (scope.enable) {
        scope.callResult.value = this
    }
    if (!scope.enable) {
        scope.callResult.value = currentActivity
    }
    return checkNotNull(scope.callResult.value) {
        "single_creation , singleCreationActivityDecoupled call value is null !!!"
    }
}

fun getSCLifecycleOwner(container: ObjectContainer?, currentActivity: ComponentActivity, isDecouple: Boolean = false): LifecycleOwner {
    if (container == null) {
        return currentActivity
    }
    // With isDecouple all illegal invokes must be forbidden as well
    val prevented = currentActivity is SCreationPreventionActivity && currentActivity.disableLifeCycleOwner() &&
        (!isDecouple || SCreationConfig.forbiddenAllIllegalInvoke)
    val scope = SingleCreativeCallScope<LifecycleOwner>(SCreationConfig.decoupleActivity && prevented)
    if (scope.enable) {
        val callResult = scope.callResult
        // The owner registered in the container under LifecycleOwner is used as is.
        val lifecycleOwner: LifecycleOwner = container.get(LifecycleOwner::class.java)
        callResult.value = lifecycleOwner
    }
    if (!scope.enable) {
        scope.callResult.value = currentActivity
    }
    return checkNotNull(scope.callResult.value) {
        "single_creation , singleCreationActivityDecoupled call value is null !!!"
    }
}

/**
 * An enabled scope resolves the receiver's root scene and throws if there is none.
 */
fun Scene?.getSCLifecycleOwnerExt(currentActivity: ComponentActivity, isDecouple: Boolean = false): LifecycleOwner {
    if (this == null) {
        return currentActivity
    }
    // With isDecouple all illegal invokes must be forbidden as well
    val prevented = currentActivity is SCreationPreventionActivity && currentActivity.disableLifeCycleOwner() &&
        (!isDecouple || SCreationConfig.forbiddenAllIllegalInvoke)
    val scope = SingleCreativeCallScope<LifecycleOwner>(SCreationConfig.decoupleActivity && prevented)
    if (scope.enable) {
        scope.callResult.value = requireRootScene()
    }
    if (!scope.enable) {
        scope.callResult.value = currentActivity
    }
    return checkNotNull(scope.callResult.value) {
        "single_creation , singleCreationActivityDecoupled call value is null !!!"
    }
}
