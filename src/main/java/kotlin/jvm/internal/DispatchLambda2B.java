/*
 * Packs five two-argument callbacks into one Function2 over two captured objects, chosen by $type
 * on each invoke. Branch 0 is a predicate that also collects matching JSONObject payloads into a
 * list; branches 1 and 2 copy a template pair's value under each name they receive; branches 3 and
 * 4 write one key and value into both a log parameter map and a JSONObject. Unknown types return
 * null.
 */
package kotlin.jvm.internal;

import com.bytedance.android.live.base.model.NameValuePair;
import com.bytedance.android.livesdkapi.util.url.BasicNameValuePair;
import com.ss.android.ugc.aweme.live.log.LiveLogParam;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public class DispatchLambda2B extends Lambda implements Function2 {
    public final int $type;
    public Object captured1;
    public Object captured2;

    public DispatchLambda2B(Object captured1, Object captured2, int type){
        super(2);
        $type = type;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {



        switch ($type) {

            case 0:
                JSONObject payload = (JSONObject) p2;
                CheckNpeV2.throwNpe2(p1, payload,  0, 0);
                // optString yields an empty string for a missing key, so payloads without __type
                // get false; matches are kept as (p1, payload) pairs in captured2 and return true.
                if (!Intrinsics.areEqual(payload.optString("__type"), "jsb")) {
                    return Boolean.FALSE;
                } else {
                    ((List) captured2).add(TuplesKt.to(p1, payload));
                    return Boolean.TRUE;
                }
            case 1:
                 // Every added pair carries the captured template's value; only the name comes
                 // from p2.
                 String name = (String) p2;
                CheckNpeV2.throwNpe2(p1, name,  0, 0);
                 ((List) captured1)
                        .add(
                                new NameValuePair(name, ((NameValuePair) captured2).getValue()));
                 return Unit.INSTANCE;
            case 2:
                final String key = (String) p2;

                CheckNpeV2.throwNpe2(p1, key,  0, 0);
                ((List) captured1)
                        .add(new BasicNameValuePair(key, ((BasicNameValuePair) captured2).getValue()));
                return Unit.INSTANCE;
            case 3:
                // The catch lets put's checked exception leave invoke, which declares none; the
                // same object is rethrown, not wrapped.
                try {
                    String key3 = (String) p1;

                    CheckNpeV2.throwNpe1(key3,  0);
                    // extraParams gets an empty string in place of null, while the JSONObject
                    // receives the raw value, and org.json's put with null removes the key instead
                    // of storing it.
                    Object value3 = p2;
                    HashMap logExtra = (HashMap) ((LiveLogParam) captured1).extraParams;
                    logExtra
                            .put(
                                    key3,
                                            (value3 == null)
                                                    ? ""
                                                    : value3);
                    (((JSONObject) captured2)).put(key3, value3);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            case 4:
                try {
                    String key2 = (String) p1;

                    CheckNpeV2.throwNpe1(key2,  0);
                    Object value4 = p2;
                    HashMap logExtra2 = (HashMap) ((LiveLogParam) captured1).extraParams;
                    logExtra2
                            .put(
                                    key2,
                                            (value4 == null)
                                                    ? ""
                                                    : value4);
                    (((JSONObject) captured2)).put(key2, value4);

                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }

        }
        return null;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
