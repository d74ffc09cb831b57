package Y;

import android.view.View;

/**
 * Click on a view, chosen by kind, holding two objects (l0, l1). The first commit makes it with:
 * kind 0 on the bargain start-up dialog's action button (its config and the dialog), kinds 10 to
 * 13 on the landing ad mask's description, avatar, nickname and coupon views (the clicked view and
 * LandingLayoutDelegate), kind 64 as a native pop-up panel's outside-click listener (its params
 * and the panel). The mask's kinds hand the clicked view to the delegate's onViewClick, which picks
 * the action by the view's id; LandingLayoutDelegate and its base class are not in the build, so
 * they are written here once it comes in. Kinds 0 and 64 show nothing of what they do. Until then
 * every kind does nothing.
 */
public final class ACListenerS12S0200000_13 implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerS12S0200000_13(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
