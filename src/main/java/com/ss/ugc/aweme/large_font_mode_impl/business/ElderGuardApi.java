/*
 * Declares a suspend-style POST call that fetches elder guard status, plus a Kotlin Lazy that
 * builds the API through RealApiFactory on first access.
 */
package com.ss.ugc.aweme.large_font_mode_impl.business;

import shared.RealApiFactory;

import com.bytedance.retrofit2.http.POST;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

public final class ElderGuardApi {

    public static final Lazy realApiLazy = LazyKt.lazy(new RealApiFactory());

    public interface RealApi {

        @POST("/v3/elder_guard/get_status")
        Object getGuardStatus(Continuation<? super ElderGuardResponse> continuation);
    }
}
