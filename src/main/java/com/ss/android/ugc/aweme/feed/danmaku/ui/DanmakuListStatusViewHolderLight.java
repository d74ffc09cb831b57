/*
 * Status view holder whose style sets the hint text to a dark colour at alpha 0x99, about 60%
 * opacity.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui;

import android.view.View;

import com.bytedance.dux.tools.DuxUnitExtensionKt;

public final class DanmakuListStatusViewHolderLight extends DanmakuListStatusViewHolder {
    public DanmakuListStatusViewHolderLight() {
        super();
    }

    @Override
    public final void applyStyle(View view) {
        getHintView().setTextColor(DuxUnitExtensionKt.getColor("#99161823"));
    }
}
