/*
 * Holds an owner, a start time, a page name and a page event. When invoked, it either records a
 * PageTrace on the owner's tracer (index 0) or passes the same values to BatchCounter.recordPage
 * (index 1). owner is cast to TracerOwner for index 0 and to BatchCounter for index 1, so the
 * wrong owner type fails with ClassCastException.
 */
package kotlin.jvm.internal;

import app.PageEvent;
import app.BatchCounter;
import app.TracerOwner;
import app.PageTracer;
import app.TraceTimes;
import app.TraceTimeProvider;

import com.bytedance.timon.log.codec_v2.PageTrace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS4S1200100_21 extends Lambda implements Function0 {
    public final int switchIndex;
    public Object owner;
    public long startTime;
    public String pageName;
    public Object listener;

    public static final Object body1(ALambdaS4S1200100_21 self) {
        // The argument order differs from the constructor: the page name and event come before the
        // start time.
        BatchCounter.recordPage(
                (BatchCounter) self.owner,
                self.pageName,
                (PageEvent) self.listener,
                self.startTime
        );
        return Unit.INSTANCE;
    }

    public static final Object body0(ALambdaS4S1200100_21 self) {
        PageTracer tracer = ((TracerOwner) self.owner).getTracer();
        TraceTimeProvider provider = TraceTimes.provider;

        // Time relative to the trace base time.
        int duration = (int) (self.startTime - ((Number) TraceTimes.baseTime.getValue()).longValue());
        String pageName = self.pageName;
        PageEvent listener = (PageEvent) self.listener;

        // The trace carries the relative duration, not the raw start time.
        tracer.trace(new PageTrace(duration, pageName, listener));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Indices other than 0 and 1 return null and do nothing.
        switch (switchIndex) {
            case 0: return body0(this);
            case 1: return body1(this);
        }
        return null;
    }

    public ALambdaS4S1200100_21(Object owner, long startTime, String pageName, Object listener, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.owner = owner;
        this.startTime = startTime;
        this.pageName = pageName;
        this.listener = listener;
    }
}
