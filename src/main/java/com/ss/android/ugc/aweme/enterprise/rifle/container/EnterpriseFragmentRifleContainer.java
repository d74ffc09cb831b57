/*
 * A Rifle container that loads its page through a fragment-based load strategy and tells a
 * fragment handler when it becomes visible or hidden. createLoadStrategy builds a
 * FragmentLoadContainerStrategy from the given context and load params. show and release each run
 * the base behaviour first. Then, when the inherited containerHandler is a fragment handler, they
 * call its onShow or onHide. Lifecycle events are ignored, so visibility changes reach the handler
 * only through show and release.
 */
package com.ss.android.ugc.aweme.enterprise.rifle.container;

import common.ContainerLoadParams;
import common.FragmentLoadContainerStrategy;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.android.rifle.container.ILoadContainerStrategy;
import com.bytedance.ies.android.rifle.loader.IRifleContainerFragmentHandler;
import com.ss.android.ugc.aweme.enterprise.rifle.AbsEnterpriseRifleContainer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class EnterpriseFragmentRifleContainer extends AbsEnterpriseRifleContainer {
    @Override
    public final ILoadContainerStrategy createLoadStrategy(Context context, ContainerLoadParams params) {
        CheckNpeV2.throwNpe2(context, params, 0, 0);
        // The strategy is rebuilt on every call from the context and params passed in; no instance
        // is cached.
        ILoadContainerStrategy strategy = new FragmentLoadContainerStrategy(context, params);
        return strategy;
    }

    /**
     * Does nothing on lifecycle events; the handler is driven only by show and release.
     */
    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }

    @Override
    public final void release() {
        // Base release runs before the handler is told it is hidden.
        super.release();
        // Only a fragment handler receives onHide; a handler of any other type, or no handler, is
        // left alone.
        if (this.containerHandler instanceof IRifleContainerFragmentHandler) {
            IRifleContainerFragmentHandler iRifleContainerFragmentHandler = (IRifleContainerFragmentHandler) this.containerHandler;
            if (iRifleContainerFragmentHandler != null) {
                iRifleContainerFragmentHandler.onHide();
            }
        }
    }

    @Override
    public final void show() {
        // Base show runs first, so the handler's onShow comes after the container is shown.
        super.show();
        if (this.containerHandler instanceof IRifleContainerFragmentHandler) {
            IRifleContainerFragmentHandler iRifleContainerFragmentHandler = (IRifleContainerFragmentHandler) this.containerHandler;
            if (iRifleContainerFragmentHandler != null) {
                iRifleContainerFragmentHandler.onShow();
            }
        }
    }
}
