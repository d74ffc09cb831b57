package Y;

import android.view.View;

/**
 * Click on a view, chosen by kind, holding two objects (l0, l1). The first commit makes it with kind
 * 24 on the danmaku smart-switch introduction panel's button (the button and the panel) and kind 53
 * on the notice page's header filter hint (the view and its presenter). Neither caller shows what
 * its click does, so every kind does nothing.
 */
public final class ACListenerS16S0200000_17 implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerS16S0200000_17(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
