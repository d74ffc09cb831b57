/*
 * Releases the host's card when the observed lifecycle reaches ON_DESTROY, then clears the host's
 * card field. After that, the state observer in CardLynxBackground$observeVM$1 finds no card and
 * forwards nothing.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard;

import X.CardLynxHost;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.poi.dcard.DCard;

public final class CardLynxBackground$observeVM$2 implements ByteXGenericLifecycleObserver {
    public final CardLynxHost viewModel;

    public CardLynxBackground$observeVM$2(CardLynxHost cardLynxHost) {
        this.viewModel = cardLynxHost;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        DCard dCard = this.viewModel.card;
        if (dCard != null) {
            dCard.release();
        }
        // Clearing the field keeps later events from reaching a released card. A repeated destroy
        // then finds null and releases nothing twice.
        this.viewModel.card = null;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_DESTROY is acted on; every other event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }
}
