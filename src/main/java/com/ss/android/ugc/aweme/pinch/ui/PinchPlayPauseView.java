/*
 * An image view that acts as the play/pause toggle in the pinch UI. It holds three icon resource
 * IDs (play, pause and an alternate pause), which the constructor fills with defaults and the
 * setters can replace. showPauseIcon and showNewPauseIcon swap in a pause icon, while the static
 * resetPlayIcon draws the play icon tinted. Each of these also updates the content description, so
 * accessibility services announce the matching state. The static setupListeners attaches the click
 * and touch listeners and, when PinchConfig is enabled, uniform padding.
 */
package com.ss.android.ugc.aweme.pinch.ui;

import app.model.ImageViewUtils;
import app.model.PinchConfig;
import app.model.ViewCleaner;
import app.model.ViewUtils;

import listener.MergedClickListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.dmt.ui.widget.ClickEffectTouchListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class PinchPlayPauseView extends AppCompatImageView {
    public int newPauseIcon;
    public int pauseIcon;
    public int playIcon;
    /**
     * Playback flag stored for callers; nothing in this class reads it to pick an icon.
     */
    public boolean mIsPlaying;

    public final boolean getMIsPlaying() {
        return this.mIsPlaying;
    }

    public final int getNewPauseIcon() {
        return this.newPauseIcon;
    }

    public final int getPauseIcon() {
        return this.pauseIcon;
    }

    public final int getPlayIcon() {
        return this.playIcon;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewCleaner.clean(this);
    }

    public final void showNewPauseIcon() {
        setImageResource(this.newPauseIcon);
        // Passing true selects the description string used with both pause icons.
        setAccessibilityContentDescription(true);
    }

    public final void showPauseIcon() {
        setImageResource(this.pauseIcon);
        setAccessibilityContentDescription(true);
    }

    public final void setMIsPlaying(boolean z) {
        this.mIsPlaying = z;
    }

    public final void setNewPauseIcon(int i) {
        this.newPauseIcon = i;
    }

    public final void setPauseIcon(int i) {
        this.pauseIcon = i;
    }

    public final void setPlayIcon(int i) {
        this.playIcon = i;
    }

    public static void resetPlayIcon(PinchPlayPauseView pinchPlayPauseView) {
        // Unlike the show methods, this applies the play icon through a tint helper with the
        // ConstTextInverse color, and it passes false for the description.
        ImageViewUtils.setTintedImageResource(pinchPlayPauseView, pinchPlayPauseView.playIcon, R.color.ConstTextInverse);
        pinchPlayPauseView.setAccessibilityContentDescription(false);
    }

    private final void setAccessibilityContentDescription(boolean z) {
        setContentDescription(getContext().getString(z ? 2131829106 : 2131829110));
    }

    public PinchPlayPauseView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public static void setupListeners(PinchPlayPauseView pinchPlayPauseView, WeakHandler weakHandler) {
        CheckNpeV2.throwNpe1(weakHandler, 0);
        // Clicks are routed through a MergedClickListener that receives this view and the given
        // WeakHandler.
        ViewUtils.setClickListener(pinchPlayPauseView, new MergedClickListener(true, pinchPlayPauseView, weakHandler, 2));
        ViewUtils.setTouchListener(pinchPlayPauseView, new ClickEffectTouchListener(0.5f, 1.0f));
        // Padding is applied only when the pinch config is enabled, with the same
        // PinchConfig.PADDING on all four sides. Otherwise the existing padding is left untouched.
        if (PinchConfig.isEnabled()) {
            int i = PinchConfig.PADDING;
            pinchPlayPauseView.setPadding(i, i, i, i);
        }
    }

    public PinchPlayPauseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
        // Defaults for the three icons. Callers can override them with the setters before calling
        // the show or reset methods.
        this.playIcon = 2131236751;
        this.pauseIcon = 2131235109;
        this.newPauseIcon = 2131235110;
    }
}
