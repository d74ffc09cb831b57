package common;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.kiwi.presenter.QContext;

/**
 * Ties an observer to the lifecycle of the page a presenter's context belongs to; binding again
 * moves it to the new page. Without a lifecycle owner the observer stays unbound.
 */
public final class LifecycleBinder {
    private LifecycleOwner owner;
    private LifecycleObserver observer;

    public void bind(QContext context, LifecycleObserver observer) {
        if (this.owner != null && this.observer != null) {
            this.owner.getLifecycle().removeObserver(this.observer);
        }
        this.owner = context == null ? null : context.lifecycleOwner();
        this.observer = observer;
        if (this.owner != null && observer != null) {
            this.owner.getLifecycle().addObserver(observer);
        }
    }
}
