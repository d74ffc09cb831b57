/*
 * Sets up a detail page's bottom button. Before binding, a click handler is attached to the view
 * found by R.id.fca. Lifecycle events are ignored.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.bottomaction;

import X.ViewUtils2;

import Y.ACListenerS12S0100000_13;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter;
import com.ss.android.ugc.lifeservices.R;

public class BaseBottomButtonPresenter extends BaseDetailPresenter {
    @Override
    public final void onBindBefore() {
        // The listener is built with this presenter and the value 16.
        ViewUtils2.setOnClickListener(getQuery().find(R.id.fca).view(), new ACListenerS12S0100000_13(this, 16));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
