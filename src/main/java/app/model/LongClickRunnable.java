/*
 * Runnable that marks the layout's long press as performed. It then passes the four stored down
 * coordinates, downX, downY, downRawX and downRawY in that order, to the layout's four-float
 * long-click callback.
 */
package app.model;

import com.bytedance.locallife.aweme.groupon.basic.ui.NearbyLongClickFrameLayout;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LongClickRunnable implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final NearbyLongClickFrameLayout layout;

    public LongClickRunnable(NearbyLongClickFrameLayout nearbyLongClickFrameLayout) {
        this.layout = nearbyLongClickFrameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The flag is set before the callback check, so the layout counts a long press as done
        // even when no callback is set.
        this.layout.setLongPressPerformed(true);
        Function4<Float, Float, Float, Float, Unit> onLongClickListener_2 = this.layout.getOnLongClickListener_2();
        if (onLongClickListener_2 != null) {
            NearbyLongClickFrameLayout nearbyLongClickFrameLayout = this.layout;
            onLongClickListener_2.invoke(Float.valueOf(nearbyLongClickFrameLayout.downX), Float.valueOf(this.layout.downY), Float.valueOf(this.layout.downRawX), Float.valueOf(this.layout.downRawY));
        }
    }
}
