/*
 * Observer that dismisses its pop view with reason DISMISS_ELSE as soon as a visible pin-top state
 * arrives.
 */
package com.ss.android.ugc.aweme.homepage.bubble.popview.pintop;

import X.PinTopVisibility;
import X.PopViewDismissCallback;
import X.PopViewDismissReason;

import com.ss.android.ugc.aweme.compat.nullable.Observer;

public final class HomePagePinTopPopViewTask$tryShowPinTopComponent$1$2$topViewObserver$1<T> implements Observer {
    public final PopViewDismissCallback dismissCallback;

    public HomePagePinTopPopViewTask$tryShowPinTopComponent$1$2$topViewObserver$1(PopViewDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onChanged(Object t) {
        PinTopVisibility pinTopVisibility = (PinTopVisibility) t;
        // Hidden states are ignored, and because of the cast any value that is not a
        // PinTopVisibility fails with ClassCastException.
        if (pinTopVisibility.visible) {
            dismissCallback.dismiss(PopViewDismissReason.DISMISS_ELSE);
        }
    }
}
