/*
 * Inline span that draws its text range as a pill: a rounded rectangle in the background colour,
 * with the text centred inside, followed by an empty end margin. getSize stores the pill width in
 * measuredWidth, and draw reuses it. draw therefore needs getSize to have run first for the same
 * range.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class HotTagSpan extends ReplacementSpan {
    /**
     * Pill width without marginEnd; written by getSize and read by draw.
     */
    public int measuredWidth;
    public final Paint.FontMetricsInt fontMetrics;
    public final int backgroundColor;
    public final int textColor;
    public final float textSize;
    public final int horizontalPadding;
    public final float cornerRadius;
    public final int marginEnd;

    public HotTagSpan(HotTagStyleConfig config, Paint.FontMetricsInt fontMetrics) {
        CheckNpeV2.throwNpe2(config, fontMetrics, 0, 0);
        this.fontMetrics = fontMetrics;
        this.backgroundColor = config.backgroundColor;
        this.textColor = config.textColor;
        this.textSize = config.textSize;
        this.horizontalPadding = config.horizontalPadding;
        this.cornerRadius = config.cornerRadius;
        this.marginEnd = config.marginEnd;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        CheckNpeV2.throwNpe1(paint, 0);
        // A fresh Paint, not a copy of the host paint, so measurement uses the default typeface
        // with only the size and anti-aliasing set here.
        Paint tempPaint = new Paint();
        tempPaint.setTextSize(this.textSize);
        tempPaint.setAntiAlias(true);
        // For example, text measuring 30 px with a padding of 6 gives 42; with marginEnd 8, the
        // span reserves 50.
        int width = (int) (tempPaint.measureText(charSequence, i, i2) + ((float) (2 * this.horizontalPadding)));
        this.measuredWidth = width;
        int totalWidth = width + this.marginEnd;
        // Unlike IconTagSpan, this also copies top and bottom, so the line's extreme bounds follow
        // the supplied metrics.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return totalWidth;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        CheckNpeV2.throwNpe3(canvas, charSequence, paint, 0, 0, 0);
        int originalColor = paint.getColor();
        // The pill runs from ascent to descent around baseline i4, inset 1 px at top and bottom.
        // For example, baseline 100 with ascent -30 and descent 10 gives top 70 and height 38, so
        // the rectangle spans 71 to 109.
        int top = this.fontMetrics.ascent + i4;
        int height = this.fontMetrics.descent + i4 - top - 2;
        float rectTop = (float) top + 1.0f;

        paint.setColor(this.backgroundColor);
        RectF rect = new RectF(f, rectTop, f + (float) this.measuredWidth, rectTop + (float) height);
        canvas.drawRoundRect(rect, this.cornerRadius, this.cornerRadius, paint);

        Paint textPaint = new Paint();
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(this.textSize);
        textPaint.setAntiAlias(true);

        float textWidth = textPaint.measureText(charSequence, i, i2);
        // The text is centred within the pill width only; marginEnd stays empty to the right.
        float textX = f + (this.measuredWidth - textWidth) / 2.0f;
        // The text is centred vertically: the pill's middle minus half of the text paint's (ascent
        // + descent).
        float textY = rectTop + (float) height / 2.0f - (float) (textPaint.getFontMetricsInt().ascent + textPaint.getFontMetricsInt().descent) / 2.0f;

        canvas.drawText(charSequence, i, i2, textX, textY, textPaint);
        // The host paint's colour was changed for the background, so it is restored for any later
        // drawing with that paint.
        paint.setColor(originalColor);
    }
}
