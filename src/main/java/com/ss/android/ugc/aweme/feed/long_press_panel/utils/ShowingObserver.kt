/*
 * Closes voice control with the exit method "open_other_panel" and a fixed tip whenever the
 * observed value is true and SpeechControlUtils.isOtherPanelOpen is false; a null value throws at
 * !!. getInstance returns one shared instance.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.utils

import com.ss.android.ugc.aweme.compat.nullable.Observer

class ShowingObserver<T> : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (value!! && !SpeechControlUtils.isOtherPanelOpen) {
            SpeechControlUtils.closeSpeechControl(SpeechControlUtils.feedContext?.get(), true, "open_other_panel", "识别到触屏操作，已退出语音控制")
        }
    }
    companion object {
        private val instance = ShowingObserver<Any?>()
        fun <T> getInstance(): Observer<T> = instance as Observer<T>
    }
}
