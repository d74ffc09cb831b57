/*
 * Keeps the homepage dot service's view-binding methods empty; only updateGuideDot does work. It
 * checks type for null, then hands all four arguments to a GuideDotRunnable that runs on the UI
 * thread.
 */
package com.ss.android.ugc.aweme.homepage.ui.view.dot;

import app.model.GuideDotRunnable;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.aweme.api.tab.ability.GuideComponentParams;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.main.dot.IHomepageDotService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class HomepageDotServiceImp implements IHomepageDotService {
    public static volatile HomepageDotServiceImp instance;

    /**
     * Lazy singleton with double-checked locking. The volatile field and the second null check
     * inside the lock mean concurrent first callers all get the same single instance.
     */
    public static HomepageDotServiceImp getInstance() {
        if (instance == null) {
            synchronized (HomepageDotServiceImp.class) {
                if (instance == null) {
                    instance = new HomepageDotServiceImp();
                }
            }
        }
        return instance;
    }

    @Override
    public final void bindDotView(Context context, ImageView imageView) {

    }

    @Override
    public final void bindDotTextView(Context context, TextView textView) {

    }

    @Override
    public final void setDotStyle(Context context, ImageView imageView) {

    }

    @Override
    public final void updateGuideDot(boolean showDot, String type, boolean statusChanged, GuideComponentParams params) {
        // The null check on type runs on the calling thread, before anything is queued for the UI
        // thread.
        CheckNpeV2.throwNpe1(type, 0);
        // The runnable captures the caller's values, so the dot update on the UI thread uses the
        // arguments as they were at this call.
        ThreadUtils.runOnUiThread(new GuideDotRunnable(showDot, type, statusChanged, params));
    }
}
