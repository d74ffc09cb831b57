package com.bytedance.android.live.base.debug.tag;

import com.ss.android.ugc.aweme.debug.tag.base.LocalTestTag;

/**
 * The live module's debug tag.
 */
public class LiveTag extends LocalTestTag {
}
