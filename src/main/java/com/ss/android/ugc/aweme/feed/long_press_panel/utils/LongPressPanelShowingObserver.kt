/*
 * Resets SpeechControlUtils.voiceSessionState to 0 each time the observed value is true, and a
 * null value throws at the !! assertion; getInstance hands out one shared instance cast to the
 * requested type.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.utils

import com.ss.android.ugc.aweme.compat.nullable.Observer

class LongPressPanelShowingObserver<T> : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value!!) {
            SpeechControlUtils.voiceSessionState = 0
        }
    }
    companion object {
        private val instance = LongPressPanelShowingObserver<Any?>()
        fun <T> getInstance(): Observer<T> = instance as Observer<T>
    }
}
