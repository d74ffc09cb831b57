package com.bytedance.ies.ugc.aweme.photos.service;

import common.PhotosState;

/** Keeps the state of photo set posts by key. */
public interface IPhotosStateService {
    PhotosState updatePhotosState(PhotosState state, String key);

    PhotosState getPhotosState(String key);
}
