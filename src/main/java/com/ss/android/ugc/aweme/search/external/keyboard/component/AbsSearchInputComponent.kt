/*
 * Routes search input events in one of three ways: handled at once, queued in pendingEvents when
 * marked deferred, or published through the view model's events value. The input helper, view
 * model, event handler and lifecycle helper are each created lazily on first access.
 * ActivityLifecycleObserver measures how long the activity stayed paused and sends a restart event
 * carrying that time.
 */
package com.ss.android.ugc.aweme.search.external.keyboard.component

import X.BaseSearchComponent
import X.ComponentConfig
import X.EventHandlerFactory
import X.EventType
import X.ExitState
import X.ExitType
import X.InputHelperFactory
import X.LifecycleHelperFactory
import X.SearchInputEvent
import X.ViewModelFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.ability.interf.IAbility
import com.ss.android.ugc.aweme.search.external.keyboard.vm.SearchInputComponentViewModel

abstract class AbsSearchInputComponent(private val config: ComponentConfig) : BaseSearchComponent(), IAbility {

    val inputHelper by lazy(InputHelperFactory(this))
    val viewModel: SearchInputComponentViewModel by lazy(ViewModelFactory(this))
    val eventHandler by lazy(EventHandlerFactory(this))
    val lifecycleHelper by lazy(LifecycleHelperFactory(this))
    val pendingEvents: MutableList<SearchInputEvent> = ArrayList()

    open fun handleImmediateEvent(event: SearchInputEvent) {
        when (event.type) {
            EventType.RESTART_ACTIVITY -> {
                // Only a value that is exactly Boolean true turns on the enter animation; null or
                // any other type, such as a Long, gives false.
                val withEnterAnimation = (event.value as? Boolean) == true
                val exitState = ExitState(ExitType.EXIT, withEnterAnimation = withEnterAnimation)
                viewModel.exitState.value = exitState
            }
            else -> {}
        }
    }

    fun sendEvent(event: SearchInputEvent, postAtBack: Boolean) {
        // A true postAtBack skips both the deferred queue and the view model and calls
        // handleImmediateEvent directly.
        if (postAtBack) {
            handleImmediateEvent(event)
            return
        }
        if (event.deferred) {
            // deferred events are queued instead of being posted
            pendingEvents.add(event)
            return
        }
        viewModel.events.value = event
    }

    class ActivityLifecycleObserver(val component: AbsSearchInputComponent) : DefaultLifecycleObserver {
        /**
         * Zero means no pause is recorded, and onResume resets it, so a resume with no new pause
         * sends nothing.
         */
        var pauseTimeMillis: Long = 0
        override fun onPause(owner: LifecycleOwner) {
            pauseTimeMillis = System.currentTimeMillis()
        }

        override fun onResume(owner: LifecycleOwner) {
            // reports how long the activity stayed paused
            if (pauseTimeMillis > 0) {
                // Example: paused at 1000 ms and resumed at 1450 ms gives a latency of 450, sent
                // with postAtBack false so it reaches the queue or the view model.
                val latency = System.currentTimeMillis() - pauseTimeMillis
                pauseTimeMillis = 0
                component.sendEvent(SearchInputEvent(EventType.RESTART_ACTIVITY, latency), false)
            }
        }
    }

    class ComponentLifecycleObserver(val component: AbsSearchInputComponent) : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
        }
    }
}
