/*
 * Declares the contract for a container that exposes a scrollable view and a minimum scroll
 * height.
 */
package com.ss.android.ugc.aweme.common.widget.scrollablelayout;

import android.view.View;

public final class ScrollableHelper {
    public interface ScrollableContainer {
        View getScrollableView();
        int getMinScrollHeightForStatusView();
    }
}
