/*
 * Runs the pin-top pop view's lifecycle for one show. On show it records a tab event, marks the
 * controller as showing, and starts watching the top-view live data so that a visible top view
 * dismisses this pop. On dismiss it removes that observer, notifies the listener and branches on
 * the reason. A confirm tries to adjust the tab state; on success it commits the state and
 * schedules a follow-up runnable 500 ms later. A failed adjust, or any other reason, reports
 * failure, records the event with a reason and restores the controller.
 */
package com.ss.android.ugc.aweme.homepage.bubble.popview.pintop;

import X.PinTopActionCallback;
import X.PinTopAdjustResult;
import X.PinTopAdjustRunnable;
import X.PinTopConfig;
import X.PinTopDismissListener;
import X.PinTopPopController;
import X.PinTopStore;
import X.PinTopTabEvent;
import X.PinTopTaskSnapshot;
import X.PinTopTabSnackBarState;
import X.PinTopVisibility;
import X.PopViewCallback;
import X.PopViewDismissCallback;
import X.PopViewDismissReason;
import X.ViewUtils2;

import android.widget.Toast;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.PopViewStateWrapper;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;

public final class HomePagePinTopPopViewTask$tryShowPinTopComponent$1$2 implements PopViewCallback {
    public final PopViewContext popViewContext;
    public final PinTopTabSnackBarState tabState;
    public final PinTopPopController controller;
    public final PinTopTaskSnapshot snapshot;
    /**
     * This second snapshot is read only by the confirm branch; onShow and every other path use
     * snapshot.
     */
    public final PinTopTaskSnapshot taskSnapshot;
    public final PopViewStateWrapper stateWrapper;
    public final Observer<PinTopVisibility> topViewObserver;

    public HomePagePinTopPopViewTask$tryShowPinTopComponent$1$2(PopViewDismissCallback dismissCallback,
                                                                PinTopTabSnackBarState tabState,
                                                                PinTopTaskSnapshot snapshot,
                                                                PinTopPopController controller,
                                                                PopViewContext popViewContext,
                                                                PinTopTaskSnapshot taskSnapshot,
                                                                PopViewStateWrapper stateWrapper) {
        this.tabState = tabState;
        this.snapshot = snapshot;
        this.controller = controller;
        this.popViewContext = popViewContext;
        this.taskSnapshot = taskSnapshot;
        this.stateWrapper = stateWrapper;
        // The observer is created once here so that the same instance is added in onShow and
        // removed in onDismiss.
        this.topViewObserver = new HomePagePinTopPopViewTask$tryShowPinTopComponent$1$2$topViewObserver$1<>(dismissCallback);
    }

    @Override
    public final void onShow() {
        PinTopTabSnackBarState pinTopTabSnackBarState = tabState;
        String fromTabId = pinTopTabSnackBarState.getTabId();
        // The same tab id fills both the source tab and the trigger stage of the event.
        String triggerStage = tabState.getTabId();
        PinTopTaskSnapshot pinTopTaskSnapshot = snapshot;
        Map<String, Object> props = pinTopTaskSnapshot.props;
        Object obj = pinTopTaskSnapshot.tabState.getExtra("modified_by");
        // The modified_by extra becomes the trigger source only when it is a String; any other
        // value becomes null.
        String triggerSource = obj instanceof String ? (String) obj : null;
        pinTopTabSnackBarState.update(new PinTopTabEvent(fromTabId, 0, triggerStage, triggerSource, props, 1));
        controller.showing = true;
        // reading the lazy holder makes sure PinTopConfig is initialized
        Lazy<PinTopConfig> lazy = PinTopConfig.instance;
        // The pop's lifecycle owner scopes this observation, and a top view turning visible
        // dismisses this pop through the observer.
        PinTopStore.getInstance().topViewLiveData.observe(popViewContext.getOwner(), topViewObserver, false);
        PinTopDismissListener pinTopDismissListener = snapshot.listener;
        if (pinTopDismissListener != null) {
            pinTopDismissListener.onShown();
        }
    }

    @Override
    public final void onDismiss(PopViewDismissReason popViewDismissReason) {
        CheckNpeV2.throwNpe1(popViewDismissReason, 0);
        controller.showing = false;
        Lazy<PinTopConfig> lazy = PinTopConfig.instance;
        // Removing the observer stops later top-view changes from dismissing a pop that is already
        // gone.
        PinTopStore.getInstance().topViewLiveData.removeObserver(topViewObserver);
        PinTopDismissListener pinTopDismissListener = snapshot.listener;
        if (pinTopDismissListener != null) {
            pinTopDismissListener.onDismissed(popViewDismissReason);
        }
        PinTopTaskSnapshot pinTopTaskSnapshot;
        PinTopPopController pinTopPopController;
        // Only CONFIRM attempts the adjustment; every other reason is reported as the user not
        // clicking the guide bubble.
        switch (popViewDismissReason) {
            case CONFIRM:
                {
                    pinTopTaskSnapshot = taskSnapshot;
                    pinTopPopController = controller;
                    PinTopTaskSnapshot pinTopTaskSnapshot2 = pinTopTaskSnapshot;
                    PopViewContext popViewContext = this.popViewContext;
                    PopViewStateWrapper popViewStateWrapper = stateWrapper;

                    PinTopTabSnackBarState pinTopTabSnackBarState = pinTopTaskSnapshot2.tabState;
                    String tabId = pinTopTabSnackBarState.getTabId();
                    String tabId2 = pinTopTaskSnapshot2.tabState.getTabId();
                    Map<String, Object> props = pinTopTaskSnapshot2.props;
                    Object obj = pinTopTaskSnapshot2.tabState.getExtra("modified_by");
                    PinTopAdjustResult adjust = pinTopTabSnackBarState.adjust(new PinTopTabEvent(tabId, 0, tabId2, obj instanceof String ? (String) obj : null, props, 1));
                    // On success the listener is told first, then the tab state is committed and a
                    // PinTopAdjustRunnable is posted 500 ms later with the controller, snapshot,
                    // context and state wrapper.
                    if (adjust == PinTopAdjustResult.SUCCESS) {
                        PinTopActionCallback pinTopActionCallback = pinTopTaskSnapshot2.listener;
                        if (pinTopActionCallback != null) {
                            pinTopActionCallback.onSuccess();
                        }
                        pinTopTaskSnapshot2.tabState.commit();
                        ThreadUtils.postDelayed(new PinTopAdjustRunnable(pinTopPopController, pinTopTaskSnapshot2, popViewContext, popViewStateWrapper), 500L);
                        return;
                    }
                    // Toast duration 1 is Toast.LENGTH_LONG, and the failure toast is shown before
                    // the listener is told.
                    ViewUtils2.showToast(Toast.makeText(popViewContext.getContext(), "调整失败!", 1));
                    PinTopActionCallback pinTopActionCallback2 = pinTopTaskSnapshot2.listener;
                    if (pinTopActionCallback2 != null) {
                        // The failure carries the actual adjust result, so the listener can see
                        // which outcome blocked the change.
                        pinTopActionCallback2.onFailure(adjust, null);
                    }

                    PinTopTabSnackBarState pinTopTabSnackBarState2 = pinTopTaskSnapshot2.tabState;
                    String tabId3 = pinTopTabSnackBarState2.getTabId();
                    String tabId4 = pinTopTaskSnapshot2.tabState.getTabId();
                    Map<String, Object> props2 = pinTopTaskSnapshot2.props;
                    Object obj2 = pinTopTaskSnapshot2.tabState.getExtra("modified_by");
                    // A failed confirm is recorded with CLOSE as its reason rather than CONFIRM.
                    pinTopTabSnackBarState2.updateWithReason(new PinTopTabEvent(tabId3, 0, tabId4, obj2 instanceof String ? (String) obj2 : null, props2, 1), PopViewDismissReason.CLOSE);
                    // Like the default branch, this passes the state wrapper and the snapshot's
                    // anchor to the controller's restore.
                    pinTopPopController.restore(popViewStateWrapper, pinTopTaskSnapshot2.anchor);
                    return;
                }
            default:
                {
                    PinTopActionCallback pinTopActionCallback = snapshot.listener;
                    if (pinTopActionCallback != null) {
                        pinTopActionCallback.onFailure(PinTopAdjustResult.USER_NOT_CLICK_GUIDE_BUBBLE, null);
                    }

                    PinTopTabSnackBarState pinTopTabSnackBarState = tabState;
                    String tabId3 = pinTopTabSnackBarState.getTabId();
                    String triggerStage2 = tabState.getTabId();
                    PinTopTaskSnapshot pinTopTaskSnapshot3 = snapshot;
                    Map<String, Object> props3 = pinTopTaskSnapshot3.props;
                    Object obj3 = pinTopTaskSnapshot3.tabState.getExtra("modified_by");
                    String triggerSource2 = obj3 instanceof String ? (String) obj3 : null;
                    // Unlike the failed confirm, this records the event with the real dismiss
                    // reason.
                    pinTopTabSnackBarState.updateWithReason(new PinTopTabEvent(tabId3, 0, triggerStage2, triggerSource2, props3, 1), popViewDismissReason);
                    controller.restore(stateWrapper, snapshot.anchor);
                    return;
                }
        }
    }
}
