/*
 * Fallback anchor service: the preload calls have no effect, and clickAnchor runs the given
 * callback straight away.
 */
package com.ss.android.ugc.aweme.services;

import android.app.Activity;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmartVideoAnchorServiceDefault implements ISmartVideoAnchorService {
    @Override
    public final void startPreloadGuideImage(Aweme aweme, String str) {
    }

    @Override
    public final void stopPreloadGuideImage() {
    }

    @Override
    public final void clickAnchor(Activity activity, Aweme aweme, String str, String requiredArg, Function0<Unit> callback) {
        // Only requiredArg and callback go through CheckNpeV2; activity, aweme and str are never
        // read before the callback runs.
        CheckNpeV2.throwNpe2(requiredArg, callback, 0, 0);
        callback.invoke();
    }
}
