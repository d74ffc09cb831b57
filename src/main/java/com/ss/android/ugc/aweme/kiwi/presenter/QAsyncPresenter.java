/*
 * The app's Kiwi UI framework: its two-step presenter:
 * bind takes a snapshot of the model (the model itself unless a subclass copies it), runs syncBind
 * with it at once and asyncBind on the view's next message-loop turn, unless an unbind came first;
 * unbind runs asyncUnBind.
 */
package com.ss.android.ugc.aweme.kiwi.presenter;

import android.view.View;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

public abstract class QAsyncPresenter extends QPresenter {
    private int bindCount;

    @Override
    public void onBind(QModel model) {
        QModel snapshot = modelSnapshot(model);
        int bind = ++bindCount;
        syncBind(snapshot);
        View view = getView();
        view.post(() -> {
            if (bind == bindCount) {
                asyncBind(snapshot, view);
            }
        });
    }

    @Override
    public void onUnBind() {
        bindCount++;
        asyncUnBind();
    }

    /** The model that both bind steps get. */
    public QModel modelSnapshot(QModel model) {
        return model;
    }

    public void syncBind(QModel model) {
    }

    public void asyncBind(QModel model, View view) {
    }

    public void asyncUnBind() {
    }
}
