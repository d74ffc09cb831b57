package Y;

import android.os.Message;

import com.ss.android.ugc.aweme.common.BaseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Functions with one captured object, chosen by kind, that hand a request's outcome to the model in
 * l0 as its handler would: kind 7 the response, kind 8 the error.
 */
public final class FollowRequestResultAction implements Function1<Object, Unit> {
    public final Object l0;
    public final int kind;

    public FollowRequestResultAction(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        Message msg = Message.obtain();
        switch (kind) {
            case 7:
                msg.obj = value;
                break;
            case 8:
                msg.obj = value instanceof Exception ? value : new Exception((Throwable) value);
                break;
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
        ((BaseModel<?>) l0).handleMsg(msg);
        return Unit.INSTANCE;
    }
}
