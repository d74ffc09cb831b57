/*
 * The app's Kiwi UI framework: its two-step presenter:
 * bind runs onSyncBind at once and onAsyncBind on the view's next message-loop turn.
 */
package com.ss.android.ugc.aweme.kiwi.presenter;

import android.view.View;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

public abstract class QAsyncPresenter extends QPresenter {
    @Override
    public void onBind(QModel model) {
        onSyncBind(model);
        View view = getView();
        view.post(() -> onAsyncBind(model, view));
    }

    public void onSyncBind(QModel model) {
    }

    public void onAsyncBind(QModel model, View view) {
    }
}
