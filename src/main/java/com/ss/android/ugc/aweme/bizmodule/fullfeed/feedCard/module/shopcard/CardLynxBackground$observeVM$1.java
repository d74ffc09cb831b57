/*
 * Forwards each page lifecycle state it observes to the card held by the CardLynxHost. Select and
 * resume become show events on the card, and unselect and pause become hide events. The card is
 * read from the host on every change, so a card attached or cleared after this observer was
 * registered is picked up. When the card field is null, nothing is sent.
 * CardLynxBackground$observeVM$2 sets that field to null on destroy, and this observer then goes
 * quiet.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard;

import X.CardLynxHost;
import X.DCardPageEvent;
import X.DCardShowEvent;
import X.PageLifecycleState;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.poi.dcard.DCard;

import kotlin.NoWhenBranchMatchedException;

public final class CardLynxBackground$observeVM$1<T> implements Observer {
    /**
     * Host whose card field this observer and the destroy observer both read; only the destroy
     * observer writes it.
     */
    public final CardLynxHost viewModel;

    public CardLynxBackground$observeVM$1(CardLynxHost cardLynxHost) {
        this.viewModel = cardLynxHost;
    }

    @Override
    public final void onChanged(Object value) {
        PageLifecycleState pageLifecycleState = (PageLifecycleState) value;
        DCard cardToResume;
        DCard cardToUnselect;
        DCard cardToSelect;
        // A null state is ignored, so no event reaches the card.
        if (pageLifecycleState != null) {
            // Forwards the page lifecycle state of the feed to the card
            switch (pageLifecycleState) {
                case PAGE_SELECT:
                    cardToSelect = this.viewModel.card;
                    if (cardToSelect != null) {
                        // Each branch re-reads the card and null-checks it, because the host may
                        // have dropped it in between.
                        cardToSelect.onPageShow(DCardShowEvent.PAGE_SELECT, -1);
                    }
                    break;
                case PAGE_RESUME:
                    cardToResume = this.viewModel.card;
                    if (cardToResume != null) {
                        cardToResume.onPageShow(DCardShowEvent.PAGE_RESUME, -1);
                    }
                    break;
                case PAGE_UNSELECT:
                    cardToUnselect = this.viewModel.card;
                    if (cardToUnselect != null) {
                        // Unselect and pause both hide the card but pass different events, so the
                        // card can tell leaving the page apart from the page pausing.
                        cardToUnselect.onPageHide(DCardPageEvent.PAGE_UNSELECT);
                    }
                    break;
                case PAGE_PAUSE:
                    DCard cardToPause = this.viewModel.card;
                    if (cardToPause != null) {
                        cardToPause.onPageHide(DCardPageEvent.PAGE_PAUSE);
                    }
                    break;
                default:
                    // Any state other than these four throws instead of being ignored.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
