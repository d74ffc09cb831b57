package X;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.ec.host.api.hybrid.ECBaseBridgeMethod;

/**
 * Hands the lifecycle events of the page that holds a plug-in bridge method on to that method.
 */
public final class PluginLifecycleObserver implements LifecycleEventObserver {
    private final ECBaseBridgeMethod method;

    public PluginLifecycleObserver(ECBaseBridgeMethod method) {
        this.method = method;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        method.onStateChanged(source, event);
    }
}
