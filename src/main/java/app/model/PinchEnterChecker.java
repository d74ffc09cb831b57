package app.model;

import com.ss.android.ugc.aweme.horizon.model.HorizonEnterFrom;

/** Whether a pinch may open the scaled view from the page it came from: only from a known page. */
public final class PinchEnterChecker {
    private PinchEnterChecker() {
    }

    public static boolean check(HorizonEnterFrom enterFrom) {
        return enterFrom != null && enterFrom != HorizonEnterFrom.DEFAULT;
    }
}
