/*
 * Delayed check that ends low-performance mode only if no newer spike has occurred.
 */
package app.model;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

    public final class BlockCooldownRunnable implements Runnable {
        public AsyncContext _async_context;
        public CallbackRunnable _d_p;
        public final BlockSpikeListener listener;

        public BlockCooldownRunnable(BlockSpikeListener blockSpikeListener) {
            this.listener = blockSpikeListener;
        }

        @Override
        public final void run() {
            // A later spike resets lastBlockTime, so an older check sees less than the cooldown
            // and leaves the mode on. Example: spikes at 0 s and 4 s with a 10 s cooldown; the
            // check at 10 s sees 6 s and does nothing, and the one at 14 s turns the mode off.
            if (System.currentTimeMillis() - this.listener.lastBlockTime >= this.listener.cooldownMs) {
                LowPerformanceMode.setActive(false);
            }
        }
    }
