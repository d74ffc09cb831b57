/*
 * A frame container whose touchOn flag ties together the events of one gesture. Intercept
 * decisions for move and up events depend on that flag, and its setter lets callers clear it from
 * outside.
 */
package com.ss.android.ugc.aweme.bizmodule.common.commonresource.popup.feeddialog;

import model.InterceptAction;
import model.TouchInterceptHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyCommonDialogContainer extends FrameLayout {
    public boolean touchOn;

    public final InterceptAction getInterceptAction() {
        return null;
    }

    public final boolean getTouchOn() {
        return this.touchOn;
    }

    public final void setInterceptAction(InterceptAction interceptAction) {
    }

    public final void setTouchOn(boolean z) {
        this.touchOn = z;
    }

    // Consumes the gesture while a touch is in progress and interception is enabled.
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Evaluated again for every event with the same fixed arguments, before the action is
        // examined.
        boolean shouldIntercept = TouchInterceptHelper.shouldIntercept(false, null);
        if (motionEvent != null) {
            Integer action = motionEvent.getAction();
            if (action != null) {
                // Action 0 is ACTION_DOWN. touchOn is set even when interception is off, so later
                // events of the gesture still count it as in progress.
                if (action.intValue() == 0) {
                    this.touchOn = true;
                    if (shouldIntercept) {
                        return true;
                    }
                } else if (action.intValue() == 2) {
                    if (this.touchOn && shouldIntercept) {
                        return true;
                    }
                } else if (action.intValue() == 1 || action.intValue() == 3) {
                    boolean z = this.touchOn;
                    this.touchOn = false;
                    if (z && shouldIntercept) {
                        return true;
                    }
                }
            }
        }
        // A null event, any other action, or interception being off falls through to FrameLayout's
        // handling.
        return super.onTouchEvent(motionEvent);
    }

    public NearbyCommonDialogContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }
}
