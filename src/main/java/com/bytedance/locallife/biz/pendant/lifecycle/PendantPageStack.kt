/*
 * Keeps a stack of pages, each holding weak references to an activity and optionally a fragment,
 * and drives a PendantController from activity and fragment lifecycle events. The constructor
 * registers this object for activity callbacks on the application and registers fragment callbacks
 * on the host's current activity; later qualifying activities get the same callbacks in
 * onActivityCreated and lose them in onActivityDestroyed. Resume, pause, show and hide are issued
 * only for activities or fragments matched against the stack, and the stack shrinks as its
 * activities are destroyed.
 */
package com.bytedance.locallife.biz.pendant.lifecycle

import X.CityCheckerProvider
import X.PendantController
import X.PendantControllerImpl
import X.PendantSettings
import X.addPage
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import java.util.LinkedList

class PendantPageStack(controller: PendantControllerImpl) :
    Application.ActivityLifecycleCallbacks {
    private val pendantController: PendantController = controller
    private val pageStack by lazy { LinkedList<PageWrapper>() }
    /**
     * Lazy but a single instance, so the object unregistered in onActivityDestroyed is the same
     * one registered earlier; registration passes recursive false, so child fragments are not
     * reported.
     */
    private val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks by lazy {
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                // pages.isNotEmpty() is checked before pages.last(), and isPendantActivity also
                // requires a non-empty stack.
                if (isPendantActivity(f.activity) && pages.isNotEmpty() && pages.last()
                        .isActivityAlive() && pendantController.isActive() && f.userVisibleHint
                ) {
                    if (pendantController.homeIsVisible() && pendantController.isActive()) {
                        val currentPageTag = getTopPageTag()
                        // Show and rebind only when the top tag differs from this fragment's
                        // toString; bind receives the fragment's activity, so a null activity
                        // leaves the page's refs unchanged.
                        if (currentPageTag != f.toString()) {
                            pendantController.show()
                            pages.last().bind(f.activity, f)
                        }
                    }
                }
            }

            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                // Hides for any tracked fragment that stops, without checking which page it
                // belongs to.
                if (isFragmentTracked(f)) {
                    pendantController.hide()
                }
            }
        }
    }

    val pages: LinkedList<PageWrapper>
        get() = pageStack

    /**
     * Cleared in onActivityCreated once its activity is gone; pushPage never sets it, because its
     * local of the same name shadows it.
     */
    var currentPage: PageWrapper? = null
    private var hostActivityRef: WeakReference<AppCompatActivity> = WeakReference(null)

    init {
        val host = CityCheckerProvider.hostContext()
        (host.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
        val activity = host.currentActivity
        if (activity is AppCompatActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbacks,
                false
            )
            hostActivityRef = WeakReference(activity)
        }
    }

    fun getTopPageTag(): String {
        if (pages.isNotEmpty()) {
            val topPage = pages.last()
            return topPage.tag
        }
        return ""
    }

    fun isFragmentTracked(fragment: Fragment?): Boolean {
        return PendantSettings.enabled && pages.isNotEmpty()
                && CityCheckerProvider.pendantHost().isTrackedFragment(fragment)
    }

    fun isPendantActivity(activity: Activity?): Boolean {
        // True only when the class name is listed in excludedActivities; a null config yields an
        // empty list and therefore false.
        return activity != null && PendantSettings.enabled && pages.isNotEmpty()
                && (PendantSettings.config?.excludedActivities ?: emptyList<String>())
            .contains(activity.javaClass.name)
    }

    /**
     * Linear scan over live activity references; a null argument or cleared references never
     * match.
     */
    fun containsActivity(activity: Activity?): Boolean {
        var contains = false
        for (currentPage in pages) {
            if (activity != null && currentPage.activityRef?.get() == activity) {
                contains = true
                break
            }
        }
        return contains
    }

    /**
     * Pages pushed here get an empty tag; addPage decides how the page is stored, and if the stack
     * is still empty afterwards the pendant is hidden.
     */
    fun pushPage(activity: Activity?, fragment: Fragment?) {
        val currentPage = PageWrapper(activity, fragment, "")
        addPage(pages, currentPage)
        if (pages.isEmpty()) {
            pendantController.hide()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (containsActivity(activity)) {
            pendantController.resume(activity, isResumeCam = false)
            pendantController.show()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (containsActivity(activity)) {
            pendantController.pause()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // isPendantActivity guarantees a non-empty stack here; the top page whose activity was
        // collected is rebound to the new activity with no fragment, so its old fragmentRef is
        // kept.
        if (isPendantActivity(activity) && !pages.last().isActivityAlive()) {
            pages.last().bind(activity, null)
            if (activity is AppCompatActivity) activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentCallbacks,
                false
            )
        } else if (currentPage?.isActivityAlive() == false) {
            currentPage = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (isPendantActivity(activity)) {
            // Removes by identity every page bound to this activity, then hides the pendant if
            // none remain.
            pages.removeAll { it.activityRef?.get() === activity }
            if (pages.isEmpty()) {
                pendantController.hide()
            }
            if (activity is AppCompatActivity) activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                fragmentCallbacks
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * Equality and hashing follow the current referents, not the tag.
     */
    inner class PageWrapper(activity: Activity?, fragment: Fragment?, val tag: String) {
        var activityRef: WeakReference<Activity?>? = null
        var fragmentRef: WeakReference<Fragment?>? = null
        init {
            bind(activity, fragment)
        }

        /**
         * Null arguments leave existing refs untouched, and a fragment is stored only together
         * with a non-null activity.
         */
        fun bind(activity: Activity?, fragment: Fragment?) {
            if (activity != null) {
                activityRef = WeakReference<Activity?>(activity)
            }
            if (fragment != null && activity != null) {
                fragmentRef = WeakReference<Fragment?>(fragment)
            }
        }

        // 只判断Act是否销毁
        fun isActivityAlive(): Boolean {
            val activity = activityRef?.get()
            return activity != null
        }

        /**
         * Computed from live referents, so the value changes once a reference is cleared; with
         * both cleared it is 0 * 31 + 0 = 0.
         */
        override fun hashCode(): Int {
            return (activityRef?.get()?.hashCode() ?: 0) * 31 + (fragmentRef?.get()
                ?.hashCode() ?: 0)
        }

        /**
         * Two wrappers whose refs have all been cleared compare equal, consistent with their
         * shared hash of 0.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || (other is PageWrapper
                    && activityRef?.get() == other.activityRef?.get() && fragmentRef?.get() == other.fragmentRef?.get())
        }
    }
}
