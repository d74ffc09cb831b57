/*
 * Bridges cube load events into a Dito page. bindViewModel adds the plugin to the static
 * CubePrefetchRegistry.listeners and removes it when the plugin-destroy LiveData emits. Attach and
 * detach callbacks are wrapped in actions and handed, with the view model, to DitoPageUtils.post
 * instead of being handled inline. findDitoView finds the BaseDitoView that encloses a view.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.CubeLoadListener;
import X.CubePrefetchRegistry;
import X.DitoCubeAttachAction;
import X.DitoCubeDetachAction;
import X.DitoPageUtils;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.Observer;

import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance;
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DitoCubeListenerPlugin extends AbsDitoPlugin implements CubeLoadListener {
    /**
     * Walks up the parent chain recursively, starting with the view itself, and returns the first
     * BaseDitoView. It returns null for a null view, for a view with no parent, or when a parent
     * is not a View, as at the root of a window.
     */
    public static final BaseDitoView findDitoView(final View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof BaseDitoView) {
            return (BaseDitoView)view;
        }
        if (view.getParent() != null) {
            final ViewParent parent = view.getParent();
            View parentView;
            if (parent instanceof View) {
                parentView = (View)parent;
            } else {
                parentView = null;
            }
            return findDitoView(parentView);
        }
        return null;
    }

    @Override
    public final void onCubeAttached(final CubeInstance cubeInstance) {
        CheckNpeV2.throwNpe1(cubeInstance, 0);
        DitoPageUtils.post(this.requireViewModel(), new DitoCubeAttachAction(this, cubeInstance));
    }

    @Override
    public final void onCubeDetached(final CubeInstance cubeInstance) {
        CheckNpeV2.throwNpe1(cubeInstance, 0);
        DitoPageUtils.post(this.requireViewModel(), new DitoCubeDetachAction(this, cubeInstance));
    }

    @Override
    public final void bindViewModel(final DitoViewModel ditoViewModel) {
        CheckNpeV2.throwNpe1(ditoViewModel, 0);
        super.bindViewModel(ditoViewModel);
        // The registry is static, so the plugin stays reachable and keeps receiving cube callbacks
        // until the destroy observer below removes it.
        CubePrefetchRegistry.listeners.add(this);
        this.requireViewModel().getDataCenter().getPluginDestroyLiveData().observeForever(new Observer() {
            @Override
            public final void onChanged(final Object o) {
                CheckNpeV2.throwNpe1(o, 0);
                CubePrefetchRegistry.listeners.remove(DitoCubeListenerPlugin.this);
            }
        });
    }
}
