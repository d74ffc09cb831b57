/*
 * Base for lifecycle config services whose three methods are final. Both getters return null for
 * any Uri, and onConfigReady does nothing, so subclasses cannot change them.
 */
package com.bytedance.android.anniex.ability.service;

import X.LifecycleConfig;

import android.net.Uri;

import com.bytedance.android.anniex.base.lifecycle.AbsAnnieXLifecycle;

public abstract class BaseAnnieXLifecycleConfigService implements IAnnieXLifecycleConfigService {
    @Override
    public final LifecycleConfig getLifecycleConfig() {
        return null;
    }

    @Override
    public final AbsAnnieXLifecycle getLifecycleForUri(Uri uri) {
        return null;
    }

    @Override
    public final void onConfigReady() {
    }
}
