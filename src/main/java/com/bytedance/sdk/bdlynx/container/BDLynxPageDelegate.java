/*
 * Implements the LynxHolder callbacks for a Lynx page container. createLynxView returns early on a
 * null route, dismissLynxView does nothing, and the remaining callbacks end as their inline
 * comments state.
 */
package com.bytedance.sdk.bdlynx.container;

import android.content.Intent;

import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.LynxViewBuilder;
import com.zenlafen.tasm.navigator.LynxHolder;
import com.zenlafen.tasm.navigator.LynxRoute;
import com.zenlafen.tasm.navigator.LynxViewCreationListener;

public class BDLynxPageDelegate implements LynxHolder {
    public boolean lynxViewShown = false;

    static {
        // Runs once when the class loads; the builder is created and discarded.
        new LynxViewBuilder();
    }

    @Override
    public final void createLynxView(LynxRoute lynxRoute, LynxViewCreationListener creationListener) {
        // A null route returns before any Intent is built, so only non-null routes go on.
        if (lynxRoute == null) {
            return;
        }

        new Intent();
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void showLynxView(LynxView view, String route) {
        new Intent();
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void dismissLynxView(LynxView view) {
    }

    @Override
    public final void quit() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
