/*
 * Feeds a RecyclerView from the models in items, asking the view model's view manager both for
 * each model's view type and for the holder that renders it, with a factory default when the
 * manager has none. Binding hands the model and position to the holder and copies the model's
 * recyclability onto it. Under a StaggeredGridLayoutManager, holders that are not
 * GridDynamicViewHolder are stretched across every span, in onBindViewHolder when fullSpan is true
 * and in onViewAttachedToWindow when it is false. justSetData swaps the data without any notify
 * call, so callers must notify the adapter themselves.
 */
package com.bytedance.ies.ugc.aweme.dito.core.adapter;

import X.DynamicViewHolderFactory;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public class DitoAdapter extends RecyclerView.Adapter {
    /**
     * Read by position in getItemViewType and onBindViewHolder; justSetData refills this same list
     * instance rather than replacing it.
     */
    public final List<BaseDitoModel<?>> items = new ArrayList<>();
    public final DitoViewModel viewModel;
    /**
     * Picks when non-grid holders get full span: true does it at bind time, false at attach time.
     */
    public final boolean fullSpan;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder only returns holders from
        // createDynamicViewHolder.
        AbsDynamicViewHolder viewHolder = (AbsDynamicViewHolder) holder;
        CheckNpeV2.throwNpe1(viewHolder, 0);
        super.onViewRecycled(viewHolder);
        viewHolder.onViewRecycled();
    }

    @Override
    public final int getItemViewType(int position) {
        // The int returned here comes back as viewType in createDynamicViewHolder, so the manager
        // must map both ways consistently.
        return viewModel.getViewManager().getViewType(items.get(position));
    }

    public final void justSetData(@NonNull List<? extends BaseDitoModel<?>> data) {
        CheckNpeV2.throwNpe1(data, 0);
        items.clear();
        items.addAll(data);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        CheckNpeV2.throwNpe1(holder, 0);
        super.onViewAttachedToWindow(holder);
        if (fullSpan || holder instanceof GridDynamicViewHolder) {
            return;
        }
        // 非网格视图要设置满屏
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
        // Needed so a view that is already laid out picks up the changed span setting.
        holder.itemView.requestLayout();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createDynamicViewHolder(i, viewGroup);
    }

    public DitoAdapter(@NonNull DitoViewModel viewModel, boolean fullSpan) {
        CheckNpeV2.throwNpe1(viewModel, 0);
        this.viewModel = viewModel;
        this.fullSpan = fullSpan;
    }

    public AbsDynamicViewHolder createDynamicViewHolder(int viewType, @NonNull ViewGroup viewGroup) {
        CheckNpeV2.throwNpe1(viewGroup, 0);
        AbsDynamicViewHolder viewHolder = viewModel.getViewManager()
                .createViewHolder(viewType, viewGroup);
        // A null from the view manager means it has no holder for this type, so the factory builds
        // a default one.
        if (viewHolder == null) {
            viewHolder = DynamicViewHolderFactory.create(viewGroup, viewModel);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AbsDynamicViewHolder viewHolder = (AbsDynamicViewHolder) holder;
        CheckNpeV2.throwNpe1(viewHolder, 0);
        if (fullSpan && !(viewHolder instanceof GridDynamicViewHolder)) {
            ViewGroup.LayoutParams lp = viewHolder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
        BaseDitoModel<?> model = items.get(position);
        viewHolder.bind(model, position);
        // Set after every bind so a reused holder follows the current model; false keeps
        // RecyclerView from recycling it.
        viewHolder.setIsRecyclable(model.isRecyclable());
    }
}
