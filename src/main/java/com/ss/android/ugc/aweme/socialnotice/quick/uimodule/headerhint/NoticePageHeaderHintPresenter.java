/*
 * Shows the header hint text: initViews looks up the hint text view, and bindData observes the
 * view model's state with a callback (code 73) tied to the context's lifecycle owner.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint;

import common.NoticeModel;

import Y.AObjectS114S0100000_17;

import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class NoticePageHeaderHintPresenter extends BaseNoticePresenter<NoticePageHeaderHintVM> {
    /**
     * Null until initViews runs, and still null if the layout has no hint_text view.
     */
    public DuxTextView hintText;
    public NoticePageHeaderHintPresenter() {
        super(NoticePageHeaderHintVM.class);
    }
    @Override
    public final void bindData(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        getViewModel().observeState(getQContext().lifecycleOwner(), new AObjectS114S0100000_17(this, 73));
    }
    @Override
    public final void initViews(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        this.hintText = (DuxTextView) getQuery().find(R.id.hint_text).viewNullable();
    }
}
