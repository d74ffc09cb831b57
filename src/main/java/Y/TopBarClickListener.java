package Y;

import android.view.View;

/** Click listener of the nearby tab's top bar (kind 1). What a tap on the bar does shows in no file, so it does nothing. */
public class TopBarClickListener implements View.OnClickListener {
    public final int kind;

    public TopBarClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
