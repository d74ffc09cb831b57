package X;

import android.os.Handler;
import android.os.Message;

import com.android.ttcjpaysdk.verify.utils.DyVerifyTimeHelper;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadProxyWrapper;

/**
 * Counts down from secs, one second a step, sending the helper's handler message 0 with the
 * seconds left in arg1, then message 17 at zero. Stops early when the helper stops or the thread
 * is interrupted.
 */
public final class DyVerifyTimerThread extends ThreadProxyWrapper {
    private final int secs;
    private final DyVerifyTimeHelper helper;

    public DyVerifyTimerThread(int secs, DyVerifyTimeHelper helper) {
        super("DyVerifyTimerThread");
        this.secs = secs;
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.startTime = System.currentTimeMillis();
        for (int left = secs; left > 0; left--) {
            if (!send(0, left)) {
                return;
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
        send(17, 0);
    }

    private boolean send(int what, int left) {
        Handler handler = helper.timerHandler;
        if (!helper.running.get() || handler == null || isInterrupted()) {
            return false;
        }
        handler.sendMessage(Message.obtain(handler, what, left, 0));
        return true;
    }
}
