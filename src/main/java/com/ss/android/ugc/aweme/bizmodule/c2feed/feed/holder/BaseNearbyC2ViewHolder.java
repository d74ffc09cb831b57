/*
 * Abstract nearby-card view holder that adds card visibility handling and a render-finished
 * listener to the C2 view-holder base. Each card callback checks its arguments and then calls the
 * superclass version before its own step, so base-class handling runs first. EventBus delivers
 * onLynxRenderFinished on the main thread, and it inspects the card currently bound to the holder.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder;

import common.CardDisplayInfo;
import common.LynxRenderFinishedEvent;
import common.PresenterContext;

import android.util.Range;

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.ss.android.ugc.aweme.o.c2feed.core.model.C2Model;
import com.ss.android.ugc.aweme.o.focusplay.common.CardContextState;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNearbyC2ViewHolder extends BaseC2ViewHolder implements PresenterContext {
    @Override
    public final void bind() {
        throw null;
    }

    @Override
    public final void onRecycle() {
        throw null;
    }

    @Override
    public final void onCardVisiblePercent(CardContextState cardContextState, float f) {
        CheckNpeV2.throwNpe1(cardContextState, 0);
        super.onCardVisiblePercent(cardContextState, f);
        throw null;
    }

    @Override
    public final void onCardGone(CardContextState cardContextState) {
        CheckNpeV2.throwNpe1(cardContextState, 0);
        super.onCardGone(cardContextState);
        throw null;
    }

    @Override
    public final void onCardInvisiblePercent(CardContextState cardContextState, float f) {
        CheckNpeV2.throwNpe1(cardContextState, 0);
        super.onCardInvisiblePercent(cardContextState, f);
        throw null;
    }

    @Override
    public final void onCardDisplayRange(CardContextState cardContextState, Range<Float> range) {
        // Both the state and the range go through the two-argument check before the superclass
        // sees them.
        CheckNpeV2.throwNpe2(cardContextState, range, 0, 0);
        super.onCardDisplayRange(cardContextState, range);
        throw null;
    }

    @Override
    public final void onCardDisplay(CardContextState cardContextState, CardDisplayInfo cardDisplayInfo) {
        CheckNpeV2.throwNpe2(cardContextState, cardDisplayInfo, 0, 0);
        super.onCardDisplay(cardContextState, cardDisplayInfo);
        throw null;
    }

    /**
     * Returns early when nothing is bound. Otherwise only NearbyC2CardData with a count of zero or
     * less takes the branch: a count of 0 does, while a count of 3 falls through with no effect.
     * Data of any other C2Model type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLynxRenderFinished(LynxRenderFinishedEvent lynxRenderFinishedEvent) {
        CheckNpeV2.throwNpe1(lynxRenderFinishedEvent, 0);
        C2Model mCurrentData = getMCurrentData();
        if (mCurrentData == null) {
            return;
        }
        if (mCurrentData instanceof NearbyC2CardData && ((NearbyC2CardData) mCurrentData).getCount() <= 0) {
            throw null;
        }
    }
}
