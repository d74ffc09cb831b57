/*
 * Status view holder whose style sets the hint text to white at alpha 0x80, about half opacity.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui;

import android.view.View;

import com.bytedance.dux.tools.DuxUnitExtensionKt;

public final class DanmakuListStatusViewHolderDark extends DanmakuListStatusViewHolder {
    public DanmakuListStatusViewHolderDark() {
        super();
    }

    @Override
    public final void applyStyle(View view) {
        getHintView().setTextColor(DuxUnitExtensionKt.getColor("#80FFFFFF"));
    }
}
