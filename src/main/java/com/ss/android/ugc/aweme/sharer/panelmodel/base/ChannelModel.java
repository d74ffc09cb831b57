package com.ss.android.ugc.aweme.sharer.panelmodel.base;

import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey;

/** One item of the share panel (a channel or an action), known by its key. */
public interface ChannelModel {
    ChannelKey getKey();
}
