package com.ss.android.ugc.aweme.interaction.api.service;

/** How far a view may grow in large-font mode: at most 115% or 130% of its normal size. */
public enum LargeFontRule {
    MAX_115(1.15f),
    MAX_130(1.30f);

    public final float maxScale;

    LargeFontRule(float maxScale) {
        this.maxScale = maxScale;
    }
}
