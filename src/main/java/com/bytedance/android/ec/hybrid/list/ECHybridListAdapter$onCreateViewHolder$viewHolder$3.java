/*
 * Behaviour-free BaseViewHolder that ECHybridListAdapter.onCreateViewHolder uses as a fallback
 * wrapping an empty View.
 */
package com.bytedance.android.ec.hybrid.list;

import android.view.View;

import com.bytedance.android.ec.hybrid.list.holder.BaseViewHolder;

public final class ECHybridListAdapter$onCreateViewHolder$viewHolder$3 extends BaseViewHolder {
    public ECHybridListAdapter$onCreateViewHolder$viewHolder$3(View view) {
        super(view);
    }
}
