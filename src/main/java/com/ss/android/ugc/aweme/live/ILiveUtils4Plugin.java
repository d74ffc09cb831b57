package com.ss.android.ugc.aweme.live;

import com.ss.android.ugc.aweme.debug.tag.base.LocalTestTag;

/**
 * What the live plug-in tells the host about itself: whether it runs as the SaaS build, and its
 * debug tag class.
 */
public interface ILiveUtils4Plugin {
    boolean isSaas();

    Class<? extends LocalTestTag> getLiveTag();
}
