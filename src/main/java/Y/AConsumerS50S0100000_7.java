package Y;

import X.DitoCacheRequest;

import android.os.Message;

import com.ss.android.ugc.aweme.common.BaseModel;

import io.reactivex.functions.Consumer;

/**
 * Rx consumers with one captured object, chosen by kind. Kinds 62 and 63 answer the collection
 * page's pre-request (target, a DitoCacheRequest): 62 keeps its answer, 63 its error. Kinds 60 and 61
 * hand the nearby feed's Rx fetch (target, its model) its page or its error, as a task's message would.
 * Other kinds
 * show nothing in a built caller and do nothing.
 */
public final class AConsumerS50S0100000_7 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public AConsumerS50S0100000_7(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 60:
            case 61:
                Message msg = Message.obtain();
                msg.obj = kind == 61 && !(value instanceof Exception) ? new Exception((Throwable) value) : value;
                ((BaseModel<?>) target).handleMsg(msg);
                return;
            case 62:
                ((DitoCacheRequest) target).onResponse(value);
                return;
            case 63:
                ((DitoCacheRequest) target).onError((Throwable) value);
                return;
            default:
                return;
        }
    }
}
