package com.bytedance.dux.api

import app.model.ToastLocation
import com.bytedance.dux.toast.DuxToastLocation

/**
 * Stand-in for the design kit's toast hook: the app's implementation (found through
 * META-INF/services) may move a toast before it shows (the v2 system and custom toasts by their
 * location, the system toast by gravity and offset) and hears of each toast shown.
 */
interface IDuxToastHookService {
    fun changeDuxToastV2SystemLocation(location: DuxToastLocation, hasTopIcon: Boolean): DuxToastLocation

    fun changeDuxToastV2Location(location: DuxToastLocation, hasTopIcon: Boolean): DuxToastLocation

    fun changeDuxToastSystemLocation(gravity: Int, offsetY: Int, hasTopIcon: Boolean): ToastLocation

    fun showDuxToast(gravity: Int, offsetY: Int, sequence: CharSequence?, hasTopIcon: Boolean)
}
