package common;

import android.content.Context;
import android.widget.FrameLayout;

/** The second-level light web page opened from an anchor's light web page. */
public class AnchorLightWebPageSecondaryView extends FrameLayout {
    public AnchorLightWebPageSecondaryView(Context context) {
        super(context);
    }
}
