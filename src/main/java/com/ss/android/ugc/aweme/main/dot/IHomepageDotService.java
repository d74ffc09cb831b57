/*
 * Declares calls that take a Context with an ImageView or TextView, plus one that passes a show
 * flag, a type string, a status-changed flag and guide parameters.
 */
package com.ss.android.ugc.aweme.main.dot;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.aweme.api.tab.ability.GuideComponentParams;

public interface IHomepageDotService {
    void setDotStyle(Context context, ImageView imageView);

    void bindDotView(Context context, ImageView imageView);

    void bindDotTextView(Context context, TextView textView);

    void updateGuideDot(boolean showDot, String type, boolean statusChanged, GuideComponentParams params);
}
