/*
 * Card data whose getAweme accessor returns null; the class is open to subclassing.
 */
package com.bytedance.ies.ugc.aweme.photos.detail.common.card;

import com.ss.android.ugc.aweme.feed.model.Aweme;

public class PhotosCardData {
    public final Aweme getAweme() {
        return null;
    }
}
