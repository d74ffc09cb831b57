/*
 * Inline span that replaces its text range with a fixed label followed by an icon, styled from a
 * LikeAreaStyleConfig. getSize reports the span's width. It also copies the supplied ascent and
 * descent, so those metrics fix the line height. draw lays out the same pieces left to right and
 * centres both label and icon on the middle of the line.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Pair;

public final class IconTagSpan extends ReplacementSpan {
    public final String text;
    public final Paint.FontMetricsInt fontMetrics;
    public final Drawable icon;
    public final float textSize;
    public final int textColor;
    /**
     * Icon width first, height second.
     */
    public final Pair iconSize;
    public final int spacing;
    public final int endPadding;

    public IconTagSpan(Context context, LikeAreaStyleConfig config, String text, Paint.FontMetricsInt fontMetrics) {
        CheckNpeV2.throwNpe4(context, config, text, fontMetrics, 0, 0, 0, 0);
        this.text = text;
        this.fontMetrics = fontMetrics;
        // getDrawable may return null; draw checks for this before touching the icon.
        this.icon = ContextCompat.getDrawable(context, 2131238798);
        this.textSize = config.textSize;
        this.textColor = config.textColor;
        this.iconSize = config.sizePair;
        this.spacing = config.spacing;
        this.endPadding = config.endPadding;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        CheckNpeV2.throwNpe1(paint, 0);
        // The paint is copied, so setting the text size here leaves the host text's paint
        // unchanged.
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(this.textSize);
        int textWidth = (int) textPaint.measureText(this.text);
        // Width is end padding, plus label width, plus spacing, plus icon width. For example, a 40
        // px label with endPadding 4, spacing 6 and a 20 px icon gives 70.
        int totalWidth = textWidth + this.endPadding + this.spacing + ((Number) this.iconSize.getFirst()).intValue();
        // The metrics argument may be null when only the width is requested.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
        }
        return totalWidth;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        CheckNpeV2.throwNpe2(canvas, paint, 0, 0);
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(this.textSize);
        textPaint.setColor(this.textColor);
        textPaint.setAntiAlias(true);

        // endPadding is applied before the label, not after it, which matches the width counted in
        // getSize.
        float textX = f + (float) this.endPadding;
        // i4 is the baseline, so baseline plus half of (ascent + descent) is the line's middle;
        // subtracting half the label paint's own (ascent + descent) places the label's middle
        // there. For example, baseline 100 with line metrics -30 and 10 gives a middle of 90;
        // label metrics -12 and 4 then give a drawn baseline of 94.
        float textY = (float) i4 + ((float) (this.fontMetrics.ascent + this.fontMetrics.descent) / 2.0f) - (float) (textPaint.getFontMetricsInt().ascent + textPaint.getFontMetricsInt().descent) / 2.0f;

        canvas.drawText(this.text, textX, textY, textPaint);

        float iconX = textX + textPaint.measureText(this.text) + (float) this.spacing;
        // The icon's top is the same line middle minus half the icon height.
        float iconY = (float) i4 + ((float) (this.fontMetrics.ascent + this.fontMetrics.descent) / 2.0f) - ((Number) this.iconSize.getSecond()).floatValue() / 2.0f;

        if (this.icon != null) {
            this.icon.setBounds((int) iconX, (int) iconY, (int) iconX + ((Number) this.iconSize.getFirst()).intValue(), (int) iconY + ((Number) this.iconSize.getSecond()).intValue());
        }
        if (this.icon != null) {
            this.icon.draw(canvas);
        }
    }
}
