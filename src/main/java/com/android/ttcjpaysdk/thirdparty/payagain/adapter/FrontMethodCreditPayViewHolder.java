/*
 * View holder for a credit-pay row in the front payment method list, supplying fixed layout
 * metrics to CreditPayTypeBaseViewHolder. Sizes are given in dp and converted to pixels against
 * the item view's context, and the row's height switches between four values driven by two flags.
 * It builds a FrontMethodCreditPayCallback and a CreditPayClickListener bound to itself, the
 * latter with the constant 25.
 */
package com.android.ttcjpaysdk.thirdparty.payagain.adapter;

import X.AppInstallChecker;
import X.CreditPayItemCallback;
import X.FrontMethodCreditPayCallback;

import Y.CreditPayClickListener;

import android.view.View;

import com.android.ttcjpaysdk.thirdparty.payagain.data.FrontPaymentMethodInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FrontMethodCreditPayViewHolder extends CreditPayTypeBaseViewHolder {
    public boolean isSelected;

    /**
     * A row counts as not selectable exactly when isSelected is false, so the caller flips
     * isSelected to enable selection.
     */
    public final boolean isNotSelectable() {
        return !this.isSelected;
    }

    public final float getTitleTextSize() {
        return 15.0f;
    }

    public final int getTopPadding() {
        return AppInstallChecker.dipToPx(4.0f, this.itemView.getContext());
    }

    public final int getBottomPadding() {
        return AppInstallChecker.dipToPx(4.0f, this.itemView.getContext());
    }

    public final int getMaxWidth() {
        // Max width is the screen width minus 120dp; the subtitle below reserves 112dp instead,
        // leaving it 8dp wider.
        return AppInstallChecker.getScreenWidth(this.itemView.getContext()) - AppInstallChecker.dipToPx(120.0f, this.itemView.getContext());
    }

    public final int getSubTitleMaxWidth() {
        return AppInstallChecker.getScreenWidth(this.itemView.getContext()) - AppInstallChecker.dipToPx(112.0f, this.itemView.getContext());
    }

    public final CreditPayItemCallback createItemCallback(FrontPaymentMethodInfo frontPaymentMethodInfo) {
        CheckNpeV2.throwNpe1(frontPaymentMethodInfo, 0);
        return new FrontMethodCreditPayCallback(this);
    }

    public final View.OnClickListener createClickListener(FrontPaymentMethodInfo frontPaymentMethodInfo) {
        CheckNpeV2.throwNpe1(frontPaymentMethodInfo, 0);
        return new CreditPayClickListener(this, frontPaymentMethodInfo, 25);
    }

    /**
     * Height comes from both flags: (true, true) gives 126dp, (true, false) 56dp, (false, true)
     * 122dp, (false, false) 52dp, so the first flag adds 4dp and the second adds 70dp.
     */
    public final void updateItemHeight(boolean z, boolean z2) {
        if (z) {
            if (z2) {
                // This writes the existing LayoutParams in place, so the item view must already
                // have layout params when this runs.
                this.itemView.getLayoutParams().height = AppInstallChecker.dipToPx(126.0f, this.itemView.getContext());
                return;
            }
            this.itemView.getLayoutParams().height = AppInstallChecker.dipToPx(56.0f, this.itemView.getContext());
        } else if (z2) {
            this.itemView.getLayoutParams().height = AppInstallChecker.dipToPx(122.0f, this.itemView.getContext());
        } else {
            this.itemView.getLayoutParams().height = AppInstallChecker.dipToPx(52.0f, this.itemView.getContext());
        }
    }

    public FrontMethodCreditPayViewHolder(View view) {
        super(view);
        CheckNpeV2.throwNpe1(view, 0);
    }
}
