package com.ss.android.ugc.aweme.tetris

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.tetris.interf.IModel

/**
 * A component of a tetris page: its host attaches it to the page's activity, then runs it with the
 * code of each lifecycle message it asks for (getComponentMessages), as the page passes that state.
 */
abstract class BaseComponent<VM : ViewModel> {
    lateinit var activity: Activity
        private set

    /** The state the component was last run for, null before its first message. */
    var lastState: State? = null
        private set

    fun attach(activity: Activity) {
        this.activity = activity
    }

    abstract fun key(): String

    open fun run(code: Int, state: State?, bundle: Bundle?, model: IModel?, flag: Boolean) {
        lastState = state
    }

    open fun getComponentMessages(): Collection<Any> = emptyList()
}
