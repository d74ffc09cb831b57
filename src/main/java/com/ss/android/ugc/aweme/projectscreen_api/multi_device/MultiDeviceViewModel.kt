package com.ss.android.ugc.aweme.projectscreen_api.multi_device

import android.app.Dialog
import androidx.lifecycle.MutableLiveData

/**
 * The signals of multi-device resume that the casting screens send and the feed's resume manager
 * hears: a refresh of the resume (true once it succeeded), a live room's resume state (true while
 * it plays) and a push asked for by a scan-code click (scanClickFlag set by the click). The
 * landscape search dialog's animation goes through landscapeAnimCallback where one is set.
 */
object MultiDeviceViewModel {
    /** Plays the landscape search dialog's animation over a content of that width. */
    interface LandscapeAnimCallback {
        fun showDialog(width: Int, dialog: Dialog)

        fun dismissDialog()
    }

    @JvmField
    val refreshLiveData = MutableLiveData<Any?>()

    @JvmField
    val liveStateLiveData = MutableLiveData<Any?>()

    @JvmField
    val pushMsgLiveData = MutableLiveData<Any?>()

    @JvmField
    var scanClickFlag: Boolean = false

    @JvmField
    var landscapeAnimCallback: LandscapeAnimCallback? = null
}
