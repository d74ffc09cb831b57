package com.ss.android.ugc.aweme.familiar.feed.api

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import java.util.Collections
import java.util.WeakHashMap

/**
 * Pinch mode of the feed (the video shrunk by a pinch, with the speed panel beside it): which
 * activities are in it, and the speed panel's state.
 */
object FeedPinchService {
    /** The service itself, under the name Kotlin callers reach it by. */
    val INSTANCE: FeedPinchService get() = this

    /** The speed panel that pinch mode shows. */
    class PinchHelper {
        @Volatile
        var speedPanelOpen = false
            private set

        @Volatile
        var slideCount = 0
            private set

        fun openSpeedPanel() {
            speedPanelOpen = true
        }

        fun closeSpeedPanel() {
            speedPanelOpen = false
        }

        fun onPinchSlide() {
            slideCount++
        }
    }

    /** Screen sizes for the pinch layout. */
    class ScreenHelper {
        fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

        fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()
    }

    /** The pinch state of one page (activity and event type): enabled while its activity is in pinch mode. */
    class PinchViewModel : ViewModel(), IPinchViewModel {
        internal var activityRef: WeakReference<Activity>? = null

        override fun isPinchEnabled(): Boolean = isInPinchMode(activityRef?.get(), null)
    }

    private val pinchActivities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())
    private val helper = PinchHelper()
    private val screenHelper = ScreenHelper()

    /** Pinch mode is offered on the main feed pages only. */
    private val PINCH_EVENT_TYPES = setOf("homepage_hot", "homepage_follow", "homepage_fresh")

    @JvmStatic
    fun getPinchHelper(): PinchHelper = helper

    @JvmStatic
    fun getScreenHelper(): ScreenHelper = screenHelper

    @JvmStatic
    fun usePinchView(activity: Activity?, eventType: String?): Boolean = activity != null && eventType in PINCH_EVENT_TYPES

    /** The page's pinch view model; null where pinch mode is not offered. */
    @JvmStatic
    fun getPinchViewModel(activity: FragmentActivity?, eventType: String?): IPinchViewModel? {
        if (activity == null || !usePinchView(activity, eventType)) return null
        val vm = ViewModelProvider(activity).get("pinch_" + eventType, PinchViewModel::class.java)
        vm.activityRef = WeakReference(activity)
        return vm
    }

    @JvmStatic
    fun enterPinchMode(activity: Activity) {
        synchronized(pinchActivities) { pinchActivities.add(activity) }
    }

    @JvmStatic
    fun isInPinchMode(activity: Activity?, pendantId: String?): Boolean =
        activity != null && synchronized(pinchActivities) { activity in pinchActivities }

    /** Leaves pinch mode everywhere (the video back to full size) and closes the speed panel. */
    @JvmStatic
    fun resetScale() {
        synchronized(pinchActivities) { pinchActivities.clear() }
        helper.closeSpeedPanel()
    }

    /** Clean mode changed on the item's page: its activity leaves pinch mode and the speed panel closes. */
    @JvmStatic
    fun onCleanModeChanged(fragment: androidx.fragment.app.Fragment?) {
        val activity = fragment?.activity ?: return
        synchronized(pinchActivities) { pinchActivities.remove(activity) }
        helper.closeSpeedPanel()
    }

    /** The press of pinch mode: how a press on a pinched item acts. */
    class PinchController {
        /** The press mode; the first commit shows no other than the normal one. */
        fun getPressMode(): String = "NORMAL"

        /** Prepares the press handling of a page; the first commit shows no work in it. */
        fun create() {}
    }

    private val pinchController = PinchController()

    fun getPinchController(): PinchController = pinchController

    /** The pinch service itself. */
    fun getPinchService(): FeedPinchService = this

    /** Whether an activity is in pinch mode now. */
    fun checkPinchState(): Boolean = synchronized(pinchActivities) { pinchActivities.isNotEmpty() }

    /** The pinch part of an item's share events on that page; the first commit names none: null. */
    fun getPinchParam(context: android.content.Context?, aweme: com.ss.android.ugc.aweme.feed.model.Aweme?, enterFrom: String?): String? = null
}
