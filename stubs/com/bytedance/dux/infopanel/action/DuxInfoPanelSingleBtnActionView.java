// Stand-in for the maker's design-kit info panel (outside SDK, not served by a registry): one
// full-width button, primary or secondary.
package com.bytedance.dux.infopanel.action;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Wraps one full-width button in a frame that is its own action view; style is only stored.
 */
public class DuxInfoPanelSingleBtnActionView extends FrameLayout implements IDuxInfoPanelActionView {
    public enum Style {
        PRIMARY,
        SECONDARY
    }

    public final Style style;
    private final Button button;

    public DuxInfoPanelSingleBtnActionView(Context context, Style style) {
        super(context);
        this.style = style;
        button = new Button(context);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Button getButton() {
        return button;
    }

    public void setBtnText(CharSequence text) {
        button.setText(text);
    }

    public void setBtnOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    @Override
    public View getView() {
        return this;
    }
}
