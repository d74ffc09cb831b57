package X;

import android.content.Context;

/** The base of a push handler: it handles push models of type T in the given context. */
public abstract class AbstractPushHandler<T> {
    public final Context context;

    public AbstractPushHandler(Context context) {
        this.context = context;
    }
}
