// Stand-in for the maker's design-kit info panel (outside SDK, not served by a registry): a
// vertical stack of a top image (icon or picture), a top banner, a title, a description and the
// bottom button row.
package com.bytedance.dux.infopanel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.dux.infopanel.action.IDuxInfoPanelActionView;

public class DuxInfoPanelView extends LinearLayout {
    private final ImageView topImgView;
    private final ImageView topBannerView;
    private final TextView titleView;
    private final TextView descView;
    private final LinearLayout bottomContainer;

    public DuxInfoPanelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        topBannerView = new ImageView(context);
        topImgView = new ImageView(context);
        titleView = new TextView(context);
        descView = new TextView(context);
        bottomContainer = new LinearLayout(context);
        addView(topBannerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(topImgView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView);
        addView(descView);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getTopImgView() {
        return topImgView;
    }

    public ImageView getTopBannerView() {
        return topBannerView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getDescView() {
        return descView;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDesc(CharSequence desc) {
        descView.setText(desc);
    }

    public void setBottomActionView(IDuxInfoPanelActionView actionView) {
        bottomContainer.removeAllViews();
        if (actionView != null) {
            bottomContainer.addView(actionView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
