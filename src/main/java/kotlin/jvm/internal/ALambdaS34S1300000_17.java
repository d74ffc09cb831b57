/*
 * Holds two zero-argument lambda bodies and picks one by kind. Kind 0 registers a Function1
 * callback, wrapped in EventCallbackWrapper, with the global event emitter of a RelaxInstance,
 * then writes the new listener id into a Ref.LongRef. Kind 1 builds a JSONObject of page-tracking
 * fields. The constructor stores every captured value in the untyped slots first, second, key and
 * third, and each body casts them to the types it expects. The creator must therefore pass values
 * that match the kind, or a ClassCastException follows. Any other kind makes invoke return null.
 */
package kotlin.jvm.internal;

import X.BufferTrackInfo;
import X.EventCallbackWrapper;
import X.GlobalEventEmitter;
import X.PageInfo3;

import com.branevan.relaxframework.RelaxInstance;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS34S1300000_17 extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public Object first;
    public Object second;
    public String key;
    public Object third;

    public ALambdaS34S1300000_17(Object obj, Object obj2, String str, Object obj3, int i) {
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
        if (i == 0) {
            return registerListener(this);
        } else if (i != 1) {
            return null;
        } else {
            return toJson(this);
        }
    }

    public static final Object registerListener(ALambdaS34S1300000_17 lambda) {
        Ref.LongRef longRef = (Ref.LongRef) lambda.first;
        RelaxInstance relaxInstance = (RelaxInstance) lambda.second;
        Intrinsics.checkNotNull(relaxInstance);
        GlobalEventEmitter emitter = relaxInstance.getGlobalEventEmitter();
        String str = lambda.key;
        Function1 function1 = (Function1) lambda.third;
        EventCallbackWrapper callback = new EventCallbackWrapper(function1);
        CheckNpeV2.throwNpe2(str, callback, 0, 0);
        // The emitter's counter is raised before use, so a counter at 4 gives this listener id 5
        // and leaves the counter at 5 for the next registration.
        long id = emitter.lastListenerId + 1L;
        emitter.lastListenerId = id;
        LinkedHashMap map = (LinkedHashMap) emitter.listeners;
        // Listeners are grouped per event name and keyed by their id.
        Object listenersForEvent = map.get(str);
        if (listenersForEvent == null) {
            listenersForEvent = new LinkedHashMap<>();
            map.put(str, listenersForEvent);
        }
        ((Map) listenersForEvent).put(id, callback);
        // This is written only after the callback is in the per-event map, so the LongRef ends up
        // holding the id under which the callback is stored for this event name.
        longRef.element = id;
        return Unit.INSTANCE;
    }

    public static final Object toJson(ALambdaS34S1300000_17 lambda) {
        try {
            JSONObject jSONObject = new JSONObject();
            // putOpt leaves out any entry whose value is null, so a missing page, token, buffer
            // info or page info is absent from the JSON rather than present as null.
            jSONObject.putOpt("page", lambda.first);
            jSONObject.putOpt("source_btm_token", lambda.key);
            jSONObject.putOpt("buffer_btm", (BufferTrackInfo) lambda.second);
            jSONObject.putOpt("page_info", (PageInfo3) lambda.third);
            return jSONObject;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
