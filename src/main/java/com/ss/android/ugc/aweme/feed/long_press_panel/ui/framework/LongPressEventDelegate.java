/*
 * Turns touches on one view into long-click callbacks and plays a show or hide animation for it.
 * The constructor attaches a touch listener made by TouchListenerFactory and creates a handler on
 * the looper from ViewUtils2. When that handler gets message 9527, it clears waitingForLongPress
 * and calls onLongClickListener with the view. The show and hide animators are built lazily by
 * factories that receive this delegate. playAnimation starts one of the two animators and cancels
 * the other first if it is running.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.ui.framework;

import X.HideAnimatorFactory;
import X.ShowAnimatorFactory;
import X.TouchListenerFactory;
import X.ViewUtils2;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.feed.desc.utils.FeedDescExternalKt;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongPressEventDelegate {
    /**
     * Read once from the system ViewConfiguration in the constructor, so later changes to the
     * system timeout are not picked up by this instance.
     */
    public final long longPressTimeout;
    public final View view;
    public View.OnLongClickListener onLongClickListener;
    public final Lazy showAnimator;
    public final Lazy hideAnimator;
    public Function2<? super View, ? super Float, Unit> onProgressUpdate;
    public final TransmitHandler longPressHandler;
    /**
     * Cleared by the handler just before the long-click listener runs.
     */
    public boolean waitingForLongPress;
    /**
     * When false, playAnimation does nothing, so neither animator is created or started by it.
     */
    public boolean animationEnabled = true;

    public LongPressEventDelegate(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        this.view = view;
        this.longPressTimeout = (long) ViewConfiguration.getLongPressTimeout();
        Looper looper = ViewUtils2.getLooper();
        final LongPressEventDelegate delegate = this;
        TransmitHandler handler = new TransmitHandler(looper) {
            @Override
            public final void handleMessage(Message message) {
                try {
                    // Paired with StackCarrier.restore in the finally block, so restore runs even
                    // when the long-click listener throws.
                    StackCarrier.replay(message);
                    CheckNpeV2.throwNpe1(message, 0);
                    // Posted when the long-press timeout has elapsed
                    if (message.what == 9527) {
                        LongPressEventDelegate delegate2 = delegate;
                        // The flag is cleared before the listener runs, so the listener already
                        // sees the delegate as no longer waiting.
                        delegate2.waitingForLongPress = false;
                        View.OnLongClickListener longClickListener = delegate2.onLongClickListener;
                        // With no listener set, the message is still consumed and the flag is
                        // still cleared.
                        if (longClickListener != null) {
                            longClickListener.onLongClick(delegate2.view);
                        }
                    }
                } finally {
                    StackCarrier.restore();
                }
            }
        };
        QmiHandler.setName2(handler, "LongPressEventDelegate_<init>_handle");
        this.longPressHandler = handler;
        // Each Lazy is built on first getValue, which playAnimation triggers; the factories get
        // this delegate, which is already fully assigned at this point.
        this.showAnimator = FeedDescExternalKt.createLazy(new ShowAnimatorFactory(delegate));
        this.hideAnimator = FeedDescExternalKt.createLazy(new HideAnimatorFactory(delegate));
        ViewUtils2.setTouchListener(view, new TouchListenerFactory(delegate));
    }

    /**
     * Cancels the opposite animator if it is running before starting the requested one, so only
     * one of the pair runs at a time. Each isRunning check calls getValue, so either call builds
     * both animators.
     */
    public final void playAnimation(boolean show) {
        if (this.animationEnabled) {
            if (show) {
                if (((ValueAnimator) this.hideAnimator.getValue()).isRunning()) {
                    ((ValueAnimator) this.hideAnimator.getValue()).cancel();
                }
                ((ValueAnimator) this.showAnimator.getValue()).start();
                return;
            }
            if (((ValueAnimator) this.showAnimator.getValue()).isRunning()) {
                ((ValueAnimator) this.showAnimator.getValue()).cancel();
            }
            ((ValueAnimator) this.hideAnimator.getValue()).start();
        }
    }
}
