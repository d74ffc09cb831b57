/*
 * Holds three tagged zero-argument actions built from one object slot and one boolean. Tag 0
 * returns a debug string. It joins shouldPollBuffer, the flag of the shared static
 * PlaybackState2.pausedInfo and the element of a Ref.ObjectRef. Tags 1 and 2 report to
 * EventTracker9 for a PageInfo3, with a JSON object carrying the boolean under "isBack". Any other
 * tag returns null.
 */
package kotlin.jvm.internal;

import X.EventTracker9;
import X.PageInfo3;
import X.PlaybackState2;
import X.PausedInfo;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS49S0110000_17 extends Lambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.tag;
        if (i == 0) {
            StringBuilder sb = StringBuilderCache.get().append("shouldPollBuffer=").append(this.shouldPollBuffer)
                    .append(", pausedInfo.flag=");
            // pausedInfo is read from static state when invoke runs, not when the lambda is built.
            // If it is null, the string shows "null" for the flag.
            PausedInfo pausedInfo = PlaybackState2.pausedInfo;
            return StringBuilderCache.release(sb.append(pausedInfo != null ? pausedInfo.flag : null).append(", bufferBtm=")
                    .append(((Ref.ObjectRef) this.bufferRef).element));
        } else if (i == 1) {
            try {
                EventTracker9 eventTracker9 = EventTracker9.INSTANCE;
                PageInfo3 pageInfo3 = (PageInfo3) this.bufferRef;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("isBack", this.shouldPollBuffer);
                // A failing JSONObject.put is rethrown unchanged through sneakyThrow.
                return EventTracker9.report(eventTracker9, pageInfo3, jSONObject);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else if (i != 2) {
            return null;
        } else {
            // Tag 2 does exactly what tag 1 does.
            try {
                EventTracker9 eventTracker92 = EventTracker9.INSTANCE;
                PageInfo3 pageInfo32 = (PageInfo3) this.bufferRef;
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("isBack", this.shouldPollBuffer);
                return EventTracker9.report(eventTracker92, pageInfo32, jSONObject2);
            } catch (Throwable th2) {
                throw sneakyThrow(th2);
            }
        }
    }

    /**
     * This slot holds a Ref.ObjectRef for tag 0 and a PageInfo3 for tags 1 and 2. The cast in
     * invoke fails if the other kind is stored.
     */
    public Object bufferRef;
    public boolean shouldPollBuffer;
    public final int tag;

    public ALambdaS49S0110000_17(Object obj, boolean z, int i) {
        super(0);
        this.tag = i;
        this.shouldPollBuffer = z;
        this.bufferRef = obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
