package X;

import android.os.Handler;

/** The follow result callback of a notice row's follow button: holds its row, handler and after-follow task. */
public final class FollowCallback {
    public final Object holder;
    public final Handler handler;
    public final Runnable afterFollow;

    public FollowCallback(Object holder, Handler handler, Runnable afterFollow) {
        this.holder = holder;
        this.handler = handler;
        this.afterFollow = afterFollow;
    }
}
