/*
 * Drives the notice page header title. initViews looks up the container, title text, arrow image
 * and dot view through the query, gives the dot a skin background, binds a StateObserver for this
 * presenter through stateBinder and then reports through PageTracker. bindData subscribes to the
 * view model's state for as long as the context's lifecycle owner lives. rotateArrow flips the
 * arrow between two fixed angles and does nothing until initViews has found the arrow view.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.presenter.header;

import common.LifecycleBinder;
import common.NoticeModel;
import common.PageTracker;
import common.StateObserver;

import Y.AObjectS114S0100000_17;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.bytedance.dux.image.DuxImageView;
import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.setting.SkinResourceManager;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.header.NoticePageHeaderTitleVM;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class NoticePageHeaderTitlePresenter extends BaseNoticePresenter<NoticePageHeaderTitleVM> {
    /**
     * Created with the presenter and bound once per initViews call, after the view fields below
     * have been set.
     */
    public final LifecycleBinder stateBinder = new LifecycleBinder();
    /**
     * Set in initViews from viewNullable lookups, so these may stay null when a layout lacks the
     * id.
     */
    public ViewGroup container;
    public DuxTextView titleView;
    public DuxImageView arrowIcon;
    public View dotView;
    public NoticePageHeaderTitlePresenter() {
        super(NoticePageHeaderTitleVM.class);
    }
    @Override
    public final void bindData(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        // The callback gets this presenter and the code 56, and it is tied to the context's
        // lifecycle owner.
        getViewModel().observeState(getQContext().lifecycleOwner(), new AObjectS114S0100000_17(this, 56));
    }
    /**
     * Animates to an absolute angle, not by an offset: true goes to 180 degrees and false to 0, so
     * calling rotateArrow(true) twice leaves the arrow at 180 and does not spin it to 360.
     */
    public final void rotateArrow(boolean rotated) {
        float rotation;
        if (rotated) {
            rotation = 180.0F;
        } else {
            rotation = 0.0F;
        }
        View arrowView = this.arrowIcon;
        // Each step is guarded, so a missing arrow or a null animator skips the animation without
        // throwing.
        if (arrowView != null) {
            ViewPropertyAnimator vpa = arrowView.animate();
            if (vpa != null) {
                vpa = vpa.rotation(rotation); // 旋转
                if (vpa != null) {
                    vpa = vpa.setDuration(200L); // 旋转动画时长 200ms
                    if (vpa != null) {
                        vpa.start(); // 开始执行动画
                    }
                }
            }
        }
    }
    @Override
    public final void initViews(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        this.container = (ViewGroup) getQuery().find(R.id.title_container).viewNullable();
        this.titleView = (DuxTextView) getQuery().find(2131380776).viewNullable();
        this.arrowIcon = (DuxImageView) getQuery().find(R.id.title_arrow).viewNullable();
        View view = getQuery().find(2131373794).viewNullable();
        if (view != null) {
            // The dot only gets a background when its view exists, and the background is built
            // from that view's own context.
            view.setBackground(SkinResourceManager.INSTANCE.getDotBackground(view.getContext(), 2131231282));
        }
        else {
            view = null;
        }
        this.dotView = view;
        // Runs after every view field is assigned, so the StateObserver receives a presenter whose
        // views are already looked up.
        this.stateBinder.bind(getQContext(), new StateObserver(this));
        PageTracker.report();
    }
}
