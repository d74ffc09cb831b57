/*
 * Resource provider that keeps only the Android context and rejects every resource request; the
 * Gson argument is not stored.
 */
package com.bytedance.live.dynamicresource.provider;

import android.content.Context;

import com.google.gson.Gson;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class AssetsProvider implements IResProvider {
    public final Context context;

    public AssetsProvider(Context context, Gson gson) {
        CheckNpeV2.throwNpe2(context, gson, 0, 0);
        this.context = context;
    }

    @Override
    public final <T> void requestResource(String str, KClass<T> kClass, Function1<? super T, Unit> function1, Function1<? super Throwable, Unit> function12) {
        CheckNpeV2.throwNpe4(str, kClass, function1, function12, 0, 0, 0, 0);
        // The success callback is never called; each request synchronously receives an Exception
        // with message "not support" through the failure callback.
        function12.invoke(new Exception("not support"));
    }
}
