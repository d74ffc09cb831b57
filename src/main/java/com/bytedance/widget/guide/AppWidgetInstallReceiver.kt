/*
 * A broadcast receiver for the widget-installed action that manages its own registration as a
 * lifecycle observer. onStateChanged routes creation and destruction to onCreate and onDestroy.
 * These register and unregister the receiver only when the lifecycle owner is also a Context, and
 * onDestroy releases the shared ReceiverHolder reference. Received intents pass through the intent
 * inspectors inside a replayed async context.
 */
package com.bytedance.widget.guide

import shared.ReceiverConfig
import shared.ReceiverHolder
import shared.StartupBoostHelper
import shared.ViewUtils2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.simradar.lancet.AudioManagerLancet
import com.ss.android.ugc.aweme.simradar.lancet.LocationManagerLancet
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext

class AppWidgetInstallReceiver(
    config: ReceiverConfig
) : BroadcastReceiver(), ByteXGenericLifecycleObserver {
    @JvmField
    var _async_context: AsyncContext? = null

    override fun onReceive(context: Context, intent: Intent?) {
        val replay = CallbackContextCarrier.replay(_async_context)
        try {
            AudioManagerLancet.inspectIntent(intent)
            LocationManagerLancet.inspectIntent(intent)
            StartupBoostHelper.inspectIntent(intent)
            throw NullPointerException()
        } finally {
            CallbackContextCarrier.restore(replay)
        }
    }

    /**
     * Only creation and destruction matter here; every other lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(source: LifecycleOwner) {
        // Registration needs a Context, so a lifecycle owner that is not one leaves the receiver
        // unregistered.
        if (source is Context) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.ss.android.ugc.aweme.widget.APPWIDGET_INSTALLED")
            ViewUtils2.registerReceiver(source, this, intentFilter)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(source: LifecycleOwner) {
        if (source is Context) {
            try {
                // Any failure here is swallowed, for example when the receiver was never
                // registered because onCreate saw a non-Context owner.
                ViewUtils2.unregisterReceiver(source, this)
            } catch (t: Throwable) {
            }
        }
        // The holder is cleared only while it still points at this instance, so destroying an
        // older receiver never drops a newer one.
        if (ReceiverHolder.instance == this) {
            ReceiverHolder.instance = null
        }
    }
}
