// Stand-in for the maker's design-kit text view (outside SDK, not served by a registry):
// a plain AppCompatTextView that applies the kit's named text specs.
package com.bytedance.dux.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class DuxTextView extends AppCompatTextView {
    /** Named text sizes in sp; the S variants are bold. */
    public enum TextSpec {
        T1S(17f, true), P1(15f, false), P1S(15f, true);

        public final float sizeSp;
        public final boolean bold;

        TextSpec(float sizeSp, boolean bold) {
            this.sizeSp = sizeSp;
            this.bold = bold;
        }
    }

    public DuxTextView(Context context) {
        super(context);
    }

    public DuxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuxTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextSpec(TextSpec spec) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.sizeSp);
        setTypeface(getTypeface(), spec.bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
