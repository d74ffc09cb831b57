package com.bytedance.ies.ugc.aweme.photos.service;

/** The slides (swiped photo pages) part of the photos module. */
public interface ISlidesService {
}
