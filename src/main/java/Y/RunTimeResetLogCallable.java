package Y;

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

import java.util.concurrent.Callable;

import common.ClientAiEventLogger;

/** Background work with one captured object, chosen by kind. Kind 6: reports that the ad's run throttle was reset. */
public final class RunTimeResetLogCallable implements Callable<Object> {
    public final Object l0;
    public final int kind;

    public RunTimeResetLogCallable(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 6) {
            ClientAiEventLogger.log((AwemeRawAd) l0, "reset_run_time", "0", "", null);
            return null;
        }
        throw new IllegalStateException("no callable of kind " + kind);
    }
}
