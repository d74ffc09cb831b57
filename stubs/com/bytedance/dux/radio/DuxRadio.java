/*
 * Stand-in for the maker's dux UI kit's radio button: a plain checkable radio button.
 */
package com.bytedance.dux.radio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class DuxRadio extends AppCompatRadioButton {
    public DuxRadio(Context context) {
        super(context);
    }

    public DuxRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
