package X;

import android.view.View;
import android.view.ViewGroup;

/** The notice avatar's first click listener (the holder's own listener replaces it); it does nothing. */
public final class AvatarClickListener implements View.OnClickListener {
    public final ViewGroup container;

    public AvatarClickListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
    }
}
