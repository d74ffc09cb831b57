/*
 * Fallback IVideoComposerService whose methods do no composing. composeVideoModel throws
 * NotImplementedError at once, and each of the five Activity-based methods only passes some of its
 * arguments to CheckNpeV2 and returns. None of these bodies calls an onIntent, onResult, onFile or
 * onCover callback itself, so a caller that waits on a callback before continuing gets no call
 * from this class.
 */
package com.ss.android.ugc.aweme.services.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.ugc.aweme.services.social.composer.VideoComposer;
import com.ss.android.ugc.aweme.shortvideo.IBaseShortVideoContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.File;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultVideoComposerService implements IVideoComposerService {
    @Override // com.ss.android.ugc.aweme.services.social.IVideoComposerService
    public final Object composeVideoModel(Context context, VideoComposer videoComposer, Continuation<? super IBaseShortVideoContext> continuation) {
        // The error is thrown before the continuation is touched, so a coroutine caller sees it
        // thrown from the call itself rather than resumed later.
        throw new NotImplementedError();
    }

    @Override // com.ss.android.ugc.aweme.services.social.IVideoComposerService
    public final void doCloudCompilerAndSilentPublish(Activity activity, VideoComposer videoComposer, Function2<? super Intent, ? super Continuation<? super Boolean>, ? extends Object> onIntent, Function2<? super String, ? super String, Unit> onResult) {
        // Only activity and videoComposer are passed to the check; onIntent and onResult go
        // unread.
        CheckNpeV2.throwNpe2(activity, videoComposer, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.services.social.IVideoComposerService
    public final void downloadVideo(Activity activity, VideoComposer videoComposer, boolean withWatermark, String path, Function1<? super Intent, Unit> onIntent, Function1<? super File, Unit> onFile) {
        // withWatermark, path and both callbacks are ignored, so this class never delivers a File
        // to onFile.
        CheckNpeV2.throwNpe2(activity, videoComposer, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.services.social.IVideoComposerService
    public final void generateCover(Activity activity, VideoComposer videoComposer, Function1<? super Intent, Boolean> onIntent, Function1<? super String, Unit> onCover) {
        // Unlike the other methods, this one also checks the result callback onCover. onIntent
        // is not checked.
        CheckNpeV2.throwNpe3(activity, videoComposer, onCover, 0, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.services.social.IVideoComposerService
    public final void preview(Activity activity, VideoComposer videoComposer, Function1<? super Intent, Unit> onIntent, Function1<? super Boolean, Unit> onResult) {
        // No Boolean is reported through onResult from here.
        CheckNpeV2.throwNpe2(activity, videoComposer, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.services.social.IVideoComposerService
    public final void silentPublish(Activity activity, VideoComposer videoComposer, Function2<? super Intent, ? super Continuation<? super Boolean>, ? extends Object> onIntent, Function2<? super String, ? super String, Unit> onResult) {
        CheckNpeV2.throwNpe2(activity, videoComposer, 0, 0);
    }
}
