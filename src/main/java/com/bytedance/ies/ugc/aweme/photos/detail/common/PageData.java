/*
 * Both accessors return null, so callers get neither slide parameters nor a source Aweme from it.
 */
package com.bytedance.ies.ugc.aweme.photos.detail.common;

import com.bytedance.ies.ugc.aweme.photos.model.SlidesDetailParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;

public final class PageData {
    public final SlidesDetailParams getParams() {
        return null;
    }

    public final Aweme getSource() {
        return null;
    }
}
