/*
 * Runnable that, when run, finishes the Activity held by an AdXGroundContainer, which closes that
 * container's screen.
 */
package app.model;

import android.app.Activity;

import com.ss.android.ugc.aweme.ad_xplayer_impl.AdXGroundContainer;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class ContainerFinishTask implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final AdXGroundContainer container;
    public ContainerFinishTask(AdXGroundContainer adXGroundContainer) {
        this.container = adXGroundContainer;
    }
    @Override
    public final void run() {
        // The activity is read when the task runs, not when it is built, so the task sees the
        // current value; if it is null, nothing happens.
        Activity activity = this.container.activity;
        if (activity != null) {
            activity.finish();
        }
    }
}
