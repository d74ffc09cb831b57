package X;

import android.view.View;

/** Click tracking on a notice row's views; nothing shows what is tracked, so nothing. */
public final class ClickTracker {
    private ClickTracker() {
    }

    public static void track(View view) {
    }
}
