package Y;

import java.util.concurrent.Callable;

/**
 * Background work, chosen by kind, holding nothing. The first commit makes it with kind 2 when the
 * avatar's live ring checks a user's live state (AvatarBorderViewController.checkLiveStatus); it
 * shows nothing of what it asks, so it gives no room id (null) and the check hands nothing on.
 */
public final class ACallableS70S0000000_10 implements Callable<Object> {
    public final int kind;

    public ACallableS70S0000000_10(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
