/*
 * Fills in a title row when bound. This happens only if the model is a PanelModel whose entry for
 * this presenter is a TitleModel; other models leave the views untouched.
 */
package com.ss.android.ugc.aweme.sharer.panelmodel.model;

import X.TitleModel;
import X.ViewUtils2;

import Y.ModelClickListener;

import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.PanelModel;
import com.ss.android.ugc.lifeservices.R;

public final class TitlePresenter extends QPresenter {
    @Override
    public final void onBind(QModel qModel) {
        if (qModel instanceof PanelModel) {
            // The panel model keys its sub-models by presenter instance, so the presenter looks
            // itself up.
            QModel qModel2 = (QModel) ((PanelModel) qModel).getModelMap().get(this);
            if (qModel2 instanceof TitleModel) {
                TextView textView = (TextView) ViewUtils2.findView(R.id.jgd, getView());
                // An empty title keeps whatever text the view already shows.
                if (textView != null && ((TitleModel) qModel2).title.length() > 0) {
                    textView.setText(((TitleModel) qModel2).title);
                }
                View findView = ViewUtils2.findView(R.id.anj, getView());
                if (findView != null) {
                    findView.setVisibility(View.VISIBLE);
                    // The listener receives the outer panel model, not the title sub-model.
                    ViewUtils2.setClickListener(findView, new ModelClickListener(qModel, 53));
                }
                ViewUtils2.findView(R.id.jgx, getView());
            }
        }
    }
}
