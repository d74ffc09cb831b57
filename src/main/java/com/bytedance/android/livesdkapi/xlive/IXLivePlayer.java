package com.bytedance.android.livesdkapi.xlive;

import android.content.Context;

/**
 * The XLive player: makes XLive player views.
 */
public interface IXLivePlayer {
    boolean enable();
    IXLivePlayerView createLivePlayerView(Context context);
}
