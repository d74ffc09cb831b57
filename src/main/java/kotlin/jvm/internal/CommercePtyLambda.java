/*
 * Wraps a call to CommercePTYSLMManager.handleAwemeEvent with an Aweme, an event label and a
 * timestamp captured at construction, so it can run later as a zero-argument function. Cases 0 and
 * 1 make the same call and return Unit; any other caseIndex returns null.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.commercialize.llm.CommercePTYSLMManager;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CommercePtyLambda extends Lambda implements Function0 {

    public final int caseIndex;
    public Object aweme;
    public String eventLabel;
    /**
     * Passed as it is to handleAwemeEvent on each call.
     */
    public long timestamp;

    public CommercePtyLambda(Aweme aweme, String eventLabel, long timestamp, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.aweme = aweme;
        this.eventLabel = eventLabel;
        this.timestamp = timestamp;
    }

    // Several lambda bodies share this class; caseIndex selects the one to run.
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                CommercePTYSLMManager.handleAwemeEvent((Aweme) aweme, eventLabel, timestamp);
                return Unit.INSTANCE;
            }
            case 1: {
                CommercePTYSLMManager.handleAwemeEvent((Aweme) aweme, eventLabel, timestamp);
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

}
