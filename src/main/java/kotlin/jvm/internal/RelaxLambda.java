/*
 * Packs four deferred actions into one Function0 chosen by type tag: setting a custom element's
 * attribute from a lazily computed value, creating a cache object for a holder, dispatching a
 * named event to a target held in a reference cell, and building a diagnostic message about a tag
 * group's child count. The general constructor takes two objects and a name; the second fixes the
 * name "splash_ad_sp" for the cache case. Results differ by tag: Unit for the attribute and event
 * actions, a cache object or null, or a String.
 */
package kotlin.jvm.internal;

import X.EventDispatcher2;
import X.EventPayload2;
import X.SpCache;
import X.SpCacheHolder;
import X.SpCacheLite;
import X.TagGroupLayoutBuilder;

import Y.ActionRunnable;

import android.content.Context;

import com.bytedance.memoryx.StringBuilderCache;
import com.branevan.relaxframework.EventTarget;
import com.branevan.relaxframework.RxCustomElementImpl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RelaxLambda extends Lambda implements Function0 {
    public Object captured;
    public Object capturedContext;
    public String name;
    public final int type;

    public RelaxLambda(Object obj, String str, Object obj2, int i) {
        super(0);
        this.captured = obj;
        this.name = str;
        this.capturedContext = obj2;
        this.type = i;
    }

    public RelaxLambda(SpCacheHolder spCacheHolder, Context context, int i) {
        super(0);
        this.captured = spCacheHolder;
        this.capturedContext = context;
        this.name = "splash_ad_sp";
        this.type = i;
    }

    public static final Object applyAttribute(RelaxLambda lambda) {
        ((RxCustomElementImpl) lambda.captured).setAttribute(lambda.name,
                (String) ((Function0) lambda.capturedContext).invoke());
        return Unit.INSTANCE;
    }

    public static final Object dispatchEvent(RelaxLambda lambda) {
        // The target is read from the reference cell when invoke() runs and must be set by then;
        // checkNotNull throws if it is still null.
        Object element = ((Ref.ObjectRef) lambda.captured).element;
        Intrinsics.checkNotNull(element);
        EventTarget eventTarget = (EventTarget) element;
        String name = lambda.name;
        // A null name becomes an empty event name.
        String eventName = name == null ? "" : name;
        Object params = lambda.capturedContext;
        Intrinsics.checkNotNull(params, "");
        // params must be non-null and usable as a mutable map.
        Map map = TypeIntrinsics.asMutableMap(params);
        EventDispatcher2.dispatch(eventTarget, new EventPayload2(eventName, map));
        return Unit.INSTANCE;
    }

    public static final Object createSpCache(RelaxLambda lambda) {
        SpCacheHolder spCacheHolder = (SpCacheHolder) lambda.captured;
        // A disabled holder yields null; with full caching off, a lightweight cache with flag true
        // is returned, and with skipClear a SpCache is returned directly.
        if (spCacheHolder.enabled) {
            if (!spCacheHolder.fullCacheEnabled) {
                return new SpCacheLite((Context) lambda.capturedContext, lambda.name, true);
            }
            if (spCacheHolder.skipClear) {
                return new SpCache((Context) lambda.capturedContext, lambda.name);
            }
            // When the cleared flag is unset, a SpCache is created and handed with the holder to
            // the holder's executor. Null is returned here too, as it is when the flag is already
            // set.
            if (!spCacheHolder.store.getBoolean("key_has_cleared_sp")) {
                SpCache spCache = new SpCache((Context) lambda.capturedContext, lambda.name);
                SpCacheHolder spCacheHolder1 = (SpCacheHolder) lambda.captured;
                spCacheHolder1.executor.execute(new ActionRunnable(spCache, spCacheHolder1, 11));
            }
        }
        return null;
    }

    public static final Object buildChildCountLog(RelaxLambda lambda) {
        // Values are read at invoke time; for example, wantChildCount 3 with childCount 2 appear
        // in that order, and the message closes with '}'.
        return StringBuilderCache.release(StringBuilderCache.get().append("SlcECTagGroupLayoutBuilder#")
                .append(lambda.name).append(",ECTagGroup has wrong number of children,wantChildCount:")
                .append(((Ref.IntRef) lambda.capturedContext).element).append(",childCount:")
                .append(((TagGroupLayoutBuilder) lambda.captured).childCount).append(".childCount,yogaNodeListSize:")
                .append(((TagGroupLayoutBuilder) lambda.captured).yogaNodeList.size()).append('}'));
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return applyAttribute(this);
            case 1:
                return createSpCache(this);
            case 2:
                return dispatchEvent(this);
            case 3:
                return buildChildCountLog(this);
            default:
                return null;
        }
    }
}
