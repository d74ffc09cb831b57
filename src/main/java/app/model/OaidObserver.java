/*
 * Content observer that, on any change, repeats an OaidCache request with its fixed type and
 * opArg, which is always null. It replays the captured async context around that call.
 */
package app.model;

import android.database.ContentObserver;

import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class OaidObserver extends ContentObserver {

    public final OaidCache cache;
    public final String opArg;
    public final int type;

    public AsyncContext _async_context;

    public OaidObserver(OaidCache cache, int type) {
        super(null);
        this.cache = cache;
        this.type = type;
        this.opArg = null;
    }

    @Override
    public final void onChange(boolean selfChange) {
        boolean replay = CallbackContextCarrier.replay(_async_context);
        try {
            if (this.cache != null) {
                OaidCache.sendRequest(this.type, this.opArg);
            }
        } finally {
            // This runs even when sendRequest throws, so the earlier context is always put back.
            CallbackContextCarrier.restore(replay);
        }
    }
}
