/*
 * Base for interest-page presenters. Binding keeps the model only when it is an InterestModel and
 * otherwise stores null, so subclasses must null-check interestModel before using it.
 */
package com.ss.android.ugc.aweme.interest.quick;

import X.InterestModel;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIMust;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

public abstract class InterestPageBasePresenter extends QPresenter implements QIMust {
 public InterestModel interestModel;

 @Override
 public void mustBind(QModel qModel, QUIManager qUIManager) {
  this.interestModel = qModel instanceof InterestModel ? (InterestModel) qModel : null;
 }
}
