package X;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle of one view holder, kept by JediViewHolderProxyHost for the lifecycle it stands
 * for: a holder's observers watch this proxy instead of the host fragment.
 */
public final class ViewHolderLifecycleProxy implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
