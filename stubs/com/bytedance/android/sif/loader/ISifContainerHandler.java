/*
 * Stand-in for the SIF ad container SDK's container handler (outside code): the views of the
 * container's own title bar, which a page's custom title bar takes over; null where the container has none.
 */
package com.bytedance.android.sif.loader;

import android.view.View;
import android.view.ViewGroup;

public interface ISifContainerHandler {
    View titleBar();

    ViewGroup titleBarContainer();

    View defaultTitleView();

    View defaultTitleExtraView();
}
