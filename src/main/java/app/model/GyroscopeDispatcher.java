/*
 * Timer step that publishes the latest orientation map as onGyroscopeChange events, then reposts
 * itself on GyroscopeSensorListener's handler after intervalMs, looping until that handler is
 * cleared.
 */
package app.model;

import android.os.Handler;

import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class GyroscopeDispatcher implements Runnable {
    public AsyncContext asyncContext;
    public final int intervalMs;
    public CallbackRunnable callbackRunnable;

    public GyroscopeDispatcher(int i) {
        this.intervalMs = i;
    }

    @Override
    public final void run() {
        // An empty map means no reading yet or a stopped listener, so nothing is sent.
        if (!GyroscopeSensorListener.orientationValues.isEmpty()) {
            Event event = new Event("onGyroscopeChange", 0L, null, 4, null);
            event.setMapParams(GyroscopeSensorListener.orientationValues);
            EventCenter.enqueueEvent(event);
        }
        Handler transmitHandler = GyroscopeSensorListener.handler;
        // A null handler ends the loop; with intervalMs 100 the next run is queued about 100 ms
        // later.
        if (transmitHandler != null) {
            transmitHandler.postDelayed(this, this.intervalMs);
        }
    }
}
