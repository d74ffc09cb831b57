package com.bytedance.ies.ugc.aweme.photos.vm;

/** The state of a feed page's slides photos. */
public interface IFeedSlidesPhotosVM {
}
