/*
 * Waits, for a ttpay call that pays in a mini app (service 98), until the mini app's pay page
 * finishes, and tells the page which url it finished with.
 */
package X;

import com.android.ttcjpaysdk.base.eventbus.BaseEvent;
import com.android.ttcjpaysdk.base.eventbus.Observer;
import com.android.ttcjpaysdk.base.framework.event.CJPayFinishH5ActivityEvent;

public final class MicroAppHandler implements Observer {
    private final JsbPayCallback callback;

    public MicroAppHandler(JsbPayCallback callback) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends BaseEvent>[] listEvents() {
        return new Class[]{CJPayFinishH5ActivityEvent.class};
    }

    @Override
    public void onEvent(BaseEvent event) {
        CJPayEventBus.unregister(this);
        callback.code = 0;
        callback.data = ((CJPayFinishH5ActivityEvent) event).url;
        callback.onSuccess();
    }
}
