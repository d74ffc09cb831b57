package com.bytedance.android.live.livepullstream.api;

import android.content.Context;
import android.view.View;

/**
 * The view that shows a stream's live status error.
 */
public interface ILiveStatusErrorView {
    void setIllegalImage(String imageUrl, String title, String description);
    void adjustLayoutParams(int width, int height, int margin);
    void setIllegalStatus(boolean illegal);
    View getView();
}
