/*
 * Sets up the interest page's title bar when the presenter is bound. It finds the bar in the UI
 * manager's root view, picks a title from the bound model, installs a click listener tied to this
 * presenter, then tints the end button and sets its icon. Each step tolerates a missing bar or
 * model by skipping that view update.
 */
package com.ss.android.ugc.aweme.interest.quick.title;

import X.InterestModel;
import X.InterestPage;
import X.InterestTitleBarClickListener;
import X.ViewUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.bytedance.dux.titlebar.DuxNormalTitleBar;
import com.ss.android.ugc.aweme.interest.quick.InterestPageBasePresenter;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.lifeservices.R;

import java.util.List;

public final class InterestPageTitleBarPresenter extends InterestPageBasePresenter {
 public DuxNormalTitleBar titleBar;

 @Override
 public final void onBind(QModel qModel) {
 }

 @Override
 public final void mustBind(QModel qModel, QUIManager qUIManager) {
  // This call must come first, because it sets interestModel before the title logic below reads
  // it.
  super.mustBind(qModel, qUIManager);
  DuxNormalTitleBar duxNormalTitleBar = null;
  if (qUIManager != null) {
   View rootView = qUIManager.rootView();
   if (rootView != null) {
    // The bar stays null when the UI manager or its root view is absent, and every later title bar
    // step then does nothing.
    duxNormalTitleBar = (DuxNormalTitleBar) ViewUtils.findView(R.id.dus, rootView);
   }
  }
  this.titleBar = duxNormalTitleBar;
  if (duxNormalTitleBar != null) {
   duxNormalTitleBar.setStartBtnIcon(2131234106);
  }
  boolean singlePage = true;
  InterestModel interestModel = this.interestModel;
  // Only a list of exactly one page counts as a single page. For example, a list of two pages with
  // a model title shows the model title, while one page whose title is null keeps the fixed
  // default even if the model has its own title.
  if (interestModel == null || interestModel.pages == null || interestModel.pages.size() != 1) {
   singlePage = false;
  }
  String title = "发现";
  if (singlePage) {
   // A single page shows its own title
   DuxNormalTitleBar duxNormalTitleBar2 = this.titleBar;
   if (duxNormalTitleBar2 != null) {
    InterestModel interestModel2 = this.interestModel;
    if (interestModel2 != null) {
     List<InterestPage> list = interestModel2.pages;
     if (!(list == null || list.get(0) == null || list.get(0).title == null)) {
      title = list.get(0).title;
     }
    }
    duxNormalTitleBar2.setTitle(title);
   }
  } else {
   DuxNormalTitleBar duxNormalTitleBar3 = this.titleBar;
   if (duxNormalTitleBar3 != null) {
    InterestModel interestModel3 = this.interestModel;
    if (interestModel3 != null) {
     String modelTitle = interestModel3.title;
     if (modelTitle != null) {
      title = modelTitle;
     }
    }
    duxNormalTitleBar3.setTitle(title);
   }
  }
  DuxNormalTitleBar duxNormalTitleBar4 = this.titleBar;
  if (duxNormalTitleBar4 != null) {
   duxNormalTitleBar4.setOnTitleBarClickListener(new InterestTitleBarClickListener(this));
  }
  DuxNormalTitleBar duxNormalTitleBar5 = this.titleBar;
  Context context = duxNormalTitleBar5 != null ? duxNormalTitleBar5.getContext() : null;
  // The tint is TextPrimary resolved against the title bar's own context, so it needs the bar, its
  // context and its end button.
  if (!(context == null || this.titleBar == null || this.titleBar.getEndBtn() == null)) {
   this.titleBar.getEndBtn().setImageTintList(ColorStateList.valueOf(ViewUtils.getColor(R.color.TextPrimary, context)));
  }
  DuxNormalTitleBar duxNormalTitleBar6 = this.titleBar;
  if (duxNormalTitleBar6 != null) {
   duxNormalTitleBar6.setEndBtnIcon(2131239645);
  }
 }

 @Override
 public final void mustUnbind() {
 }
}
