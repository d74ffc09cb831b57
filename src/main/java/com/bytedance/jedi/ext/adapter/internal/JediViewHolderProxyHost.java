/*
 * Fragment holding view-holder lifecycle state: proxies keyed by Lifecycle, views by integer id,
 * pending actions and a host fragment. Only the views are cleared, when this fragment's view is
 * destroyed.
 */
package com.bytedance.jedi.ext.adapter.internal;

import X.ViewHolderLifecycleProxy;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Fragment that hosts lifecycle proxies for view holders.
 */
public final class JediViewHolderProxyHost extends Fragment {

    public static final String TAG = JediViewHolderProxyHost.class.getCanonicalName();

    public final Map<Lifecycle, ViewHolderLifecycleProxy> lifecycleProxies;

    public final Map<Integer, View> viewsById;

    // for saving pending actions.
    public final Set<Function0<Unit>> pendingActions;

    public Fragment hostFragment;

    public JediViewHolderProxyHost() {
        // Weak keys let an entry go once its Lifecycle is no longer strongly reachable; the linked
        // collections keep insertion order, and the set ignores a duplicate action.
        this.lifecycleProxies = new WeakHashMap<>();
        this.viewsById = new LinkedHashMap<>();
        this.pendingActions = new LinkedHashSet<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewsById.clear();
    }
}
