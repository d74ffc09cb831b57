/*
 * Panel fragment that introduces the smart switch, with its content taken from an experiment
 * config. The image URL is read once when the class loads. The title and description are read in
 * onViewCreated. onCreate sets the nav-bar colour and dimming and adds a default header.
 * onCreateView inflates the layout and caps its height when the device is not a pad. onViewCreated
 * loads the image through Lighten, wires a button and fills both texts.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui;

import X.ViewUtils2;

import Y.ACListenerS16S0100000_17;
import Y.ACListenerS16S0200000_17;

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
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.ss.android.ugc.aweme.feed.danmaku.ab.DanmakuSmartSwitchIntroductionAB;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.MaxHeightFrameLayout;
import com.ss.android.ugc.lifeservices.R;

import kotlin.math.MathKt;

public final class DanmakuSmartSwitchIntroductionPanel extends DuxBasicPanelFragment {
    public static final String IMAGE_URL;

    static {
        // Loading the class forces the config's lazy value at this point. The URL is fixed for the
        // life of the class.
        IMAGE_URL = DanmakuSmartSwitchIntroductionAB.config.getValue().getImageUrl();
    }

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
        setPanelHeader(new BasicPanelDefaultHeader(context, new ACListenerS16S0100000_17(this, 230), null, false, false, false, 60, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) ViewUtils2.findView(2131366839, view);
        if (imageView != null) {
            LightenImageRequestBuilder load = Lighten.load(IMAGE_URL);
            // The request gets this fragment, a caller id and the target view before display()
            // runs it. The load is skipped entirely if the image view is missing.
            load.with(this);
            load.callerId("DanmakuSmartSwitchIntroductionPanel");
            load.intoImageView(imageView);
            load.display();
        }
        View button = ViewUtils2.findView(R.id.c3k, view);
        if (button != null) {
            ViewUtils2.setOnClickListener(button, new ACListenerS16S0200000_17(button, this, 24));
        }
        TextView textView = (TextView) ViewUtils2.findView(R.id.c3m, view);
        if (textView != null) {
            // The title and description come from the same lazy config value as the image URL.
            textView.setText(DanmakuSmartSwitchIntroductionAB.config.getValue().getTitle());
        }
        TextView textView2 = (TextView) ViewUtils2.findView(R.id.c3l, view);
        if (textView2 != null) {
            textView2.setText(DanmakuSmartSwitchIntroductionAB.config.getValue().getDescription());
        }
    }

    // On phones the panel height is capped at 344dp.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View contentView = ViewUtils2.inflate(2131560778, layoutInflater, viewGroup, false);
        // Pads, and roots of any other type, keep their natural height and are returned unchanged.
        if (!DefaultPadCommonServiceImpl.getInstance().isPad() && (contentView instanceof MaxHeightFrameLayout)) {
            MaxHeightFrameLayout maxHeightFrameLayout = (MaxHeightFrameLayout) contentView;
            if (maxHeightFrameLayout != null) {
                // At density 3.0, 344dp becomes 1032px.
                maxHeightFrameLayout.setMaxHeight(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 344, ViewUtils2.getResources().getDisplayMetrics())));
            }
        }
        return contentView;
    }
}
