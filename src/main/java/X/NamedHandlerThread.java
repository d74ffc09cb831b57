package X;

import android.os.HandlerThread;
import android.os.Process;

/**
 * A HandlerThread under the name its owner gives it (the name shows in thread dumps), at the default
 * priority unless one is given.
 */
public class NamedHandlerThread extends HandlerThread {
    public NamedHandlerThread(String name) {
        super(name, Process.THREAD_PRIORITY_DEFAULT);
    }

    public NamedHandlerThread(String name, int priority) {
        super(name, priority);
    }
}
