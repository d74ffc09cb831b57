package com.bytedance.ies.ugc.aweme.photos.service;

/** The background colour taken from a photo. */
public final class PhotoColorData {
}
