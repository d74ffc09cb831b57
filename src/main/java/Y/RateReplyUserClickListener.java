package Y;

import android.view.View;

/**
 * Click listener of a rating's reply user ({@code l0}): the avatar (17) and the name (18). No
 * first-commit caller shows what either opens, so a click does nothing.
 */
public final class RateReplyUserClickListener implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public RateReplyUserClickListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
