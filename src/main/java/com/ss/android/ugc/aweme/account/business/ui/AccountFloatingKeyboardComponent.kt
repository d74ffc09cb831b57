/*
 * Tracks keyboard height changes and decides whether a floating view would cover a target view,
 * using views held in a state store. Call init first: it seeds the store with the given state,
 * registers the keyboard listener on the activity window, and ties the layout and event observers
 * to the fragment. Height changes feed updateHeight, which posts a layout runnable only when the
 * height really changes. On the fragment's destroy event the lifecycle observer removes itself and
 * unregisters the keyboard listener.
 */
package com.ss.android.ugc.aweme.account.business.ui

import shared.AccountBaseComponent
import shared.AccountComponentContext
import shared.FloatingEventObserver
import shared.FloatingEventProperty
import shared.FloatingKeyboardEvent
import shared.FloatingKeyboardState
import shared.FloatingLayoutObserver
import shared.FloatingLayoutProperty
import shared.FloatingLayoutRunnable
import shared.InitialStateReducer
import shared.KeyboardHeightListener
import shared.KeyboardObserver
import shared.RootComponentDelegate
import shared.StateStore
import shared.ViewHooks
import shared.ViewLocationHelper

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.base.utils.ThreadUtils

class AccountFloatingKeyboardComponent(override val componentContext: AccountComponentContext) :
    AccountBaseComponent<FloatingKeyboardState, FloatingKeyboardEvent>(componentContext) {
    var offsetY = 0f
    var keyboardTop = 0
    var keyboardBottom = 0
    var lastHeight: Int? = null
    val stateStore = StateStore<FloatingKeyboardState>(FloatingKeyboardState(0))
    private val rootComponent: AccountRootComponent by RootComponentDelegate(this)
    /**
     * Listener built around this component; init registers it with the activity window and the
     * fragment's destroy event unregisters it from the fragment view.
     */
    val keyboardListener = KeyboardHeightListener(this)

    /**
     * The first call only records a baseline and posts nothing, and a repeated height is ignored.
     * For example, heights 0, 800, 800 post exactly one runnable, on the change to 800.
     */
    fun updateHeight(height: Int) {
        val last = lastHeight
        if (last == null) {
            lastHeight = height
            return
        }
        if (last == height) {
            return
        }
        lastHeight = height
        ThreadUtils.post(FloatingLayoutRunnable(this))
    }

    /**
     * Returns false unless the floating and target views are both set. A missing root view makes
     * rootBottom 0. Example: root bottom 2000, floating height 300 and offset -500 give top 1200;
     * a target bottom of 1150 plus spacing 100 gives 1250, and since 1200 < 1250 the result is
     * true.
     */
    fun isFloatingViewOverlapped(offset: Float): Boolean {
        val floatingView = stateStore.currentState()?.floatingView
        if (floatingView != null) {
            val targetView = stateStore.currentState()?.targetView
            if (targetView != null) {
                val rootView = stateStore.currentState()?.rootView
                val rootBottom = if (rootView != null) {
                    val location = IntArray(2)
                    ViewHooks.getLocationOnScreen(rootView, location)
                    (location[1] + rootView.height).toFloat()
                } else {
                    0f
                }
                // Top edge of the floating view once shifted by the offset
                val floatingTop = rootBottom - floatingView.height - Math.abs(offset)
                val targetBottom = ViewLocationHelper.getLocationOnScreen(targetView).second + targetView.height
                if (floatingTop < targetBottom + (stateStore.currentState()?.bottomSpacing ?: 0)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The state is set before the observers are attached, so they start from the supplied state
     * rather than the empty default. The keyboard listener is registered only when the fragment is
     * attached to an activity.
     */
    fun init(fragment: Fragment, state: FloatingKeyboardState, callback: (FloatingKeyboardEvent) -> Unit) {
        stateStore.setState(InitialStateReducer(state))
        val activity = fragment.activity
        if (activity != null) {
            KeyboardObserver.register(activity.window, keyboardListener, fragment.view)
        }
        stateStore.select(FloatingLayoutProperty.INSTANCE).observe(fragment, FloatingLayoutObserver(this))
        stateStore.selectEvent(FloatingEventProperty.INSTANCE).observe(fragment, FloatingEventObserver(callback))
        fragment.lifecycle.addObserver(object : ByteXGenericLifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                fragment.lifecycle.removeObserver(this)
                KeyboardObserver.unregister(fragment.view, keyboardListener)
            }

            // Forwards only ON_DESTROY to onDestroy; every other lifecycle event is ignored.
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy()
                }
            }
        })
    }
}
