package common;

import androidx.lifecycle.LifecycleOwner;

/**
 * What a feed component is made with: the lifecycle it observes under, the feed host (feed context
 * and feed view model) and the holder of the page's dialog helper.
 */
public class ComponentContext {
    public final LifecycleOwner lifecycleOwner;
    public final PlayStrategyHost host;
    public final PlayStrategyHolder holder;

    public ComponentContext(LifecycleOwner lifecycleOwner, PlayStrategyHost host, PlayStrategyHolder holder) {
        this.lifecycleOwner = lifecycleOwner;
        this.host = host;
        this.holder = holder;
    }
}
