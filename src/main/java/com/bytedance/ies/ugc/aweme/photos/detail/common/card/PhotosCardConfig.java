/*
 * getPageData returns null, so callers receive no PageData from a card config.
 */
package com.bytedance.ies.ugc.aweme.photos.detail.common.card;

import com.bytedance.ies.ugc.aweme.photos.detail.common.PageData;

public final class PhotosCardConfig {
    public final PageData getPageData() {
        return null;
    }
}
