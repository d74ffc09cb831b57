package listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listeners with two captured objects, chosen by kind. Kind 114 is a rate card's author
 * nickname: it runs the card's author click ({@code common.AuthorClickAction}, l1). Kind 83 is the
 * comment tab's whole rate card with its page's tag-rate summary; its caller shows nothing of what
 * the click does, so it does nothing.
 */
public final class PairClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public PairClickListener(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 114) {
            ((Function0<?>) l1).invoke();
        }
    }
}
