package com.bytedance.android.livesdkapi.roomplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The live player view that a client binds to.
 */
public class LivePlayerView extends AbsLivePlayerView {
    public LivePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
