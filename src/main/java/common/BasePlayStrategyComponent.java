package common;

import androidx.lifecycle.LifecycleOwner;

/**
 * Base of a feed component that decides when the feed plays: it takes the host, the holder and the
 * lifecycle owner from its ComponentContext; the page tells it when it shows or hides and when to
 * start observing.
 */
public abstract class BasePlayStrategyComponent {
    public final PlayStrategyHost host;
    public final PlayStrategyHolder holder;
    public final LifecycleOwner lifecycleOwner;

    public BasePlayStrategyComponent(ComponentContext componentContext) {
        this.host = componentContext.host;
        this.holder = componentContext.holder;
        this.lifecycleOwner = componentContext.lifecycleOwner;
    }

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void startObserving();
}
