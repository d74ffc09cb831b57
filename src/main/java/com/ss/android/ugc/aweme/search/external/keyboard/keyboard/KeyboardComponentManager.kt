/*
 * Keeps a process-wide map of keyboard components keyed by integers, with one shared observer that
 * removes itself when an owner is destroyed and looks up the entry matching that owner's hashCode.
 */
package com.ss.android.ugc.aweme.search.external.keyboard.keyboard

import X.KeyboardComponent
import X.ViewUtils2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object KeyboardComponentManager {
    @JvmField
    val components = HashMap<Int, KeyboardComponent>()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            components.forEach { (context, component) ->

            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            ViewUtils2.find(components, owner.hashCode())?.let {

            }
        }
    }
}
