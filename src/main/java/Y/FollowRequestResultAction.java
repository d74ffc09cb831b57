package Y;

import android.os.Message;

import com.ss.android.ugc.aweme.common.BaseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Functions with one captured object, chosen by kind, that hand a request's outcome to the model
 * as its handler would: kind 7 the response, kind 8 the error.
 */
public final class FollowRequestResultAction implements Function1<Object, Unit> {
    public final Object model;
    public final int kind;

    public FollowRequestResultAction(Object model, int kind) {
        this.model = model;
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
        ((BaseModel<?>) model).handleMsg(msg);
        return Unit.INSTANCE;
    }
}
