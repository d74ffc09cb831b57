/*
 * Runs one timeslice on the main thread. begin claims the shared TimesliceController, notifies its
 * listener and posts this object to a main-looper Handler, so run ends the slice after sliceMs.
 * end stops the slice early. started records whether this instance holds the slice and delayed
 * whether its timeout is still posted; end clears any pending timeout before changing state.
 */
package app.model;

import android.os.Handler;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.lang.ref.SoftReference;

public final class HandlerTimeslice implements TimesliceHandle, Runnable {

    public final TimesliceSpec spec;

    /**
     * Read once when the instance is built, and main-thread checks run only if it was set then.
     */
    public final boolean debug = DoFrameConfig.debug;
    public boolean delayed;
    public boolean started;

    /**
     * One main-looper Handler shared by all instances, held softly and rebuilt by getHandler once
     * it has been cleared.
     */
    public static SoftReference handlerRef;

    public static Handler getHandler() {
        if (handlerRef != null) {
            final Handler handler = (Handler) handlerRef.get();
            if (handler != null) {
                return handler;
            }
        }
        final Handler handler = new Handler(ViewUtils.getMainLooper());
        handlerRef = new SoftReference(handler);
        return handler;
    }

    public final void checkMainThread(final String tag) {
        if (ThreadMethodProxy.getLooperThread(ViewUtils.getMainLooper()) != ThreadMethodProxy.currentThread()) {
            throw new RuntimeException(StringBuilderCache.release(StringBuilderCache.get().append("Client->").append(tag).append(" must call in MainThread, ").append(spec)));
        }
    }

    public HandlerTimeslice(final TimesliceSpec spec) {
        this.spec = spec;
        // This back-link lets a preempting slice reach this one through controller.current.handle
        // and end it.
        spec.handle = this;
    }

    @Override
    public final void run() {
        this.delayed = false;
        // If the timeout fires after end already ran, there is nothing left to release.
        if (!started) {
            return;
        }
        started = false;
        TimesliceController.getInstance().endSlice(spec);
    }

    @Override
    public final boolean begin() {
        if (debug) {
            checkMainThread("begin");
        }
        // A slice already started keeps its pending timeout.
        if (started) {
            return false;
        }
        final TimesliceController controller = TimesliceController.getInstance();
        // Only state 2, set after a successful config query, lets a slice start.
        if (controller.state != 2) {
            return false;
        }
        if (controller.active) {
            final TimesliceSpec current = controller.current;
            // A slice cannot preempt itself, and a slice that is not preemptible never displaces
            // the running one.
            if (spec == current || !spec.preemptible) {
                return false;
            }
            // preempt the running slice; give up if it refuses to end
            final TimesliceHandle running;
            // If the running slice's end returns false, this begin fails and the old slice keeps
            // the controller.
            if (current != null && (running = current.handle) != null && !running.end()) {
                return false;
            }
        }
        controller.current = spec;
        controller.active = true;
        controller.listener.onBegin(spec);
        started = true;
        if (spec.sliceMs > 0) {
            // With sliceMs 500, run fires about 500 ms later and ends the slice, unless end removes
            // the callback first.
            delayed = getHandler().postDelayed(this, spec.sliceMs);
        }
        return true;
    }

    @Override
    public final boolean end() {
        if (debug) {
            checkMainThread("end");
        }
        if (delayed) {
            delayed = false;
            getHandler().removeCallbacks(this);
        }
        if (!started) {
            return false;
        }
        started = false;
        return TimesliceController.getInstance().endSlice(spec);
    }
}
