/*
 * The app's Kiwi UI framework: its presenter contract:
 * QUIManager binds a module's view to a model through it, and unbinds it.
 */
package com.ss.android.ugc.aweme.kiwi.presenter;

import android.view.View;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

public interface QIPresenter {
    void bind(QModel model, View view, QUIManager uiManager);

    void unbind();
}
