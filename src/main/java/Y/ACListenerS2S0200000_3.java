package Y;

import android.view.View;

/**
 * Click on a view, chosen by kind, holding two objects (l0, l1). The first commit makes it with:
 * kind 4 on a label container for each clickable label item (the container and the item), kind 18
 * on the image of a Dito page's placeholder (DitoContainerSketchView: the image and the view),
 * kind 38 on the danmaku simple-mode introduction panel's button (the button and the panel),
 * kind 118 on the share panel's contacts entry (SharePanelModelSimple and its panel model). None
 * of these callers shows what its click does, so every kind does nothing.
 */
public final class ACListenerS2S0200000_3 implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerS2S0200000_3(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
