package shared;

import android.app.Activity;
import android.view.View;

import com.ss.android.ugc.aweme.poi.widget.BubblePopupWindow;

/** Makes and shows the detail pages' bubble tips. */
public final class BubbleFactory {
    private BubbleFactory() {
    }

    /** A bubble with the text, shown at the anchor view for the duration; null without an activity to show in. */
    public static BubblePopupWindow create(View anchor, Activity activity, String text, int gravity, long duration) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        BubblePopupWindow bubble = new BubblePopupWindow(activity);
        bubble.setText(text);
        bubble.show(anchor, gravity, duration);
        return bubble;
    }
}
