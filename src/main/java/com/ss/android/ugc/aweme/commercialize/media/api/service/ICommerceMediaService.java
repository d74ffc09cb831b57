package com.ss.android.ugc.aweme.commercialize.media.api.service;

import com.ss.android.ugc.aweme.music.model.Music;

/** The commerce checks of the shooting and music pages. */
public interface ICommerceMediaService {
    boolean isCommerceChallenge();

    boolean isCommerceUser();

    boolean isFromTCMUploadShootWay();

    boolean isNotCommerceMusic(Music music);

    boolean shouldFilterMusic(Music music);

    boolean shouldUseCommerceMusic();
}
