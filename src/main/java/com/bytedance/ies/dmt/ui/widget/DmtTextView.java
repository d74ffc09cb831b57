package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The design kit's text view: a TextView whose font type is set by name. */
public class DmtTextView extends AppCompatTextView {
    public DmtTextView(Context context) {
        super(context);
    }

    public DmtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DmtTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** "bold" sets a bold face; any other name the normal one. */
    public void setFontType(String fontType) {
        int style = "bold".equals(fontType) ? Typeface.BOLD : Typeface.NORMAL;
        setTypeface(Typeface.create(getTypeface(), style), style);
    }
}
