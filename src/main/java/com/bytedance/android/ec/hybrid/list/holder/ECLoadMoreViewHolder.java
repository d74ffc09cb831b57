/*
 * Abstract holder type that passes its item view straight to BaseViewHolder.
 */
package com.bytedance.android.ec.hybrid.list.holder;

import android.view.View;

public abstract class ECLoadMoreViewHolder extends BaseViewHolder {
    protected ECLoadMoreViewHolder(View view) {
        super(view);
    }
}
