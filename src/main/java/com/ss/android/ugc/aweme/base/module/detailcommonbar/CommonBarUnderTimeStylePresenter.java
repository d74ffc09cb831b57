/*
 * Under-time style: the bar is always visible, whatever the picture, animation or expansion flags
 * say.
 */
package com.ss.android.ugc.aweme.base.module.detailcommonbar;

import android.view.View;

public final class CommonBarUnderTimeStylePresenter extends CommonBarPresenter {
    @Override
    public final int getStyle() {
        return 1;
    }

    @Override
    public final void updateVisibility(boolean hasPicture, boolean animated, boolean expanded) {
        getBarView().setVisibility(View.VISIBLE);
    }
}
