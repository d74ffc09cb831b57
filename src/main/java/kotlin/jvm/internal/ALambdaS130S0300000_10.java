/*
 * A one-argument callback for a card preload cache, with two behaviours chosen by kind and Object
 * fields reinterpreted per kind. Kind 0 receives a map of cached entries and prunes each entry
 * whose key position falls outside an inclusive index window. For each such entry it recycles the
 * entry, cancels any pending Future, and removes it through the iterator. Kind 1 receives a newly
 * created ViewHolder, records the first success time and puts the holder into the card pool. When
 * preload logging is on, it also logs the card and registers a hit record with the optional
 * monitor. Exceptions in that path are logged instead of thrown.
 */
package kotlin.jvm.internal;

import X.CardLogger;
import X.PreloadCacheEntry;
import X.PreloadCardCache;
import X.PreloadCardRequest;
import X.PreloadHitRecord;
import X.PreloadLogSwitch;
import X.PreloadLogger;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.search.optimize.preload.monitor.SearchPreloadCacheHitMonitor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS130S0300000_10 extends Lambda implements Function1 {
    public final int kind;
    /**
     * In kind 1 this field holds a CardLogger, minIndex holds a PreloadCardRequest, and maxIndex
     * holds a SearchPreloadCacheHitMonitor that may be null.
     */
    public Object cache;
    public Object maxIndex;
    public Object minIndex;

    public ALambdaS130S0300000_10(Object cache, Object minIndex, Object maxIndex, int kind) {
        super(1);
        this.kind = kind;

        this.cache = cache;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return invokeVariant0((ALambdaS130S0300000_10) this, p1);
                
            case 1:
                return invokeVariant1((ALambdaS130S0300000_10) this, p1);
                
            default:
                return null;
        }

    }

    public static final Object invokeVariant0(ALambdaS130S0300000_10 thisv, Object p1) {
        CheckNpeV2.throwNpe1((Map)p1, 0);
        Iterator iterator = ((Map)p1).entrySet().iterator();

        // Drop every cached entry whose position lies outside [minIndex, maxIndex].
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry)iterator.next();
            // indexOf returns -1 for a key missing from positionIndex, which lies below any
            // non-negative minIndex, so such entries are pruned. Example: with the window [2, 5],
            // a key at 7 is removed and a key at 3 is kept.
            int index = ((PreloadCardCache)thisv.cache).positionIndex.indexOf(next.getKey());
            if (index >= ((Integer)thisv.minIndex).intValue() && index <= ((Integer)thisv.maxIndex).intValue()) {
                continue;
            }

            ((PreloadCardCache)thisv.cache).recycle((PreloadCacheEntry) next.getValue(), true);
            Future future = ((PreloadCacheEntry) next.getValue()).future;
            // The task to cancel is identified by the key's identity hash, not its equals-based
            // hash.
            if (future != null) {
                ((PreloadCardCache)thisv.cache).futureCanceller.invoke(System.identityHashCode(next.getKey()), future);
            }

            StringBuilder builder = StringBuilderCache.get().append("remove cache - type=");
            RecyclerView.ViewHolder viewHolder = ((PreloadCacheEntry) next.getValue()).viewHolder;
            StringBuilderCache.release(builder.append(viewHolder != null ? Integer.valueOf(viewHolder.getItemViewType()) : null).append(", ").append(next.getValue()));
            // Removing through the iterator rather than through the map keeps the ongoing
            // iteration valid.
            iterator.remove();
        }
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant1(ALambdaS130S0300000_10 thisv, Object p1) {
        CheckNpeV2.throwNpe1((RecyclerView.ViewHolder)p1, 0);
        // Exceptions from the pool or from logging are caught and reported through logError
        // instead of escaping the callback.
        try {
            // Zero means no success has been recorded yet, so only the first successful preload
            // sets the time.
            if (((CardLogger) thisv.cache).firstSuccessTime == 0L) {
                ((CardLogger) thisv.cache).firstSuccessTime = System.currentTimeMillis();
            }

            ((CardLogger) thisv.cache).cardPool.put((RecyclerView.ViewHolder)p1);
            if (PreloadLogSwitch.isEnabled()) {
                String cardType = ((PreloadCardRequest) thisv.minIndex).getCardTypeName();
                int level = PreloadLogger.CLOSE;
                PreloadLogger.log(StringBuilderCache.release(StringBuilderCache.get().append("preload card, cardTypeName is ")
                        .append(cardType).append(", viewType is ").append(((RecyclerView.ViewHolder)p1).getItemViewType())
                        .append(", originSchema is ").append(((PreloadCardRequest) thisv.minIndex).schema)));
                // A hit record is added only when the card type name is known and a monitor with a
                // non-null record map was supplied.
                if (cardType != null) {
                    SearchPreloadCacheHitMonitor monitor = (SearchPreloadCacheHitMonitor) thisv.maxIndex;
                    Map<String, PreloadHitRecord> map;
                    if (monitor != null) {
                        map = monitor.cardRecords;
                    } else {
                        map = null;
                    }

                    if (map != null) {
                        // The key is the holder's hashCode as a string, and each new record starts
                        // with an empty HashSet.
                        map.put(String.valueOf(((RecyclerView.ViewHolder)p1).hashCode()), new PreloadHitRecord(new HashSet<>(), cardType));
                    }
                }
            }
        } catch (Exception e) {
            ((CardLogger) thisv.cache).logError("error after success", e);
        }

        return Unit.INSTANCE;
    }

}
