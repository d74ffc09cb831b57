/*
 * Two suspend bodies chosen by index share one domain string. Body 0 preloads configuration data
 * for the domain, turns any throwable into a Kotlin Result failure, logs it with the domain and
 * returns Unit. Body 1 looks the domain up in a stored device-history map and returns a Pair of
 * Booleans: whether a fresh entry exists, and that entry's multi-device flag. An expired entry is
 * removed and the remaining map is written back to SharedPreferences as JSON. invoke and create
 * behave as in the other lambda classes, building a fresh instance per call.
 */
package kotlin.coroutines.jvm.internal;

import X.DeviceHistoryEntry;
import X.PreloadOptions2;
import X.DeviceHistoryStore;
import X.DomainConfigLoader;
import X.ErrorLogger4;

import android.content.SharedPreferences;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mt.protector.impl.GsonProtectorUtils;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class ASLambdaS39S1000000_8 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Key passed to the preload call in body 0 and looked up in the history map in body 1.
     */
    public String domain;
    // Selects which lambda body this instance runs.
    public final int index;

    public ASLambdaS39S1000000_8(String str, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.domain = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        if (i == 0) {
            return ((BaseContinuationImpl) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        // Any index other than 0 or 1 returns null.
        if (i != 1) {
            return null;
        }
        return ((BaseContinuationImpl) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = this.index;
        if (i == 0) {
            return new ASLambdaS39S1000000_8(this.domain, continuation, 0);
        }
        if (i != 1) {
            return super.create(obj, continuation);
        }
        return new ASLambdaS39S1000000_8(this.domain, continuation, 1);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        DomainConfigLoader domainConfigLoader;
        int i = this.index;
        if (i == 0) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            String str = this.domain;
            try {
                domainConfigLoader = DomainConfigLoader.INSTANCE;
                // The success value is used only to check whether it is a Result.Failure.
                obj2 = domainConfigLoader.preloadConfigData(str, PreloadOptions2.DEFAULT);
            } catch (Throwable th) {
                // A thrown error is wrapped instead of propagated, so the preload never fails the
                // caller.
                obj2 = ResultKt.createFailure(th);
            }
            String str2 = this.domain;
            // Same test as Result.exceptionOrNull: a non-null value means the preload threw.
            Throwable exceptionOrNull = (obj2 instanceof Result.Failure ? ((Result.Failure) obj2).exception : null);
            if (exceptionOrNull != null) {
                ErrorLogger4.INSTANCE.error("preloadConfigData", StringBuilderCache.release(StringBuilderCache.get().append("domain:").append(str2)), exceptionOrNull);
            }
            return Unit.INSTANCE;
        } else if (i != 1) {
            throw new IllegalStateException("Unexpected index: " + i);
        } else {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            String str3 = this.domain;
            // A null or empty domain gives (false, false) without reading the store.
            if (str3 == null || str3.length() == 0) {
                return TuplesKt.to(Boxing.boxBoolean(false), Boxing.boxBoolean(false));
            }
            Map history = DeviceHistoryStore.getHistory();
            DeviceHistoryEntry deviceHistoryEntry = (DeviceHistoryEntry) history.get(this.domain);
            if (deviceHistoryEntry == null) {
                return TuplesKt.to(Boxing.boxBoolean(false), Boxing.boxBoolean(false));
            }
            // Age is the current time minus the entry timestamp; only an age strictly greater than
            // EXPIRE_DURATION expires the entry, so an age exactly equal is kept.
            if (System.currentTimeMillis() - deviceHistoryEntry.getTimestamp() > DeviceHistoryStore.EXPIRE_DURATION) {
                history.remove(this.domain);
                // The whole map, minus this domain, is serialized and stored; apply() writes the
                // preferences asynchronously.
                String json = GsonProtectorUtils.toJson(DeviceHistoryStore.mapType, history);
                ((SharedPreferences) DeviceHistoryStore.preferences.getValue()).edit().putString("multi_device_history", json).apply();
                return TuplesKt.to(Boxing.boxBoolean(false), Boxing.boxBoolean(false));
            }
            // First value true means a live entry exists; the second is that entry's multi-device
            // flag.
            return TuplesKt.to(Boxing.boxBoolean(true), Boxing.boxBoolean(deviceHistoryEntry.isMultiDevice()));
        }
    }
}
