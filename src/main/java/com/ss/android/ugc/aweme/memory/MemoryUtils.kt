/*
 * Walks an AppCompatActivity's fragment tree and uses a reflection helper to run clearing
 * callbacks over fragment-manager and object fields, so that screens which are gone drop what they
 * reference. watchActivity is the entry point. It registers recursive fragment callbacks and
 * schedules an ActivityCleanupTask one second after the activity is destroyed. It then hands every
 * fragment that is already added, nested ones included, to fragmentTracker. trackFragmentManager
 * and release send fields through helper, each with its own callbacks. The lazily resolved Field
 * values and cachedFragmentField are shared by every FragmentManager this instance handles.
 */
package com.ss.android.ugc.aweme.memory

import X.ActivityCleanupTask
import X.ActivityFieldCallback
import X.ActivityRefFactory
import X.ActivityTrackerProvider
import X.ChildFieldProvider
import X.DelayedTaskScheduler
import X.FieldClearCallback
import X.FieldMatcher
import X.FieldSetProvider
import X.FragmentCallbacks
import X.FragmentFieldClearer
import X.FragmentListFieldProvider
import X.FragmentRegistry
import X.FragmentRegistryHolder
import X.FragmentTracker
import X.HelperFactory
import X.MemoryConfigProvider
import X.ObjectClassProvider
import X.ObjectCleanupCallback
import X.ObjectHolderFactory
import X.ReflectionHelper
import X.ViewUtils2

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.singlecreation.SingleCreationIgnoreTag

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicInteger

@SingleCreationIgnoreTag
class MemoryUtils {
    companion object {
        @JvmField
        var instance: MemoryUtils? = null
    }

    val helperLazy = lazy(HelperFactory())
    val helper: ReflectionHelper get() = helperLazy.value as ReflectionHelper
    val fragmentRegistry: FragmentRegistry = FragmentRegistryHolder.registry
    val activityRefLazy = lazy(ActivityRefFactory(this))
    val memoryConfigLazy = lazy(MemoryConfigProvider(this))
    val trackerLazy = lazy(ActivityTrackerProvider(this))
    /**
     * Class whose field set trackFragmentManager scans to find the field that holds a manager's
     * fragments.
     */
    val objectClass: Class<*> = ObjectClassProvider.getObjectClass()
    val fragmentListFieldLazy = lazy(FragmentListFieldProvider(this))
    val childFieldLazy = lazy(ChildFieldProvider(this))
    /**
     * Filled by the first successful scan in trackFragmentManager and then reused for every later
     * FragmentManager, with no new scan.
     */
    var cachedFragmentField: Field? = null
    val cleanupLazy = lazy(ObjectHolderFactory(this))
    val fieldSetLazy = lazy(FieldSetProvider())
    val fragmentTracker = FragmentTracker()

    init {
        AtomicInteger()
    }

    fun watchActivity(activity: AppCompatActivity) {
        // Registered with recursive set to true, so fragments nested in child managers also report
        // to FragmentCallbacks, not just the activity's direct fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(this, activity), true
        )
        // A lifecycle that is already DESTROYED does not send ON_DESTROY to an observer added
        // afterwards, so the delayed cleanup is scheduled here directly.
        if (activity.isDestroyed) {
            DelayedTaskScheduler.postDelayed(1000L, ActivityCleanupTask(activity))
        } else {
            activity.lifecycle.addObserver(object : ByteXGenericLifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    DelayedTaskScheduler.postDelayed(1000L, ActivityCleanupTask(activity))
                }

                // Of all events, only ON_DESTROY is forwarded, and it posts the same
                // one-second-delayed cleanup as the branch for an already destroyed activity.
                override fun onStateChanged(
                    source: LifecycleOwner, event: Lifecycle.Event
                ) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        onDestroy()
                    }
                }
            })
        }
        // The callbacks only see fragments added from now on, so fragments that exist already are
        // walked here by hand.
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        watchFragments(activity, supportFragmentManager)
    }

    fun watchActivities(activities: ArrayList<WeakReference<Activity>>) {
        val iterator: Iterator<*> = ViewUtils2.iteratorOf(activities)
        while (iterator.hasNext()) {
            // get() returns null once the activity has been collected; null and activities that
            // are not AppCompatActivity fail the is check and are skipped.
            val activity = (iterator.next() as Reference<*>).get()
            if (activity is AppCompatActivity) {
                watchActivity(activity)
            }
        }
    }

    fun watchFragments(activity: AppCompatActivity, fm: FragmentManager) {
        val fragments: List<Fragment> = fm.fragments
        fragments.forEach { fragment ->
            fragmentTracker.track(activity, fragment)
            // childFragmentManager throws for a fragment with no host, so such fragments are still
            // tracked but their children are not walked.
            if (fragment.host != null) {
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                watchFragments(activity, childFragmentManager)
            }
        }
    }

    /**
     * Runs FieldClearCallback on the fragment-list field and ActivityFieldCallback on the child
     * field, each only when that field was resolved, then runs FragmentFieldClearer on the cached
     * fragment field.
     */
    fun trackFragmentManager(fm: FragmentManager) {
        (fragmentListFieldLazy.value as Field?)?.let { field ->
            helper.handleField(fm, field, FieldClearCallback())
        }
        if (childFieldLazy.value != null) {
            helper.handleField(fm, (childFieldLazy.value as Field?)!!, ActivityFieldCallback(this))
        }
        val fragments: List<Fragment> = fm.fragments
        // Returns before the lookup when the manager has no fragments, because FieldMatcher is
        // built from this list; the cache then stays null and the lookup is tried again on a later
        // call.
        if (fragments.size == 0) return
        if (cachedFragmentField == null) {
            cachedFragmentField = helper.getFieldSet(objectClass)
                .fields
                .find(FieldMatcher(fm, fragments))
                ?.also { it.isAccessible = true }
        }
        cachedFragmentField?.let { field ->
            helper.handleField(fm, field, FragmentFieldClearer())
        }
    }

    fun release(clazz: Class<out Any>, obj: Any) {
        helper.handleObjectFields(obj, clazz, ObjectCleanupCallback(this))
    }
}
