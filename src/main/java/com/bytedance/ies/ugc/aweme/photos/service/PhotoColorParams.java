package com.bytedance.ies.ugc.aweme.photos.service;

/** How a photo's colour is taken. */
public final class PhotoColorParams {
}
