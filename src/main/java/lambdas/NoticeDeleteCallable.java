package lambdas;

import java.util.concurrent.Callable;

/** The background part of a notice removal; nothing shows what it does, so nothing. */
public final class NoticeDeleteCallable implements Callable<Object> {
    public final String nid;
    public final int kind;

    public NoticeDeleteCallable(String nid, int kind) {
        this.nid = nid;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
