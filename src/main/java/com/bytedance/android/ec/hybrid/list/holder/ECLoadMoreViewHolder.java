package com.bytedance.android.ec.hybrid.list.holder;

public abstract class ECLoadMoreViewHolder extends BaseViewHolder {
    protected ECLoadMoreViewHolder() {
        // This always passes null up, and subclasses have no constructor argument to forward.
        super(null);
    }
}
