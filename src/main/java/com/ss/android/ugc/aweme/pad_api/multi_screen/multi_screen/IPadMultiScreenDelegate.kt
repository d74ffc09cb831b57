package com.ss.android.ugc.aweme.pad_api.multi_screen.multi_screen

import X.MultiScreenState
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.pad_api.common.IPadCommonServiceDelegate
import java.util.WeakHashMap

/**
 * A tablet's multi-screen, per activity: the activity's multi-screen info (which the multi-screen
 * page posts as it opens and closes), whether the feature is there (on a tablet), whether the
 * screen is locked (the app pinned in lock-task mode) and whether a split screen is open.
 */
object IPadMultiScreenDelegate {
    private val infos = WeakHashMap<Activity, MutableLiveData<MultiScreenInfo>>()

    @JvmStatic
    fun getMultiScreenInfo(activity: Activity?): MutableLiveData<MultiScreenInfo>? {
        activity ?: return null
        return synchronized(infos) { infos.getOrPut(activity) { MutableLiveData() } }
    }

    /** The activity's screen mode; no multi-screen page posts one on this host, so there is none. */
    @JvmStatic
    fun getScreenModeLiveData(activity: Activity?): androidx.lifecycle.LiveData<Any?>? = null

    @JvmStatic
    fun isMultiScreenAvailable(): Boolean = IPadCommonServiceDelegate.isPad()

    @JvmStatic
    fun isMultiScreenLocked(): Boolean {
        val am = AppContextManager.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return am != null && am.lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
    }

    /** A split screen is open where the system runs the activity in multi-window mode or its multi-screen page is open. */
    @JvmStatic
    fun isMultiSplitScreenOpen(activity: Activity?): Boolean {
        activity ?: return false
        return activity.isInMultiWindowMode || getMultiScreenInfo(activity)?.value?.state == MultiScreenState.PAD_MULTI_STATE_OPENED
    }
}
