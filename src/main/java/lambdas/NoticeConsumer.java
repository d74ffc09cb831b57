package lambdas;

import io.reactivex.functions.Consumer;

/** A notice request's consumer by kind (61, 62, 63 in the notice adapter): hands the value to its action. */
public final class NoticeConsumer implements Consumer<Object> {
    public final Consumer<Object> action;
    public final int kind;

    public NoticeConsumer(Consumer<Object> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Exception {
        action.accept(value);
    }
}
