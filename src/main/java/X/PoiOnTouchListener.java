package X;

import android.view.MotionEvent;
import android.view.View;

/** The touch listener of a POI detail feed's items: it notes the last touch and lets the view handle it. */
public class PoiOnTouchListener implements app.FeedTouchListener {
    public float lastX;
    public float lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        lastX = event.getRawX();
        lastY = event.getRawY();
        return false;
    }
}
