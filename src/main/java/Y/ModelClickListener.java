package Y;

import android.view.View;

/**
 * Click on a view, chosen by kind, holding one model (l0). The first commit makes it with kind 53
 * only, on the share panel title's button (TitlePresenter, R.id.anj). No first-commit code shows
 * what that click does, so every kind does nothing.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public ModelClickListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
