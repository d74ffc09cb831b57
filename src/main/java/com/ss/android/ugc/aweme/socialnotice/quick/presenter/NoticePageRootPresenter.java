/*
 * Root presenter of the notice page. On data bind it registers itself as a NoticeLifecycleCallback
 * and, behind an experiment flag, recolors one view's background. It then logs a page-show event
 * with the current enter method and adds a shared user-change listener. mustBind registers a
 * NoticeBinder only for BindParams models, and unbinding resets NoticeManager2's state.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.presenter;

import X.NoticeItem;
import X.BindParams;
import X.HeaderHelper;
import X.NoticeManager2;
import X.NoticeBinder;
import X.NoticeLifecycleCallback;
import X.EnterMethodProvider;
import X.NoticeRegistry;

import android.view.View;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.im.IMProxy;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIMust;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.EmptyNoticeVM;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class NoticePageRootPresenter extends BaseNoticePresenter<EmptyNoticeVM> implements QIMust, NoticeLifecycleCallback {
    public final List<NoticeItem> itemList = new ArrayList();

    public NoticePageRootPresenter() {
        super(EmptyNoticeVM.class);
    }

    @Override
    public final void onUnBind() {
        super.onUnBind();
        // The reset runs after the base class has finished its own unbinding.
        NoticeManager2.reset();
    }

    @Override
    public final void onDataBind(BindParams bindParams) {
        CheckNpeV2.throwNpe1(bindParams, 0);
        // Registration happens on every data bind, before any view or event work.
        NoticeRegistry.register(this, NoticeLifecycleCallback.class, this);
        // The background is only recolored when the IM experiment enables it; otherwise the layout
        // color stays.
        if (IMProxy.get().getExperimentService().isModifybackGroundColor()) {
            int nightBackGroundColor = IMProxy.get().getExperimentService().getNightBackGroundColor();
            // The view lookup can come back empty, so the color is set only when the view exists.
            View viewNullable = getQuery().find(2131373817).viewNullable();
            if (viewNullable != null) {
                viewNullable.setBackgroundColor(nightBackGroundColor);
            }
        }
        String enterMethod = new EnterMethodProvider().getEnterMethod();
        EventMapBuilder newBuilder = EventMapBuilder.newBuilder();
        // action_type is always sent as an empty string for this event.
        newBuilder.appendParam("action_type", "");
        newBuilder.appendParam("enter_method", enterMethod);
        MobClickHelper.onEventV3("personal_homepage_notification_page_show", newBuilder.builder());
        // HeaderHelper.userChangeListener is a single shared listener, not one per presenter.
        AccountProxyService.userService().addUserChangeListener(HeaderHelper.userChangeListener);
    }

    @Override
    public final void mustBind(QModel qModel, QUIManager qUIManager) {
        // A null model also fails this check, so nothing is registered.
        if (!(qModel instanceof BindParams)) {
            return;
        }
        // The binder is registered only when a UI manager is present.
        if (qUIManager != null) {
            qUIManager.registerBinder(new NoticeBinder(this));
        }
    }

    @Override
    public final void mustUnbind() {
    }
}
