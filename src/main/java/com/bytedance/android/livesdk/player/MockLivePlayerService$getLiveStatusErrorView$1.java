/*
 * Error-status view that only remembers the context given at construction; the setters ignore
 * their arguments, and getView builds a new blank View from that context on every call.
 */
package com.bytedance.android.livesdk.player;

import android.content.Context;
import android.view.View;

import com.bytedance.android.live.livepullstream.api.ILiveStatusErrorView;

public final class MockLivePlayerService$getLiveStatusErrorView$1 implements ILiveStatusErrorView {
    /**
     * Set once by the constructor; getView needs it to build each View.
     */
    public final Context context;

    public MockLivePlayerService$getLiveStatusErrorView$1(Context context) {
        this.context = context;
    }

    @Override
    public final void setIllegalImage(String imageUrl, String title, String description) {
    }

    @Override
    public final void adjustLayoutParams(int width, int height, int margin) {
    }

    @Override
    public final void setIllegalStatus(boolean illegal) {
    }

    @Override
    public final View getView() {
        return new View(this.context);
    }
}
