/*
 * Under-picture style for large pages: the bar is shown when there is no picture or the view is
 * expanded, and hidden otherwise. The animated flag is ignored.
 */
package com.ss.android.ugc.aweme.base.module.detailcommonbar;

import android.view.View;

public final class CommonBarUnderPicStyleLargePagePresenter extends CommonBarPresenter {
    @Override
    public final int getStyle() {
        return 1;
    }

    @Override
    public final void updateVisibility(boolean hasPicture, boolean animated, boolean expanded) {
        if (!hasPicture || expanded) {
            getBarView().setVisibility(View.VISIBLE);
        } else {
            getBarView().setVisibility(View.GONE);
        }
    }
}
