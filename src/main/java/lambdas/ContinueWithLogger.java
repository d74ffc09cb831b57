package lambdas;

import bolts.Continuation;
import bolts.Task;

/** Runs after a notice delete; it logs nothing (nothing shows what), and passes on nothing. */
public final class ContinueWithLogger implements Continuation<Object, Object> {
    public final int kind;

    public ContinueWithLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
