/*
 * Turns each QUIModule in a fixed list into its own RecyclerView item. onCreateViewHolder builds a
 * QUIManager for the module at the given index, initialises it with the module and context, binds
 * it to the PanelModel shared by all items, and wraps it in a LoopHolder. onBindViewHolder binds
 * nothing, so each item's content is fixed when its holder is created.
 */
package com.ss.android.ugc.aweme.share.qrcode.loop;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.PanelModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class LoopAdapter extends RecyclerView.Adapter {
    public final List<QUIModule> items;
    public final Context context;
    public final PanelModel panelModel;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckNpeV2.throwNpe1(parent, 0);
        // Each position has its own view type, so viewType indexes the module list
        QUIManager quiManager = new QUIManager();
        // init runs before bind, and bind receives the module's runtime class together with the
        // shared panelModel.
        quiManager.init(this.items.get(viewType), this.context, true);
        quiManager.bind(this.items.get(viewType).getClass(), panelModel);
        // Writes a line such as "onCreateViewHolder viewType 2 listSize 5" to the crash log;
        // release returns the built string.
        StringBuilder mem = StringBuilderCache.get();
        mem.append("onCreateViewHolder viewType ");
        mem.append(viewType);
        mem.append(" listSize ");
        mem.append(this.items.size());
        String logS = StringBuilderCache.release(mem);
        String logTag = "LoopAdapter";
        CrashlyticsWrapper.log(logTag, logS);
        return new LoopHolder(quiManager);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every item gets a unique type, e.g. 5 items give types 0 to 4, so a recycled holder is
        // only reused for the same position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is rebound here because the module view was fully set up in onCreateViewHolder.
        CheckNpeV2.throwNpe1(holder, 0);
    }

    public LoopAdapter(List<? extends QUIModule> items, Context context, PanelModel panelModel) {
        CheckNpeV2.throwNpe3(items, context, panelModel, 0, 0, 0);
        // The unchecked cast keeps the caller's list by reference, so later changes to it change
        // what the adapter reports.
        this.items = (List<QUIModule>) items;
        this.context = context;
        this.panelModel = panelModel;
    }
}
