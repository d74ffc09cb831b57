/*
 * Starts error checks for one scene whenever a global trigger event names one of that scene's
 * triggers. The constructor registers an observer on ErrorTriggerCenter.triggerEvent, and onClear
 * removes it, so each handler must be cleared to stop receiving events. Each event is a pair of
 * source string and trigger. A matching trigger is logged, then handed to the scene's checker with
 * a callback that carries this handler, the source, the trigger and the start time. Anything the
 * checker throws is caught and logged, so it does not escape the observer.
 */
package com.ss.android.ugc.aweme.errorhandler;

import common.CheckResultCallback;
import common.ErrorChecker;
import common.ErrorHandlerLog;
import common.ErrorSceneConfig;
import common.ErrorTrigger;
import common.ErrorTriggerCenter;
import common.IErrorHandler;

import android.os.SystemClock;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class HPErrorHandler implements IErrorHandler {
    public final ErrorSceneConfig sceneConfig;
    public final Observer<Pair<String, ErrorTrigger>> observer;

    @Override
    public final void onClear() {
        List<ErrorTrigger> list = ErrorTriggerCenter.allTriggers;
        // The same observer instance that the constructor registered must be removed here, or
        // events keep arriving.
        ErrorTriggerCenter.triggerEvent.removeObserver(observer);
    }

    public HPErrorHandler(ErrorSceneConfig config) {
        CheckNpeV2.throwNpe1(config, 0);
        this.sceneConfig = config;
        this.observer = new Observer() {
            @Override
            public final void onChanged(Object event) {
                Pair pair = (Pair) event;
                List triggers = HPErrorHandler.this.sceneConfig.triggers;
                // A scene with no trigger list ignores every event.
                if (triggers == null) {
                    return;
                }
                // contains compares with equals, so the event's trigger must equal one configured
                // for this scene; all other triggers are ignored.
                if (triggers.contains(pair.getSecond())) {
                    String from = (String) pair.getFirst();
                    ErrorTrigger trigger = (ErrorTrigger) pair.getSecond();
                    CheckNpeV2.throwNpe2(from, trigger, 0, 0);
                    StringBuilder stringBuilder = StringBuilderCache.get();
                    stringBuilder.append("startCheck. sceneId:");
                    stringBuilder.append(HPErrorHandler.this.sceneConfig.sceneId);
                    stringBuilder.append(" from:");
                    stringBuilder.append(from);
                    stringBuilder.append(", ");
                    stringBuilder.append("trigger:");
                    stringBuilder.append(trigger.getName());
                    ErrorHandlerLog.logger.i("HPErrorHandler", StringBuilderCache.release(stringBuilder));
                    Object result;
                    try {
                        // Monotonic start time, taken before the check starts and passed to the
                        // callback along with the source and trigger.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ErrorChecker checker = HPErrorHandler.this.sceneConfig.checker;
                        // Without a checker nothing runs and result stays null, which is not a
                        // failure, so nothing is logged.
                        if (checker != null) {
                            checker.check(HPErrorHandler.this.sceneConfig.sceneId, trigger,
                                    new CheckResultCallback(HPErrorHandler.this, from, trigger, elapsedRealtime));
                            result = Unit.INSTANCE;
                        } else {
                            result = null;
                        }
                    } catch (Throwable throwable) {
                        // Wraps the throwable as a Kotlin Result failure so that the step below
                        // can extract it.
                        result = ResultKt.createFailure(throwable);
                    }
                    // Only a Result.Failure yields an error; Unit or null means the check started
                    // without throwing.
                    Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (error != null) {
                        StringBuilder failureLog = StringBuilderCache.get();
                        failureLog.append("startCheck failed. sceneId:");
                        failureLog.append(HPErrorHandler.this.sceneConfig.sceneId);
                        failureLog.append(" from:");
                        failureLog.append(from);
                        failureLog.append(" trigger:");
                        failureLog.append(trigger.getName());
                        ErrorHandlerLog.logger.e("HPErrorHandler", StringBuilderCache.release(failureLog), error);
                    }
                }
            }
        };
        // observeForever is not tied to any lifecycle, so the observer stays registered until
        // onClear removes it.
        ErrorTriggerCenter.triggerEvent.observeForever(this.observer, false);
    }
}
