/*
 * Single-argument functions built around a captured event type: variant 0 makes a RemindEventInfo
 * for that type, and variants 1 and 2 test whether a RemindEventRecord has that type.
 */
package kotlin.jvm.internal;

import X.RemindEventInfo;

import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.reminder.implement.RemindEventRecord;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public class RemindEventFilterLambda extends Lambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * This is the event type that every variant uses, either to build the info or to compare
     * against.
     */
    public int eventType;

    public RemindEventFilterLambda(int eventType, int variant) {
        super(1);
        this.variant = variant;
        this.eventType = eventType;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                return createRecord(this, p1);
            case 1:
                return matchesEventType(this, p1);
            case 2:
                return matchesEventTypeAlt(this, p1);
            default:
                return null;
        }
    }

    public static final Object createRecord(RemindEventFilterLambda lambda, Object requiredInfo) {
        // The argument is checked but not used, so the result depends only on eventType.
        CheckNpeV2.throwNpe1(requiredInfo, 0);
        return new RemindEventInfo(lambda.eventType);
    }

    public static final Object matchesEventType(RemindEventFilterLambda lambda, Object record) {
        RemindEventRecord event = (RemindEventRecord) record;
        CheckNpeV2.throwNpe1(event, 0);
        // The comparison is autoboxed to a Boolean; for example, eventType 3 against a record of
        // type 3 yields true, and against a record of type 4 yields false.
        return event.getEventType() == lambda.eventType;
    }

    public static final Object matchesEventTypeAlt(RemindEventFilterLambda lambda, Object record) {
        RemindEventRecord event = (RemindEventRecord) record;
        CheckNpeV2.throwNpe1(event, 0);
        // This has the same test as variant 1.
        return event.getEventType() == lambda.eventType;
    }
}
