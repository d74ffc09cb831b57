// Stand-in for the maker's design-kit button (outside SDK, not served by a registry): a plain
// AppCompatButton.
package com.bytedance.dux.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DuxButton extends AppCompatButton {
    public DuxButton(Context context) {
        super(context);
    }

    public DuxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
