/*
 * Base of the common bar's style presenters: on bind it keeps the bar's view and asks the style
 * whether the bar shows, given whether the card is a photo card that carries its aweme.
 */
package com.ss.android.ugc.aweme.base.module.detailcommonbar;

import android.view.View;

import app.model.PhotosCardModel;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

public abstract class CommonBarPresenter extends QPresenter {
    private QModel model;

    public abstract int getStyle();

    public abstract void updateVisibility(boolean hasPicture, boolean animated, boolean expanded);

    public View getBarView() {
        return getView();
    }

    @Override
    public void onBind(QModel model) {
        this.model = model;
        onBind();
    }

    public void onBind() {
        boolean hasPicture = model instanceof PhotosCardModel && ((PhotosCardModel) model).data.getAweme() != null;
        updateVisibility(hasPicture, false, false);
    }
}
