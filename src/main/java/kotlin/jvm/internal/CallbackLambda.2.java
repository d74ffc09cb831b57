/*
 * A one-argument callback whose stored fields are cast to different types depending on `kind`.
 * Kind 0 forwards the stored values, plus the argument incremented by one, to a five-argument
 * function. Kind 1 reports a non-null `Throwable` through a stored `Abnormal` reporter. Any other
 * kind returns null.
 */
package kotlin.jvm.internal;

import X.DitoLoadParams;
import X.LoadType;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.locallife.pdp.mob.Abnormal;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

public class CallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public Object callback;
    public Object recyclerView;
    public int count;
    public Object activity;

    public CallbackLambda(int count, Object activity, Object recyclerView, Object callback, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.recyclerView = recyclerView;
        this.count = count;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // `kind` is final and fixed at construction, so each instance always takes the same
        // branch.
        switch (this.kind) {
            case 0:
                return invokeCase0(this, arg);
            case 1:
                return invokeCase1(this, arg);
            default:
                return null;
        }
    }

    /**
     * Casts the argument to `Number` and passes its `int` value plus one as the fourth argument,
     * with null as the fifth. For example, an argument of 0 is forwarded as 1.
     */
    public static final Object invokeCase0(CallbackLambda self, Object it) {
        ((Function5) self.callback).invoke((RecyclerView) self.recyclerView, (DitoLoadParams) self.activity, self.count, ((Number) it).intValue() + 1, null);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(CallbackLambda self, Object arg) {
        Throwable t = (Throwable) arg;
        // A null argument reports nothing and still returns `Unit`.
        if (t != null) {
            Abnormal abnormal = (Abnormal) self.callback;
            Map<String, String> fields = MapsKt.mapOf(
                    TuplesKt.to("monitor_level", "info"),
                    TuplesKt.to("message", t.getMessage()),
                    TuplesKt.to("loadType", String.valueOf(((LoadType) self.recyclerView).ordinal())),
                    TuplesKt.to("count", String.valueOf(self.count)),
                    TuplesKt.to("activity", ((Activity) self.activity).getClass().getName()));
            // Sends the full stack trace text. In the fields, `loadType` is sent as its enum
            // ordinal and `activity` as the class name of the stored `Activity`.
            abnormal.report("lynx_precreate_failed", Log.getStackTraceString(t), fields);
        }
        return Unit.INSTANCE;
    }
}
