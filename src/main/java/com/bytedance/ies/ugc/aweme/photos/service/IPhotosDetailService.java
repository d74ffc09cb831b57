package com.bytedance.ies.ugc.aweme.photos.service;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import common.PhotosDetailEvent;
import common.PhotosDetailListener;
import common.PhotosDetailParams;

/** The photo set detail page: which posts it shows, its events and its binding. */
public interface IPhotosDetailService {
    boolean isPhotosDetailAweme(Aweme aweme);

    boolean handleDetailEvent(PhotosDetailEvent event);

    void bindPhotosDetail(PhotosDetailParams params, PhotosDetailListener listener);
}
