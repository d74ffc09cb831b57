package com.ss.android.ugc.aweme.discover.helper

import Y.MusicPlayListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

/** The search page's music player helper: who listens to its play state. */
class MusicPlayHelper : ViewModel() {
    val playListeners: MutableList<MusicPlayListener> = ArrayList()

    fun registerPlayListener(activity: FragmentActivity, listener: MusicPlayListener) {
        if (listener !in playListeners) {
            playListeners.add(listener)
        }
    }

    fun unregisterPlayListener(listener: MusicPlayListener) {
        playListeners.remove(listener)
    }
}
