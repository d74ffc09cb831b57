package Y;

import android.view.View;

/**
 * A click listener, chosen by kind, holding three objects. Kinds 8 and 9 are the danmaku list row's
 * like and dislike icons (l0 the icon, l1 the row holder, l2 its danmaku); what a click does is
 * shown nowhere in the build, so it does nothing.
 */
public final class DanmakuRowReactionClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public DanmakuRowReactionClickListener(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
