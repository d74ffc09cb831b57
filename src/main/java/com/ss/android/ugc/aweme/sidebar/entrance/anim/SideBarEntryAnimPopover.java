/*
 * Shows a bubble image in a popup window for the sidebar entrance animation and tears it down
 * once. The constructor builds the content from a BubbleImageLayout and sizes the window from dp
 * values supplied by SideBarCommonBridgeService. dismiss() is guarded by a flag, so only the first
 * call does any work. That call cancels a running animator set, restores the shared anchor view's
 * alpha and scale, and then closes the window. It runs an extra preparation step before closing
 * only when the app is in the background and the feature gate is on.
 */
package com.ss.android.ugc.aweme.sidebar.entrance.anim;

import X.BubbleImageLayout;
import X.AppForegroundChecker;
import X.SideBarFeatureGate;
import X.PopoverDismissHelper;
import X.SideBarEntryType;
import X.SideBarEntryAltType;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.dux.widget.DuxRadiusImageView;
import com.bytedance.ies.ugc.appcontext.ApplicationHolder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.ability.ISideBarEntranceViewAbility;
import com.ss.android.ugc.aweme.base.ui.bridge.SideBarCommonBridgeService;
import com.ss.android.ugc.aweme.commercialize.utils.DpKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SideBarEntryAnimPopover extends PopupWindow {
    public final DuxRadiusImageView imageView;
    public final int popoverWidth;
    public final int popoverHeight;
    public AnimatorSet animatorSet;
    public int offsetX;
    public int offsetY;
    public SideBarEntryAnimListener animListener;
    public boolean animStarted;
    public boolean animEnded;
    public boolean dismissed;

    @Override
    public final void dismiss() {
        // Makes dismiss idempotent: a second call returns before touching the animator, the anchor
        // view or the window.
        if (this.dismissed) {
            return;
        }
        this.dismissed = true;
        try {
            AnimatorSet animatorSet = this.animatorSet;
            // A set that is null or not running is left alone; cancel is only sent to one that is
            // still running.
            if (animatorSet != null && animatorSet.isRunning()) {
                AnimatorSet animatorSet2 = this.animatorSet;
                if (animatorSet2 != null) {
                    animatorSet2.cancel();
                }
            }
        } catch (Exception e) {
            // A failed cancel is only logged, and dismissal carries on.
            ALog.d("SideBarEntryAnimPopover", StringBuilderCache.release(StringBuilderCache.get()
                    .append("cancel anim failed, message: ").append(e.getMessage())));
        } finally {
            // Placed in finally so the anchor view gets back full alpha and scale even when
            // cancelling throws.
            resetBubbleAnchorView();
        }
        // Both branches end in super.dismiss(). PopoverDismissHelper.prepareDismiss runs first
        // only when the app is not in the foreground and SideBarFeatureGate is enabled.
        if (AppForegroundChecker.isForeground(ApplicationHolder.getApplication()) || !SideBarFeatureGate.isEnabled()) {
            super.dismiss();
        } else {
            PopoverDismissHelper.prepareDismiss(this);
            super.dismiss();
        }
    }

    // Restores the sidebar entrance anchor view to its resting state.
    public static void resetBubbleAnchorView() {
        View bubbleAnchorView;
        // Does nothing when either the ability or its anchor view is null.
        ISideBarEntranceViewAbility ability = EzHomePage.getSideBarEntranceViewAbility();
        if (ability != null && (bubbleAnchorView = ability.getBubbleAnchorView()) != null) {
            bubbleAnchorView.setAlpha(1.0f);
            bubbleAnchorView.setScaleX(1.0f);
            bubbleAnchorView.setScaleY(1.0f);
        }
    }

    public SideBarEntryAnimPopover(Context context, SideBarEntryType sideBarEntryType) {
        CheckNpeV2.throwNpe2(context, sideBarEntryType, 0, 0);
        BubbleImageLayout bubbleImageLayout = new BubbleImageLayout(context);
        this.imageView = bubbleImageLayout.getImageView();
        setContentView(bubbleImageLayout);
        CheckNpeV2.throwNpe1(sideBarEntryType, 0);
        // Alt entry types use the same size for width and height, so the popover is square. Other
        // types use separate width and height values, converted from dp to px and truncated to
        // int.
        this.popoverWidth = (int) DpKt.dpToPx(sideBarEntryType instanceof SideBarEntryAltType ? SideBarCommonBridgeService.INSTANCE.getAltEntrySize() : SideBarCommonBridgeService.INSTANCE.getEntryWidth());
        CheckNpeV2.throwNpe1(sideBarEntryType, 0);
        this.popoverHeight = (int) DpKt.dpToPx(sideBarEntryType instanceof SideBarEntryAltType ? SideBarCommonBridgeService.INSTANCE.getAltEntrySize() : SideBarCommonBridgeService.INSTANCE.getEntryHeight());
        setWidth(this.popoverWidth);
        setHeight(this.popoverHeight);
        // A style of 0 turns off the PopupWindow's default show and hide animation.
        setAnimationStyle(0);
        // Scaling of the content pivots 8dp in from its left edge instead of its centre.
        getContentView().setPivotX(DpKt.dpToPx(8));
        setElevation(DpKt.dpToPx(8));
    }
}
