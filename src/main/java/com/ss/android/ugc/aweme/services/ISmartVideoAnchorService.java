package com.ss.android.ugc.aweme.services;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The smart video anchor of a video: preloading its guide image and handling a click on it, after
 * which callback runs.
 */
public interface ISmartVideoAnchorService {
    void startPreloadGuideImage(Aweme aweme, String str);

    void stopPreloadGuideImage();

    void clickAnchor(Activity activity, Aweme aweme, String str, String requiredArg, Function0<Unit> callback);
}
