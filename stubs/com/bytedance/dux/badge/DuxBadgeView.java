// Stand-in for the maker's design-system UI kit (outside code, not served by a registry): the
// badge that shows a short text over a row; a TextView that is shown or hidden, with a mode kept.
package com.bytedance.dux.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class DuxBadgeView extends AppCompatTextView {
    private int mode;

    public DuxBadgeView(Context context) {
        super(context);
    }

    public DuxBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuxBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }
}
