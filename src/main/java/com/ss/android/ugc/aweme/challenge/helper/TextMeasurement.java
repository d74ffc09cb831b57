/*
 * Predicts how a TextView would lay out given text without touching that view. A throwaway
 * DmtTextView copies its font settings and is measured at the same width, giving width, height and
 * line count.
 */
package com.ss.android.ugc.aweme.challenge.helper;

import android.view.View;
import android.widget.TextView;

import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TextMeasurement {
    public static final TextMeasurement INSTANCE = new TextMeasurement();

    public final TextProperty measure(TextView textView, CharSequence charSequence) {
        CheckNpeV2.throwNpe2(textView, charSequence, 0, 0);
        // A view that is not laid out or has zero width gives nothing to wrap against, so a
        // TextProperty built from 0 is returned.
        if (textView.getWidth() <= 0) {
            return new TextProperty(0);
        }
        DmtTextView dmtTextView = new DmtTextView(textView.getContext());
        dmtTextView.setTextSize(0, textView.getTextSize());
        dmtTextView.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier());
        dmtTextView.setTypeface(textView.getTypeface());
        dmtTextView.setIncludeFontPadding(textView.getIncludeFontPadding());
        dmtTextView.setText(charSequence);
        // Width is fixed exactly (EXACTLY mode) to the source width so wrapping matches, while
        // height is UNSPECIFIED so the copy grows to fit every line.
        dmtTextView.measure(View.MeasureSpec.makeMeasureSpec(textView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return new TextProperty(Integer.valueOf(dmtTextView.getMeasuredWidth()), Integer.valueOf(dmtTextView.getMeasuredHeight()), Integer.valueOf(dmtTextView.getLineCount()));
    }
}
