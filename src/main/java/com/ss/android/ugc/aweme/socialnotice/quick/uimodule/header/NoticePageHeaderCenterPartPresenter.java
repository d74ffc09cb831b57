/*
 * Presenter for the header's centre part, bound to EmptyNoticeVM; its initViews only hands the
 * model to CheckNpeV2.throwNpe1, and it adds no bindData of its own.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.uimodule.header;

import common.NoticeModel;

import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.EmptyNoticeVM;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NoticePageHeaderCenterPartPresenter extends BaseNoticePresenter<EmptyNoticeVM> {
    public NoticePageHeaderCenterPartPresenter() {
        super(EmptyNoticeVM.class);
    }
    @Override
    public final void initViews(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
    }
}
