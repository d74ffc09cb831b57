/*
 * Describes how a VideoComposer becomes an edit model, a preview, a downloaded file, a cover or a
 * published video. Each UI call takes the activity, the composer, an onIntent callback that
 * receives the Intent the composer produces, and a callback for the outcome. composeVideoModel
 * follows the Kotlin suspend-function calling shape.
 */
package com.ss.android.ugc.aweme.services.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.ugc.aweme.services.social.composer.VideoComposer;
import com.ss.android.ugc.aweme.shortvideo.IBaseShortVideoContext;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The video composer service (ServiceManager): turns a {@link VideoComposer} into an edit model,
 * a preview, a downloaded file, a cover, or a published video, answering through the callbacks.
 */
public interface IVideoComposerService {
    /**
     * Seen from Java as a suspend function: the Continuation later receives the built
     * IBaseShortVideoContext, and the returned Object is either that result or the coroutine
     * suspension marker.
     */
    Object composeVideoModel(Context context, VideoComposer videoComposer, Continuation<? super IBaseShortVideoContext> continuation);

    /**
     * Here onIntent is itself a suspending function that answers a Boolean for the Intent, and
     * onResult receives two strings; silentPublish has the same shape.
     */
    void doCloudCompilerAndSilentPublish(Activity activity, VideoComposer videoComposer, Function2<? super Intent, ? super Continuation<? super Boolean>, ? extends Object> onIntent, Function2<? super String, ? super String, Unit> onResult);

    void downloadVideo(Activity activity, VideoComposer videoComposer, boolean withWatermark, String path, Function1<? super Intent, Unit> onIntent, Function1<? super File, Unit> onFile);

    /**
     * Unlike preview and downloadVideo, this onIntent returns a Boolean to the composer.
     */
    void generateCover(Activity activity, VideoComposer videoComposer, Function1<? super Intent, Boolean> onIntent, Function1<? super String, Unit> onCover);

    void preview(Activity activity, VideoComposer videoComposer, Function1<? super Intent, Unit> onIntent, Function1<? super Boolean, Unit> onResult);

    void silentPublish(Activity activity, VideoComposer videoComposer, Function2<? super Intent, ? super Continuation<? super Boolean>, ? extends Object> onIntent, Function2<? super String, ? super String, Unit> onResult);
}
