/*
 * Zero-argument callbacks selected by $t. Cases 1 and 2 run identical code. A fresh
 * EventLogBuilder is filled by the Function1 in l1, z2 is added to its params under
 * is_main_thread, and the event is written to the EventLogSink in l0. Any Throwable is rethrown
 * unchanged. Case 0 takes the listener registered for a config's task id out of the registry's
 * pending map and notifies it with z2. It falls back to the registry's default listener.
 */
package kotlin.jvm.internal;

import X.ConfigContext;
import X.EventLogBuilder;
import X.EventLogSink;
import X.EventTaskListener;
import X.EventTaskRegistry;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS24S0210000_6 extends Lambda implements Function0 {
    public final int $t;
    public Object l0;
    public Object l1;
    /**
     * Used as the is_main_thread value in cases 1 and 2, and as the second argument to onTaskReady
     * in case 0.
     */
    public boolean z2;

    public ALambdaS24S0210000_6(Object obj, Object obj2, boolean z, int i) {
        super(0);
        this.$t = i;
        this.l0 = obj;
        this.l1 = obj2;
        this.z2 = z;
    }

    @Override
    public final Object invoke() {
        switch ($t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            default:
                return null;
        }
    }

    public static final Object invoke$1(ALambdaS24S0210000_6 eventTaskLambda) {
        try {
            EventLogBuilder eventLogBuilder = new EventLogBuilder();
            ((Function1) eventTaskLambda.l1).invoke(eventLogBuilder);
            EventLogSink eventLogSink = (EventLogSink) eventTaskLambda.l0;
            String eventName = eventLogBuilder.eventName;
            JSONObject params = eventLogBuilder.params;
            // If the callback leaves params null, the event is still logged, with null params and
            // no is_main_thread key.
            if (params != null) {
                params.put("is_main_thread", eventTaskLambda.z2);
            }
            eventLogSink.log(eventName, params, eventLogBuilder.realtime, eventLogBuilder.uploadImmediate);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public static final Object invoke$2(ALambdaS24S0210000_6 eventTaskLambda) {
        try {
            EventLogBuilder eventLogBuilder = new EventLogBuilder();
            ((Function1) eventTaskLambda.l1).invoke(eventLogBuilder);
            EventLogSink eventLogSink = (EventLogSink) eventTaskLambda.l0;
            String eventName = eventLogBuilder.eventName;
            JSONObject params = eventLogBuilder.params;
            if (params != null) {
                params.put("is_main_thread", eventTaskLambda.z2);
            }
            eventLogSink.log(eventName, params, eventLogBuilder.realtime, eventLogBuilder.uploadImmediate);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public static final Object invoke$0(ALambdaS24S0210000_6 eventTaskLambda) {
        EventTaskListener eventTaskListener;
        EventTaskRegistry eventTaskRegistry = (EventTaskRegistry) eventTaskLambda.l0;
        String taskId = ((ConfigContext) eventTaskLambda.l1).taskId;
        CheckNpeV2.throwNpe1(taskId, 0);
        // Removing rather than reading the entry means a repeat run for the same task id, with no
        // new registration, goes to the default listener.
        Reference remove = eventTaskRegistry.pendingTasks.remove(taskId);
        // Entries are References, so a listener that has been cleared also falls back to
        // defaultListener. That listener must be non-null, or the call below throws.
        if (remove == null || (eventTaskListener = (EventTaskListener) remove.get()) == null) {
            eventTaskListener = eventTaskRegistry.defaultListener;
        }
        eventTaskListener.onTaskReady((ConfigContext) eventTaskLambda.l1, eventTaskLambda.z2);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
