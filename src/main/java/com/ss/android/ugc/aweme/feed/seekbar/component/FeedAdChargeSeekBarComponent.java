/*
 * Seek-bar component for ad-charge videos that splits them by unlockType. Type 1 shows no charge
 * lock; instead it dispatches a ChargeUnlockAction when the user starts dragging. Every other
 * type, or a missing config, shows the lock.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component;

import common.ChargeSeekBarListener;
import common.ChargeUnlockAction;
import common.MediaData;
import common.ProSeekBarContext;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;
import com.ss.android.ugc.aweme.payment.util.EntBasicExtKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.LVideoAdChargeInfo;

public final class FeedAdChargeSeekBarComponent extends AbsFeedProSeekBarComponent implements ChargeSeekBarListener {
    public FeedAdChargeSeekBarComponent(ProSeekBarContext proSeekBarContext) {
        super(proSeekBarContext);
        CheckNpeV2.throwNpe1(proSeekBarContext, 0);
    }

    @Override
    public final boolean shouldShowChargeLock(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        Aweme aweme = mediaData.getAweme();
        // Examples: an ad-charge aweme with unlockType 2 or a null lvideoAdChargeConfig returns
        // true, unlockType 1 returns false, and a non-ad-charge aweme returns false through the
        // short-circuiting &&.
        return EntBasicExtKt.isAdChargeAweme(aweme) && (aweme.lvideoAdChargeConfig == null || aweme.lvideoAdChargeConfig.unlockType != 1L);
    }

    @Override
    public final void observeDragging() {
        // Tied to the lifecycle owner, so LiveData stops delivering drag changes once that owner
        // is destroyed.
        seekBarContext.getSeekBarState().isDragging().observe(seekBarContext.getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Aweme aweme;
                LVideoAdChargeInfo chargeInfo;
                // Dragging an ad-charge video that unlocks by type 1 triggers the unlock action
                if (bool.booleanValue() && !FeedAdChargeSeekBarComponent.this.seekBarContext.getDataContext().isBlocked() && (aweme = FeedAdChargeSeekBarComponent.this.getCurrentAweme()) != null && EntBasicExtKt.isAdChargeAweme(aweme) && (chargeInfo = aweme.lvideoAdChargeConfig) != null && chargeInfo.unlockType == 1L) {
                    // Reached only on drag start (true), while the data context is not blocked,
                    // for a current ad-charge aweme with unlockType 1; a null view model skips the
                    // unlock.
                    ProSeekBarViewModel viewModel = FeedAdChargeSeekBarComponent.this.seekBarContext.getViewModel();
                    if (viewModel != null) {
                        ProSeekBarViewModel.dispatch(viewModel, new ChargeUnlockAction(), FeedAdChargeSeekBarComponent.this);
                    }
                }
            }
        });
    }
}
