package Y;

import android.view.View;

/**
 * Click on a view, chosen by kind, holding one object (l0). The first commit makes it with:
 * kinds 4 to 6 on the bargain start-up dialog (the mini-game close button, the action layout and
 * the close icon), kinds 9 to 12 on the long-video brand ad (detail, title, countdown and close
 * views of AdVideoBrandUIPresenter), kind 16 on the detail page's bottom button
 * (BaseBottomButtonPresenter). None of these callers shows what its click does (the brand ad's
 * reportBreak/reportOtherClick have no caller, and nothing says which click sends which), so
 * every kind does nothing.
 */
public final class ACListenerS12S0100000_13 implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public ACListenerS12S0100000_13(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
