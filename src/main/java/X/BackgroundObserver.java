package X;

import com.ss.android.ugc.aweme.impl.downgrade.OptimizePushProcessImpl;
import com.ss.android.ugc.aweme.lego.Lego;

import io.reactivex.functions.Consumer;

/**
 * Starts the deferred push process once the event that OptimizePushProcessImpl waits for comes.
 */
public final class BackgroundObserver implements Consumer<Object> {
    @Override
    public void accept(Object event) {
        // The app coming back to the front (false) is not the event it waits for.
        if (Boolean.FALSE.equals(event)) {
            return;
        }
        Lego.transaction().add(new OptimizePushProcessImpl.StartPushProcessTask()).commit();
    }
}
