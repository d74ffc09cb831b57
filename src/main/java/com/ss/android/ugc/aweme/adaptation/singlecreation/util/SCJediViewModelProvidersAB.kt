/*
 * Chooses, per call, between the single-creation provider lookup in SCJediViewModelProviders and
 * the plain JediViewModelProviders lookup. Each overload computes a decoupled flag, stores the
 * chosen provider in a SingleCreativeCallScope built with that flag, and returns it. If nothing
 * was stored, error() throws IllegalStateException. The flag is true only when
 * SCreationConfig.decoupleActivity is on and the activity is a SCreationPreventionActivity whose
 * disableViewModel() returns true.
 */
package com.ss.android.ugc.aweme.adaptation.singlecreation.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.jedi.arch.JediViewModelProvider
import com.bytedance.jedi.arch.JediViewModelProviders
import com.bytedance.objectcontainer.ObjectContainer
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireFragmentActivity
import com.ss.android.ugc.aweme.adaptation.singlecreation.SCreationPreventionActivity
import com.ss.android.ugc.aweme.adaptation.singlecreation.ab.SCreationConfig

object SCJediViewModelProvidersAB {

    @JvmStatic
    fun of(container: ObjectContainer, activity: FragmentActivity): JediViewModelProvider {
        val single_creation = if (activity is SCreationPreventionActivity) activity.disableViewModel() else false
        // For example, decoupleActivity true and disableViewModel() true give true; any other
        // activity, or the switch turned off, gives false.
        val singleCreationActivityDecoupled = SCreationConfig.decoupleActivity && single_creation
        val call = SingleCreativeCallScope<JediViewModelProvider>(singleCreationActivityDecoupled)
        if (call.enable) {
            // useViewModel is the inverse of disableViewModel, so when the flag is true
            // SCJediViewModelProviders sees useViewModel false and takes its container branch.
            call.callResult.value = SCJediViewModelProviders.of(container, activity)
        }
        if (!call.enable) {
            call.callResult.value = JediViewModelProviders.of(activity)
        }
        if (call.callResult.value == null) {
            error("single_creation , singleCreationActivityDecoupled call value is null !!!")
        }
        return call.callResult.value as  JediViewModelProvider
    }

    @JvmStatic
    fun<T : ViewModelStoreOwner> of(scene: Scene, owner: T, activity: FragmentActivity = scene.requireFragmentActivity()): JediViewModelProvider {
        val single_creation = if (activity is SCreationPreventionActivity) activity.disableViewModel() else false
        val singleCreationActivityDecoupled = SCreationConfig.decoupleActivity && single_creation
        val call = SingleCreativeCallScope<JediViewModelProvider>(singleCreationActivityDecoupled)
        if (call.enable) {
            call.callResult.value = SCJediViewModelProviders.of(scene, activity)
        }
        if (!call.enable) {
            // On this branch the caller's owner is used directly, not the activity that was passed
            // in for the check.
            call.callResult.value = JediViewModelProviders.of(owner)
        }
        if (call.callResult.value == null) {
            error("single_creation , singleCreationActivityDecoupled call value is null !!!")
        }
        return call.callResult.value as  JediViewModelProvider
    }

    @JvmStatic
    fun<T : ViewModelStoreOwner> of(view: View?, owner: T, activity: FragmentActivity): JediViewModelProvider {
        val single_creation = if (activity is SCreationPreventionActivity) activity.disableViewModel() else false
        val singleCreationActivityDecoupled = SCreationConfig.decoupleActivity && single_creation
        val call = SingleCreativeCallScope<JediViewModelProvider>(singleCreationActivityDecoupled)
        if (call.enable) {
            // Here useViewModel is false, so a view that is not inside a scene makes
            // SCJediViewModelProviders throw IllegalArgumentException.
            call.callResult.value = SCJediViewModelProviders.of(activity, view)
        }
        if (!call.enable) {
            call.callResult.value = JediViewModelProviders.of(owner)
        }
        if (call.callResult.value == null) {
            error("single_creation , singleCreationActivityDecoupled call value is null !!!")
        }
        return call.callResult.value as  JediViewModelProvider
    }
}
