/*
 * Gives fixed answers for the plugin utility interface: isSaas always reports false, and
 * getLiveTag always names LiveTag as the local test tag class.
 */
package com.bytedance.android.livesdk.utils;

import com.bytedance.android.live.base.debug.tag.LiveTag;
import com.ss.android.ugc.aweme.debug.tag.base.LocalTestTag;
import com.ss.android.ugc.aweme.live.ILiveUtils4Plugin;

public class LiveUtils4Plugin implements ILiveUtils4Plugin {
    @Override // com.ss.android.ugc.aweme.live.ILiveUtils4Plugin
    public final boolean isSaas() {
        return false;
    }

    @Override // com.ss.android.ugc.aweme.live.ILiveUtils4Plugin
    public final Class<? extends LocalTestTag> getLiveTag() {
        return LiveTag.class;
    }
}
