package X;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/** A drawable drawn in place of a character. */
public final class DrawableSpan extends ImageSpan {
    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }
}
