/*
 * A tablet variant of the slides pinch bar that supplies its own layout and restyles the shared
 * controls. bind runs the base binding first, then shows one of two child views according to
 * shouldShowPrimaryView() and widens the tap area of the play/pause, download and speed buttons.
 * adjustButtonSizes separately shrinks the same three buttons to a fixed square, and does so only
 * when PinchConfig reports the feature as enabled.
 */
package com.ss.android.ugc.aweme.pinch.ui;

import app.model.PinchConfig;
import app.model.PinchEvent;
import app.model.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.dux.tools.ViewExtensionsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.math.MathKt;

public final class PadSlidesPinchBar extends SlidesPinchBar {
    @Override // com.ss.android.ugc.aweme.pinch.ui.SlidesPinchBar
    public final void adjustButtonSizes() {
        // When the config is off, the buttons keep the size their layout gave them. The three
        // buttons are handled alike: a missing view or missing layout params is skipped rather
        // than failing, so the other buttons are still resized.
        if (PinchConfig.isEnabled()) {
            View mPlayPauseView = getMPlayPauseView();
            if (mPlayPauseView != null) {
                ViewGroup.LayoutParams layoutParams = mPlayPauseView.getLayoutParams();
                if (layoutParams != null) {
                    // applyDimension with unit 1 (dip) converts 23 dp to pixels using the app's
                    // display density. At density 2.0 that gives 46.0, which rounds to 46 px, and
                    // the same value goes to both width and height.
                    layoutParams.width = MathKt.roundToInt(TypedValue.applyDimension(1, (float) 23, ViewUtils.getAppContext().getDisplayMetrics()));
                    layoutParams.height = MathKt.roundToInt(TypedValue.applyDimension(1, (float) 23, ViewUtils.getAppContext().getDisplayMetrics()));
                }
            }
            View mDownloadBtn = getMDownloadBtn();
            if (mDownloadBtn != null) {
                ViewGroup.LayoutParams layoutParams2 = mDownloadBtn.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.width = MathKt.roundToInt(TypedValue.applyDimension(1, (float) 23, ViewUtils.getAppContext().getDisplayMetrics()));
                    layoutParams2.height = MathKt.roundToInt(TypedValue.applyDimension(1, (float) 23, ViewUtils.getAppContext().getDisplayMetrics()));
                }
            }
            View mSpeedBtn = getMSpeedBtn();
            if (mSpeedBtn != null) {
                ViewGroup.LayoutParams layoutParams3 = mSpeedBtn.getLayoutParams();
                if (layoutParams3 != null) {
                    layoutParams3.width = MathKt.roundToInt(TypedValue.applyDimension(1, (float) 23, ViewUtils.getAppContext().getDisplayMetrics()));
                    layoutParams3.height = MathKt.roundToInt(TypedValue.applyDimension(1, (float) 23, ViewUtils.getAppContext().getDisplayMetrics()));
                }
            }
        }
    }

    /**
     * The default style attribute passed to the base constructor is always 0.
     */
    public PadSlidesPinchBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }

    @Override // com.ss.android.ugc.aweme.pinch.ui.SlidesPinchBar
    public final void bind(PinchEvent pinchEvent) {
        View view;
        CheckNpeV2.throwNpe1(pinchEvent, 0);
        // The base binding runs first, so the visibility and touch-area settings below are applied
        // after whatever it does to the same views.
        super.bind(pinchEvent);
        View mRootView = getMRootView();
        View view2 = null;
        // With no root view, both lookups yield null and the visibility toggle below does nothing.
        if (mRootView != null) {
            view = ViewUtils.findView(2131364215, mRootView);
        } else {
            view = null;
        }
        View mRootView2 = getMRootView();
        if (mRootView2 != null) {
            view2 = ViewUtils.findView(2131364129, mRootView2);
        }
        // Exactly one of the two views is shown. The chosen view gets visibility 0 (VISIBLE) and
        // the other gets 8 (GONE), so the hidden one also gives up its space in the layout.
        if (shouldShowPrimaryView()) {
            if (view != null) {
                view.setVisibility(0);
            }
            if (view2 != null) {
                view2.setVisibility(8);
            }
        } else {
            if (view != null) {
                view.setVisibility(8);
            }
            if (view2 != null) {
                view2.setVisibility(0);
            }
        }
        // Each present button gets its touch area expanded by 36 dp converted to pixels, for
        // example 108 px at density 3.0. Buttons that are absent are skipped.
        AppCompatImageView mPlayPauseView = getMPlayPauseView();
        if (mPlayPauseView != null) {
            ViewExtensionsKt.expandTouchArea(mPlayPauseView, MathKt.roundToInt(TypedValue.applyDimension(1, (float) 36, ViewUtils.getAppContext().getDisplayMetrics())));
        }
        AppCompatImageView mDownloadBtn = getMDownloadBtn();
        if (mDownloadBtn != null) {
            ViewExtensionsKt.expandTouchArea(mDownloadBtn, MathKt.roundToInt(TypedValue.applyDimension(1, (float) 36, ViewUtils.getAppContext().getDisplayMetrics())));
        }
        PinchSpeedView mSpeedBtn = getMSpeedBtn();
        if (mSpeedBtn != null) {
            ViewExtensionsKt.expandTouchArea(mSpeedBtn, MathKt.roundToInt(TypedValue.applyDimension(1, (float) 36, ViewUtils.getAppContext().getDisplayMetrics())));
        }
    }

    /**
     * Layout resource ID this subclass reports through the SlidesPinchBar override.
     */
    @Override // com.ss.android.ugc.aweme.pinch.ui.SlidesPinchBar
    public int getLayoutId() {
        return 2131561197;
    }
}
