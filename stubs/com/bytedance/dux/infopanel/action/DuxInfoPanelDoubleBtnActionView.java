// Stand-in for the maker's design-kit info panel (outside SDK, not served by a registry): two
// buttons side by side, left and right.
package com.bytedance.dux.infopanel.action;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class DuxInfoPanelDoubleBtnActionView extends LinearLayout implements IDuxInfoPanelActionView {
    public enum Style {
        PRIMARY_SECONDARY
    }

    public final Style style;
    private final Button leftBtn;
    private final Button rightBtn;

    public DuxInfoPanelDoubleBtnActionView(Context context, Style style) {
        super(context);
        this.style = style;
        setOrientation(HORIZONTAL);
        leftBtn = new Button(context);
        rightBtn = new Button(context);
        addView(leftBtn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightBtn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public Button getLeftBtn() {
        return leftBtn;
    }

    public Button getRightBtn() {
        return rightBtn;
    }

    public void configLeftBtn(CharSequence text, View.OnClickListener listener) {
        leftBtn.setText(text);
        leftBtn.setOnClickListener(listener);
    }

    public void configRightBtn(CharSequence text, View.OnClickListener listener) {
        rightBtn.setText(text);
        rightBtn.setOnClickListener(listener);
    }

    @Override
    public View getView() {
        return this;
    }
}
