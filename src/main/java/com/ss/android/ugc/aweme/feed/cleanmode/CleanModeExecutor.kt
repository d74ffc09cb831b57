package com.ss.android.ugc.aweme.feed.cleanmode

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Hands an activity's clean-mode commands (controls hidden or shown) to the parts of its screen that follow them. */
object CleanModeExecutor {
    /** The object itself, under the name callers written against the Java form use. */
    val INSTANCE
        get() = this

    class CommandHolder : ViewModel() {
        val command = MutableLiveData<CleanModeCommand>()
    }

    private fun holder(activity: FragmentActivity) = ViewModelProvider(activity).get(CommandHolder::class.java)

    fun observeCommand(activity: FragmentActivity, observer: Observer<CleanModeCommand>) {
        holder(activity).command.observe(activity, observer)
    }

    /** The last clean-mode command of the fragment's activity (for a feed of this event type), or null. */
    fun getCleanModeCommand(fragment: Fragment?, eventType: String?): CleanModeCommand? {
        val activity = fragment?.activity ?: return null
        return holder(activity).command.value
    }

    fun execute(activity: FragmentActivity, command: CleanModeCommand) {
        holder(activity).command.value = command
    }

    /** Follows the clean-mode commands of the fragment's activity for as long as the fragment lives. */
    fun observeCleanMode(fragment: Fragment, eventType: String, observer: Observer<CleanModeCommand>) {
        val activity = fragment.activity ?: return
        holder(activity).command.observe(fragment, observer)
    }
}
