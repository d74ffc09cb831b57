/*
 * Runnable that hands a list to an IndexBar and invalidates the bar so it redraws with the new
 * items.
 */
package app.model;

import com.bytedance.caijing.sdk.biz.ccm.widget.IndexBar;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import java.util.List;

public final class IndexBarUpdateRunnable implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final List $items;
    public final IndexBar indexBar;

    public IndexBarUpdateRunnable(IndexBar indexBar, List list) {
        this.indexBar = indexBar;
        this.$items = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The bar shares the caller's list instead of copying it.
        this.indexBar.items = this.$items;
        this.indexBar.invalidate();
    }
}
