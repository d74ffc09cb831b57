package com.bytedance.ies.ugc.aweme.photos.service;

import android.graphics.Bitmap;

import com.bytedance.ies.ugc.aweme.photos.ui.scale.assemble.IContainerGetter;
import com.ss.android.ugc.aweme.feed.model.Aweme;

/** Takes a photo's background colour and keeps it by key or post id. */
public interface IPhotoColorService {
    PhotoColorData getBgColorByKeyOrAid(String key, Aweme aweme);

    boolean extractPhotoColor(Bitmap bitmap, String key, PhotoColorParams params, IContainerGetter getter, boolean async);
}
