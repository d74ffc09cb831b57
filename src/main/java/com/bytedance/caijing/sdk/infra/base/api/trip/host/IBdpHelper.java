/*
 * Host hooks to open or preload a mini app and to run trip open auth.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.host;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface IBdpHelper {
    void openMiniApp(Context context, MiniAppSchemaModel miniAppSchemaModel);

    boolean preloadMiniApp(String appId);

    /**
     * A Continuation parameter with an Object return is the Kotlin suspend convention; the result
     * may come through the continuation.
     */
    Object startTripOpenAuth(FragmentActivity fragmentActivity, OpenAuthModel openAuthModel, Continuation<? super OpenAuthResult> continuation) throws IOException;
}
