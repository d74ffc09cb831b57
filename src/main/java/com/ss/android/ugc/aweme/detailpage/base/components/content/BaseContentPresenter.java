/*
 * Base content presenter whose lifecycle callback is empty and final, so subclasses cannot react
 * to lifecycle events through it.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.content;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter;

public class BaseContentPresenter extends BaseDetailPresenter {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
