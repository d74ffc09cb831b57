package Y;

import com.ss.android.ugc.aweme.socialnotice.fans.FollowRequestApiManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Requests with one captured string, chosen by kind. Kind 1: rejects the follow request of the user
 * s0 and answers the server's response (the request's failure is thrown as it came).
 */
public final class FollowRequestRejectCallable implements Callable<Object> {
    public final String s0;
    public final int kind;

    public FollowRequestRejectCallable(String s0, int kind) {
        this.s0 = s0;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (kind == 1) {
            try {
                return FollowRequestApiManager.api.rejectRequest(s0).get();
            } catch (ExecutionException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
        throw new IllegalStateException("no callable of kind " + kind);
    }
}
