package Y;

import com.ss.android.ugc.aweme.utils.RelationLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Functions with one captured string, chosen by kind. Kind 0: logs that the server answered the approval of user s0's follow request. */
public final class ApproveAnswerLogAction implements Function1<Object, Unit> {
    public final String s0;
    public final int kind;

    public ApproveAnswerLogAction(String s0, int kind) {
        this.s0 = s0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            RelationLog.i("follow_request_log", "approve answered, uid=" + s0);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("no function of kind " + kind);
    }
}
