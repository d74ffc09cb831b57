package listeners;

import android.view.View;

/**
 * Click listeners with one captured object, chosen by kind. Kind 10 is the collect page's
 * personal entry card ({@code DitoCollectPersonalEnterView}); its caller shows nothing of what
 * the click does, so it does nothing.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public SwitchClickListener(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
