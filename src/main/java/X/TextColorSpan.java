/*
 * A span that sets the text size in pixels from a dp value, plus either a resolved colour or fake
 * bold, and applies size and boldness when measuring as well as when drawing.
 */
package X;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import androidx.core.content.ContextCompat;

/** Draws text at [sizeDp] in a colour resource, or (the highlight form) bold in the text's own colour. */
public final class TextColorSpan extends MetricAffectingSpan {
    private final float sizePx;
    private final Integer color;
    private final boolean bold;

    public TextColorSpan(Context context, int sizeDp, int colorRes) {
        // The density converts dp to px once; for example, 14 dp at density 3 gives 42 px.
        sizePx = sizeDp * context.getResources().getDisplayMetrics().density;
        color = ContextCompat.getColor(context, colorRes);
        bold = false;
    }

    public TextColorSpan(Context context, int sizeDp, boolean bold) {
        sizePx = sizeDp * context.getResources().getDisplayMetrics().density;
        // A null colour makes updateDrawState leave the paint's current colour in place.
        color = null;
        this.bold = bold;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTextSize(sizePx);
        if (color != null) {
            tp.setColor(color);
        }
        tp.setFakeBoldText(bold);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        // Colour does not change metrics, so only size and fake bold are applied here.
        tp.setTextSize(sizePx);
        tp.setFakeBoldText(bold);
    }
}
