/*
 * Panel fragment that introduces simple mode. onCreate sets the nav-bar colour and background
 * dimming, then adds a default header with a click listener. onCreateView inflates the content and
 * caps its height when the device is not a pad. onViewCreated sets an icon chosen by the current
 * icon style, wires a button, and formats a text with that style number. Each view lookup is
 * null-checked, so a layout without one of the views skips just that step.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui;

import X.DanmakuIconStyleHelper;
import X.ViewUtils2;

import Y.ACListenerS2S0100000_3;
import Y.ACListenerS2S0200000_3;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl;
import com.bytedance.dux.panel.DuxBasicPanelFragment;
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.MaxHeightFrameLayout;
import com.ss.android.ugc.lifeservices.R;

import kotlin.math.MathKt;

public final class DanmakuSimpleModeIntroductionPanel extends DuxBasicPanelFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int color = ViewUtils2.getColor(R.color.ConstTextInverse, requireContext());
        setAdaptNavBarColor(true);
        setNavBarColor(color);
        setBackgroundDimEnable(true);
        Context context = getContext();
        // Without a context no header is set, but the colour and dim settings above are already
        // applied.
        if (context == null) {
            return;
        }
        setPanelHeader(new BasicPanelDefaultHeader(context, new ACListenerS2S0100000_3(this, 216), null, false, false, false, 60, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) ViewUtils2.findView(2131366837, view);
        if (imageView != null) {
            int iconStyle = DanmakuIconStyleHelper.getIconStyle();
            // Styles 1 and 2 each have their own drawable. Every other value, 0 included, uses the
            // remaining default drawable.
            imageView.setImageResource(iconStyle != 1 ? iconStyle != 2 ? 2131234514 : 2131234513 : 2131234512);
        }
        View button = ViewUtils2.findView(R.id.c3g, view);
        if (button != null) {
            ViewUtils2.setOnClickListener(button, new ACListenerS2S0200000_3(button, this, 38));
        }
        TextView textView = (TextView) ViewUtils2.findView(R.id.c3h, view);
        if (textView != null) {
            Context context = getContext();
            // The style number fills the string's format argument; for example, style 2 is passed
            // as 2. With no context the text is set to null.
            textView.setText(context != null ? context.getString(2131828947, Integer.valueOf(DanmakuIconStyleHelper.getIconStyle())) : null);
        }
    }

    // On phones the panel height is capped at 344dp.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View contentView = ViewUtils2.inflate(2131560777, layoutInflater, viewGroup, false);
        // Pads, and roots of any other type, keep their natural height and are returned unchanged.
        if (!DefaultPadCommonServiceImpl.getInstance().isPad() && (contentView instanceof MaxHeightFrameLayout)) {
            MaxHeightFrameLayout maxHeightFrameLayout = (MaxHeightFrameLayout) contentView;
            if (maxHeightFrameLayout != null) {
                // At density 2.75, 344dp rounds to 946px.
                maxHeightFrameLayout.setMaxHeight(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 344, ViewUtils2.getResources().getDisplayMetrics())));
            }
        }
        return contentView;
    }
}
