/*
 * Holds three zero-argument lambda bodies for a slice template engine and picks one by kind. Kind
 * 0 reports a view creation failure through TemplateErrorLogger. Kind 1 wraps the four captured
 * values in a Promise built from a PromiseFactory. Kind 2 runs a nested lambda on every cached
 * template view stored under key. The untyped slots first, second and third hold different types
 * per kind and are cast in each body. Any other kind returns null.
 */
package kotlin.jvm.internal;

import X.ListenerHolder;
import X.PromiseFactory;
import X.TemplateErrorLogger;
import X.ViewUtils2;

import com.bytedance.android.ecom.arch.slice.render.SlcTemplateCreateResult;
import com.bytedance.android.ecom.arch.slice.render.context.SlcTemplateContext;
import com.bytedance.android.ecom.slice.ext.template.gecko.loader.SlcTemplateViewCache;
import com.bytedance.android.ecom.slice.ext.template.gecko.loader.SlcTemplateViewCacheItem;
import com.bytedance.rts.foundation.Promise;
import com.branevan.relaxframework.RxAttributedElementImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS35S1300000_19 extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public Object first;
    public Object second;
    public String key;
    public Object third;

    public ALambdaS35S1300000_19(Object obj, Object obj2, String str, Object obj3, int i) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.key = str;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return createPromise(this);
            }
            if (i == 2) {
                return forEachCachedView(this);
            }
            return null;
        }
        return reportCreateError(this);
    }

    public static final Object reportCreateError(ALambdaS35S1300000_19 lambda) {
        String str = lambda.key;
        SlcTemplateCreateResult slcTemplateCreateResult = (SlcTemplateCreateResult) lambda.first;
        // The create result may be null, and then both the error code and the error message are
        // reported as null. The category "RENDER_ERROR" and the event "create_view_error" are
        // fixed, and the template context and throwable come from second and third.
        TemplateErrorLogger.report$default(new TemplateErrorLogger(slcTemplateCreateResult == null ? null : Integer.valueOf(slcTemplateCreateResult.errorCode), "RENDER_ERROR", "create_view_error", str, null, ((SlcTemplateCreateResult) lambda.first) == null ? null : ((SlcTemplateCreateResult) lambda.first).errorMessage, 8), (SlcTemplateContext) lambda.second, (Throwable) lambda.third, false, 4);
        return Unit.INSTANCE;
    }

    public static final Object createPromise(ALambdaS35S1300000_19 lambda) {
        return new Promise(new PromiseFactory((RxAttributedElementImpl) lambda.first, lambda.second, lambda.key, lambda.third));
    }

    public static final Object forEachCachedView(ALambdaS35S1300000_19 lambda) {
        SlcTemplateViewCache viewCache = ((ListenerHolder) lambda.second).viewCache;
        String str = lambda.key;
        // The nested lambda is built once, outside the lock, and receives this lambda so it can
        // reach the captured values.
        ALambdaS254S0100000_19 aLambdaS254S0100000_19 = new ALambdaS254S0100000_19(lambda, 19);
        // The lookup and the whole iteration hold the view cache's lock, so the nested lambda runs
        // for each item while the lock is held. Other code that synchronizes on the same cache
        // cannot change it in between.
        synchronized (viewCache) {
            CheckNpeV2.throwNpe2(str, aLambdaS254S0100000_19, 0, 0);
            SlcTemplateViewCache.CacheData cacheData = (SlcTemplateViewCache.CacheData) ViewUtils2.getOrNull(viewCache.cacheMap, str);
            // A key with no cache entry does nothing and still returns Unit.
            if (cacheData != null) {
                for (SlcTemplateViewCacheItem slcTemplateViewCacheItem : cacheData.items) {
                    aLambdaS254S0100000_19.invoke(slcTemplateViewCacheItem);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
