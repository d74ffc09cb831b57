package com.ss.android.ugc.aweme.projectscreen_api.multi_device.search

import android.app.Dialog
import android.content.Context
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** The dialog that shows a device search view over the screen (landscape resume); [isLive] for a live room's resume. */
class MultiDeviceResumeSearchDialog(
    val searchView: MultiDeviceSearchView,
    context: Context,
    val isLive: Boolean,
) : Dialog(context) {
    init {
        setContentView(searchView)
        dialogs[searchView] = WeakReference(this)
    }

    companion object {
        private val dialogs = WeakHashMap<View, WeakReference<MultiDeviceResumeSearchDialog>>()

        /** The dialog that shows [searchView], if one does. */
        @JvmStatic
        fun of(searchView: View): MultiDeviceResumeSearchDialog? = dialogs[searchView]?.get()
    }
}
