/*
 * Packs three one-argument callbacks for auth-info and request handling into one Function1 class,
 * selected by a type code. Each instance holds a target object and a request key. Code 0 decrypts
 * the argument string using the target decryptor and the key. Code 1 records the key in the target
 * tracker's map. Code 2 forwards an auth response to the target callback and then caches it under
 * the key.
 */
package kotlin.jvm.internal;

import X.LogHelper;
import X.AuthInfoCleanTask;
import X.AuthInfoUserChangeListener;
import X.AuthInfoCacheEntry;
import X.AuthInfoV4Response;
import X.AuthInfoManager;
import X.RequestTracker;
import X.StringDecryptor;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS106S1100000_20 extends Lambda implements Function1 {
    public final int type;
    public String requestKey;
    public Object target;

    public ALambdaS106S1100000_20(Object target, String requestKey, final int type) {
        super(1);
        this.type = type;
        this.target = target;
        this.requestKey = requestKey;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return decryptValue(this, value);
            case 1:
                return markRequested(this, value);
            case 2:
                return saveAuthInfo(this, value);
            default:
        }

        return null;
    }

    /**
     * Forwards the response to the target callback before validation, so the callback sees it even
     * when it is not cached. Only a valid entry is stored, stamped with the current time.
     * compareAndSet ensures the first successful save alone registers the user-change listener.
     * Each success schedules the clean task 70000 ms (70 s) later.
     */
    public static final Object saveAuthInfo(ALambdaS106S1100000_20 lambda, Object value) {
        AuthInfoV4Response response = (AuthInfoV4Response) value;
        CheckNpeV2.throwNpe1(response, 0);
        ((Function1) lambda.target).invoke(response);
        Lazy<ConcurrentHashMap<String, AuthInfoCacheEntry>> cache = AuthInfoManager.authInfoCache;
        String requestKey = lambda.requestKey;
        AuthInfoCacheEntry entry = new AuthInfoCacheEntry(requestKey, System.currentTimeMillis(), response);
        if (!entry.isValid()) {
            LogHelper.debug("AuthInfoManager", StringBuilderCache.release(StringBuilderCache.get().append("saveAuthInfo fail. requestKey=").append(requestKey).append(" authInfoV4Response=").append(response)));
        } else {
            LogHelper.debug("AuthInfoManager", StringBuilderCache.release(StringBuilderCache.get().append("saveAuthInfo success. requestKey=").append(requestKey).append(" authInfoV4Response=").append(response)));
            cache.getValue().put(requestKey, entry);
            AtomicBoolean listenerRegistered = AuthInfoManager.userChangeListenerRegistered;
            if (listenerRegistered.compareAndSet(false, true)) {
                AccountProxyService.userService().addUserChangeListener((AuthInfoUserChangeListener) AuthInfoManager.userChangeListener.getValue());
            }

            ThreadUtils.postDelayed(AuthInfoCleanTask.INSTANCE, 70000L);
        }

        return Unit.INSTANCE;
    }

    public static final Object decryptValue(ALambdaS106S1100000_20 lambda, Object value) {
        String encrypted = (String) value;
        CheckNpeV2.throwNpe1(encrypted, 0);
        String decrypted = ((StringDecryptor) lambda.target).decrypt(encrypted, lambda.requestKey);
        // A null decryption result becomes an empty string, so callers always receive a String.
        return decrypted == null ? "" : decrypted;
    }

    public static final Object markRequested(ALambdaS106S1100000_20 lambda, Object value) {
        // The argument is only null-checked; the key, not the value, is recorded as requested.
        CheckNpeV2.throwNpe1(value, 0);
        ((RequestTracker) lambda.target).requestedKeys.put(lambda.requestKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
