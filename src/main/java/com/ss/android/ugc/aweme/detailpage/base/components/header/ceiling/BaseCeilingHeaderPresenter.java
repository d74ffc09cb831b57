/*
 * Final ceiling-header presenter whose pre-bind hook and lifecycle callback are both empty, so it
 * adds no behaviour to its base class.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.header.ceiling;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter;

public final class BaseCeilingHeaderPresenter extends BaseDetailPresenter {
    @Override
    public final void onBindBefore() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
