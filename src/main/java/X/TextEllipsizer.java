package X;

import android.text.TextUtils;
import android.widget.TextView;

/** Cuts a notice text so that it and a kept tail of [required] px fit in [available] px of the view. */
public final class TextEllipsizer {
    private TextEllipsizer() {
    }

    public static String ellipsize(String text, TextView view, float available, float required, boolean a, boolean b) {
        return ellipsizeSimple(text, view, available, required);
    }

    public static String ellipsizeSimple(String text, TextView view, float available, float required) {
        float room = Math.max(available - required, 0f);
        return TextUtils.ellipsize(text, view.getPaint(), room, TextUtils.TruncateAt.END).toString();
    }
}
