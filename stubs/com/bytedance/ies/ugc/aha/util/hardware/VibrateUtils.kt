/*
 * Stand-in for the ugc "aha" utility library's vibration helper: vibrates the device for a time.
 */
package com.bytedance.ies.ugc.aha.util.hardware

import android.content.Context
import android.os.Vibrator
import com.bytedance.ies.ugc.appcontext.AppContextManager

object VibrateUtils {
    /** Vibrates for [millis] ms where the device can. */
    @JvmStatic
    fun vibrate(millis: Long) {
        val vibrator = AppContextManager.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.vibrate(millis)
    }
}
