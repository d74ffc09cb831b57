/*
 * Runs the filter hint row. initViews finds the container, text and icon and attaches a click
 * listener to the container. bindData observes the view model's state through a
 * FilterHintStateObserver that holds this presenter.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint;

import common.NoticeModel;
import common.ViewUtils2;

import Y.ACListenerS16S0200000_17;
import Y.FilterHintStateObserver;
import Y.AObjectS38S0100000_17;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NoticePageHeaderFilterHintPresenter extends BaseNoticePresenter<NoticePageHeaderFilterHintVM> {
    public final Lazy iconLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 120));
    public final Lazy textLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 121));
    /**
     * Filled by initViews through viewNullable, so each field may be null.
     */
    public View container;
    public TextView hintText;
    public ImageView hintIcon;
    public NoticePageHeaderFilterHintPresenter() {
        super(NoticePageHeaderFilterHintVM.class);
    }
    @Override
    public final void bindData(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        // FilterHintStateObserver receives this presenter and the code 1; delivery follows the
        // context's lifecycle owner.
        getViewModel().observeState(getQContext().lifecycleOwner(), new FilterHintStateObserver(this, 1));
    }
    @Override
    public final void initViews(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        this.container = getQuery().find(R.id.filter_hint_container).viewNullable();
        this.hintText = (TextView) getQuery().find(R.id.filter_hint_text).viewNullable();
        this.hintIcon = (ImageView) getQuery().find(R.id.filter_hint_icon).viewNullable();
        View view = this.container;
        // The listener gets both the container and this presenter (code 53) and is only set when
        // the container was found.
        if (view != null) {
            ViewUtils2.setOnClickListener(view, new ACListenerS16S0200000_17(view, this, 53));
        }
    }
}
