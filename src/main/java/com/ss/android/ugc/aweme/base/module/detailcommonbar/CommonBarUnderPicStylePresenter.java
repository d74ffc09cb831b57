/*
 * Under-picture style, the exact inverse of the large-page variant: the bar shows only when a
 * picture is present and the view is not expanded. onBind adds nothing beyond the base class.
 */
package com.ss.android.ugc.aweme.base.module.detailcommonbar;

import android.view.View;

public class CommonBarUnderPicStylePresenter extends CommonBarPresenter {
    @Override
    public final int getStyle() {
        return 2;
    }

    @Override
    public final void onBind() {
        super.onBind();
    }

    @Override
    public final void updateVisibility(boolean hasPicture, boolean animated, boolean expanded) {
        if (!hasPicture || expanded) {
            getBarView().setVisibility(View.GONE);
        } else {
            getBarView().setVisibility(View.VISIBLE);
        }
    }
}
