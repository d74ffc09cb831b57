package listeners;

import android.view.View;

/**
 * Click listeners with one captured object, chosen by kind. Kind 30 is the action button of a
 * Dito page's empty-state panel ({@code DitoEmptyStatusView}); its caller shows nothing of what
 * the click does, so it does nothing.
 */
public final class SwitchActionClickListener implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public SwitchActionClickListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
