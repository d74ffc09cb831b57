/*
 * Downloads an Effect through the platform primitive that a provider function returns, and leaves
 * subclasses to convert the outcome. Four abstract hooks map a success, or an ExceptionResult, to
 * the caller's RESULT, INFO or Exception types. executeDownload wraps the caller's callback, the
 * effect and this instance in an EffectDownloadCallback and hands it to the primitive.
 */
package com.ss.android.ugc.tools.repository.internal.downloader;

import X.EffectDownloadCallback;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.tools.effectplatform.api.IEffectPlatformPrimitive;
import com.ss.android.ugc.tools.repository.api.ExecuteDownloadCallback;
import com.ss.android.ugc.tools.repository.api.ICukaieDownloadInternal;

import kotlin.jvm.functions.Function0;

public abstract class AbstractEffectDownloadInternal<RESULT, INFO> implements ICukaieDownloadInternal<Effect, RESULT, INFO> {
    /**
     * The provider is invoked on every download rather than once, so each call uses whatever
     * primitive it returns at that moment.
     */
    public final Function0<IEffectPlatformPrimitive> effectPlatformProvider;

    public abstract Exception transformFailedException(Effect effect, Effect effect2, ExceptionResult exceptionResult);

    public abstract INFO transformFailedInfo(Effect effect, Effect effect2, ExceptionResult exceptionResult);

    public abstract INFO transformSuccessInfo(Effect effect, Effect effect2);

    public abstract RESULT transformSuccessResult(Effect effect, Effect effect2);

    public AbstractEffectDownloadInternal(Function0<? extends IEffectPlatformPrimitive> function0) {
        CheckNpeV2.throwNpe1(function0, 0);
        // The unchecked cast only narrows the wildcard: a Function0 of a subtype still returns
        // IEffectPlatformPrimitive values, so reads through the field are type-correct.
        this.effectPlatformProvider = (Function0<IEffectPlatformPrimitive>) function0;
    }

    @Override
    public void executeDownload(Effect effect, ExecuteDownloadCallback<Effect, RESULT, INFO> executeDownloadCallback) {
        // Both the effect and the callback are checked before the provider is invoked, so a failed
        // check never starts a download.
        CheckNpeV2.throwNpe2(effect, executeDownloadCallback, 0, 0);
        this.effectPlatformProvider.invoke().downloadEffect(effect, new EffectDownloadCallback(executeDownloadCallback, effect, this));
    }
}
