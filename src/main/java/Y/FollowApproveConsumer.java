package Y;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumers with one captured object, chosen by kind. Kinds 51 to 53 (the follow-request
 * approval's answer, success and error) hand each value to the function in l0.
 */
public final class FollowApproveConsumer implements Consumer<Object> {
    public final Object l0;
    public final int kind;

    public FollowApproveConsumer(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 51:
            case 52:
            case 53:
                ((Function1<Object, ?>) l0).invoke(value);
                return;
            default:
                throw new IllegalStateException("no consumer of kind " + kind);
        }
    }
}
