/*
 * Runs feed updates on one shared handler bound to the looper from ViewUtils2, and keeps a list of
 * pending delivery times guarded by that list's own lock. The handler is built once in the static
 * initializer. For each message it replays the carried call stack, runs
 * UpdateFetcher.performUpdate when the message code is 100, and then removes that message's
 * delivery time from pendingUpdateTimes.
 */
package com.ss.android.ugc.aweme.feed.cache.loader.store.update;

import X.UpdateFetcher;
import X.ViewUtils2;

import android.os.Looper;
import android.os.Message;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class FeedUpdateScheduler {
    public static final TransmitHandler handler;
    public static final List<Long> pendingUpdateTimes;
    public static long lastUpdateTime;
    static {
        pendingUpdateTimes = new ArrayList<>();
        lastUpdateTime = -1;
        Looper looper = ViewUtils2.getLooper();
        TransmitHandler transmitHandler = new TransmitHandler(looper) {
            public static void handleUpdateMessage(Message msg) {
                CheckNpeV2.throwNpe1(msg, 0);
                // Message 100 requests a feed update.
                if (msg.what == 100) {
                    UpdateFetcher.performUpdate();
                }

                List<Long> scheduledUpdateTimes = FeedUpdateScheduler.pendingUpdateTimes;
                synchronized(scheduledUpdateTimes) {
                    // Boxing the time to Long makes remove pick remove(Object), so it drops the
                    // first equal entry instead of treating the time as an index; a time that is
                    // not in the list leaves the list unchanged.
                    Long key = msg.getWhen();
                    ((ArrayList<Long>)scheduledUpdateTimes).remove(key);
                }

                StringBuilderCache.release(StringBuilderCache.get().append("pendingUpdateTimes size: ").append(((ArrayList<Long>)scheduledUpdateTimes).size()));
            }

            @Override
            public final void handleMessage(Message msg) {
                try {
                    // restore sits in finally, so the carried stack is reset even when the update
                    // throws.
                    StackCarrier.replay(msg);
                    handleUpdateMessage(msg);
                } finally {
                    StackCarrier.restore();
                }
            }
        };
        QmiHandler.setName2(transmitHandler, "FeedUpdateScheduler_<clinit>_handler");
        handler = transmitHandler;
    }
    
}
