/*
 * RecyclerView adapter for a hybrid list whose view types fall into bands defined by
 * ECHybridListItemType. Holder creation runs inside a try block. Any Throwable is logged, reported
 * to HybridErrorMonitor under ErrorScene.ADAPTER and replaced by a holder around an empty View.
 * Every holder leaving that path is detached from any parent and linked back to this adapter.
 * Recycling drops an item VO's transient data, marks the VO invalid and unlinks it from the
 * holder.
 */
package com.bytedance.android.ec.hybrid.list;

import shared.HybridLogger;

import shared.ErrorScene;
import shared.HybridErrorMonitor;
import shared.HybridListUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.ec.hybrid.list.entity.ECHybridListItemVO;
import com.bytedance.android.ec.hybrid.list.holder.BaseViewHolder;
import com.bytedance.android.ec.hybrid.list.holder.ECLoadMoreViewHolder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.ranges.IntRange;

public final class ECHybridListAdapter extends RecyclerView.Adapter {
    public Context context;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return 0;
    }

    public final ECHybridListItemVO getItemDataByPosition(int i) {
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        return ECHybridListItemType.INVALID.getViewType();
    }

    /**
     * Chooses the construction path by view type: the load-more type is checked first, and every
     * other type goes through HybridListUtils.createViewHolderOfType.
     */
    public static BaseViewHolder createViewHolder(int i) {
        if (i == ECHybridListItemType.HYBRID_LIST_LOAD_MORE_VIEW_HOLDER.getViewType()) {
            throw null;
        }
        HybridListUtils.createViewHolderOfType(null, i);
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter works only with BaseViewHolder, so any other holder type fails this cast
        // with ClassCastException.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        CheckNpeV2.throwNpe1(holder, 0);
        System.currentTimeMillis();
        holder.setFirstScreenReady(0);
        if (!(holder instanceof ECLoadMoreViewHolder)) {
            throw null;
        }
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        CheckNpeV2.throwNpe1(holder, 0);
        // Holders recycled before any item was assigned skip both VO updates below.
        ECHybridListItemVO itemVO = holder.item;
        if (itemVO != null) {
            itemVO.transientData = null;
        }
        // holder.item is read again after reset(), so if reset() reassigns or clears it, the valid
        // flag is applied to whatever item the holder holds at that point.
        holder.reset();
        ECHybridListItemVO currentItem = holder.item;
        if (currentItem != null) {
            currentItem.valid = false;
        }
        // Whichever branch ran above, a recycled holder ends with no item.
        holder.item = null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CheckNpeV2.throwNpe1(viewGroup, 0);
        System.currentTimeMillis();
        try {
            ECHybridListItemType.Companion.getClass();
            // This band starts one above NATIVE_VIEW_HOLDER_MAX and ends at LYNX_VIEW_HOLDER_MAX,
            // both inclusive. For example, if those maxima were 99 and 199, types 100 through 199
            // would match.
            int lynxViewTypeMin = ECHybridListItemType.NATIVE_VIEW_HOLDER_MAX.getViewType() + 1;
            if (i <= ECHybridListItemType.LYNX_VIEW_HOLDER_MAX.getViewType() && lynxViewTypeMin <= i) {
                throw null;
            }
            Integer valueOf = Integer.valueOf(i);
            // IntRange is inclusive at both ends, so MALL_CHANNEL_CARD_VIEW_HOLDER_MIN and
            // MALL_CHANNEL_CARD_VIEW_HOLDER_MAX themselves belong to the mall-channel band.
            IntRange mallChannelRange = new IntRange(ECHybridListItemType.MALL_CHANNEL_CARD_VIEW_HOLDER_MIN.getViewType(), ECHybridListItemType.MALL_CHANNEL_CARD_VIEW_HOLDER_MAX.getViewType());
            if (valueOf != null && mallChannelRange.contains(valueOf.intValue())) {
                ECHybridListItemType.MALL_CHANNEL_CARD.getClass();
                throw null;
            }
            // Types outside both bands go through createViewHolder.
            createViewHolder(i);
            throw null;
        } catch (Throwable th) {
            // createFailure wraps th in a Result.Failure. So error below is th itself, and the
            // holder taken from result is null, which selects the fallback.
            Object result = ResultKt.createFailure(th);
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                // A Throwable with a null message is logged as "create ex:none-delivered". The
                // monitor report carries the same message behind the error_adapter_create_vh
                // prefix.
                HybridLogger.logError(StringBuilderCache.release(StringBuilderCache.get().append("create ex:").append(error.getMessage() != null ? error.getMessage() : "none-delivered")), null);
                Lazy lazy = HybridErrorMonitor.lazyInstance;
                HybridErrorMonitor.reportError(ErrorScene.ADAPTER, StringBuilderCache.release(StringBuilderCache.get().append("error_adapter_create_vh create ex:").append(error.getMessage() != null ? error.getMessage() : "none-delivered")));
            }
            BaseViewHolder baseViewHolder = (BaseViewHolder) ((result instanceof Result.Failure) ? null : result);
            // Fall back to a holder wrapping an empty view
            if (baseViewHolder == null) {
                baseViewHolder = new ECHybridListAdapter$onCreateViewHolder$viewHolder$3(new View(viewGroup.getContext()));
            }
            // RecyclerView rejects a new holder whose itemView is already attached. The view is
            // detached only when the parent is a ViewGroup, but the case is logged with its view
            // type whenever any parent exists.
            ViewParent parent = baseViewHolder.itemView.getParent();
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    HybridListUtils.removeChildView(baseViewHolder.itemView, (ViewGroup) parent);
                }
                HybridLogger.logError(StringBuilderCache.release(StringBuilderCache.get().append("itemView(viewType:").append(i).append(") has parent")), null);
            }
            // Each holder returned here has a null engine and a back-reference to this adapter.
            baseViewHolder.engine = null;
            baseViewHolder.adapter = this;
            return baseViewHolder;
        }
    }
}
