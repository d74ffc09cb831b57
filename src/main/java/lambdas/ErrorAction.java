package lambdas;

import io.reactivex.functions.Consumer;

/** A notice request's result or error by kind (14, 15); nothing shows what is done with it, so nothing. */
public final class ErrorAction implements Consumer<Object> {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
