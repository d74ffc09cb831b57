package com.bytedance.livesdk.profile.view.viewholder;

/**
 * Adds no members; only a narrower type in the AbsVSViewHolder hierarchy.
 */
public abstract class AbsPreviewViewHolder extends AbsVSViewHolder {
}
