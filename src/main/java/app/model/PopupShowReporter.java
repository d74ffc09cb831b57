/*
 * Sends a popup_window_show event through MobClickHelper, carrying the shown window's class name
 * as popup_class.
 */
package app.model;

import android.widget.PopupWindow;

import com.ss.android.ugc.aweme.common.MobClickHelper;

import java.util.HashMap;
import java.util.Map;

/** Reports each pop-up window shown, by its class. */
public final class PopupShowReporter {
    private PopupShowReporter() {
    }

    /**
     * A null window throws NullPointerException before any event is sent.
     */
    public static void report(PopupWindow window) {
        Map<String, String> params = new HashMap<>();
        params.put("popup_class", window.getClass().getName());
        MobClickHelper.onEventV3("popup_window_show", params);
    }
}
