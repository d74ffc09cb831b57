/*
 * Base presenter whose final onBind ignores the model it receives and runs onBindBefore, then
 * onBindAfter. Those hooks, onPause and onStateChanged are empty here for subclasses to fill in.
 */
package com.ss.android.ugc.aweme.detailpage.arch.components.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

public abstract class BaseDetailPresenter extends QPresenter implements ByteXGenericLifecycleObserver {
    @Override
    public final void onBind(QModel qModel) {
        onBindBefore();
        onBindAfter();
    }

    public void onBindAfter() {
    }

    public void onBindBefore() {
    }

    /**
     * Called for each module's non-null presenter by BaseDetailBusinessComponent.dispatchPause;
     * subclasses override it to react to pause.
     */
    public void onPause() {
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
    }
}
