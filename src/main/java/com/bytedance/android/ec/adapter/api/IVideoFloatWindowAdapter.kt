/*
 * Declares how callers start, show and stop a video float window, query whether it is showing, and
 * toggle live audio.
 */
package com.bytedance.android.ec.adapter.api

import android.app.Activity

interface IVideoFloatWindowAdapter {
    fun startShowFloat(activity: Activity, extra: FloatExtra?)
    fun stopShowFloat()
    fun showFloatWindow()
    fun toggleLiveAudio(enable: Boolean)
    fun isFloatWindowShowing(): Boolean
}
