package common;

import android.content.Context;
import android.widget.FrameLayout;

/** The light web page that an ad's anchor opens over the video. */
public class AnchorLightWebPageView extends FrameLayout {
    public AnchorLightWebPageView(Context context) {
        super(context);
    }
}
