package com.ss.android.ugc.aweme.closefriends.service;

import android.widget.ImageView;
import com.ss.android.ugc.aweme.base.FrescoHelper;
import com.ss.android.ugc.aweme.feed.model.Aweme;

/** Close-friends moments: a moment's cover is shown as the placeholder (moments have no cover here). */
public final class MomentService {
    private MomentService() {
    }

    public static boolean bindMomentCover(Aweme aweme, ImageView cover, Object notice, int placeholder) {
        if (cover != null) {
            FrescoHelper.bindDrawableResource(cover, placeholder);
        }
        return true;
    }
}
