/*
 * Sets up the danmaku config registered under "landscape". init fills in the typeface, maximum
 * width, line spacing and margin, restores stored values through DanmakuConfigStore, and then ties
 * the enabled flag to another key's config. loadConfig and applyContent look up the landscape
 * config in DanmakuConfigRegistry and write content through its store, and do nothing when no such
 * config is registered. One shared instance is created on first request.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import X.ViewUtils2;
import X.DanmakuConfigRegistry;
import X.DanmakuConfigStore;
import X.DanmakuRestorable;

import Y.AObjectS19S0000000_16;
import Y.AObjectS20S0000000_17;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;

public final class DanmakuLandscapeConfigInit implements IDanmakuConfigInit, DanmakuRestorable {

    public static volatile DanmakuLandscapeConfigInit instance;
    /**
     * The typeface and the key are computed on first use and reused by every later init call.
     */
    public final Lazy lazyTypeface = LazyKt.lazy(new AObjectS20S0000000_17(13));
    public final Lazy lazyKey = LazyKt.lazy(new AObjectS19S0000000_16(11));

    @Override
    public void loadConfig() {
        DanmakuConfig config = DanmakuConfigRegistry.getConfig("landscape");
        // With no landscape config registered there is nothing to load or save.
        if (config == null) {
            return;
        }
        ConfigContentBean bean = DanmakuConfigStore.forConfig(config).loadContent();
        DanmakuConfigStore.forConfig(config).saveContent(bean);
    }

    @Override
    public String getType() {
        return "landscape";
    }

    @Override
    public void init(DanmakuConfig config) {
        final Context context = AppContextManager.INSTANCE.getApplicationContext();
        config.textConfig.typeface = (Typeface) lazyTypeface.getValue();
        // Converts 812 dp to pixels with the display metrics and rounds to the nearest int; at a
        // density of 3.0 this is 2436 px.
        config.layoutConfig.maxWidth =
            MathKt.roundToInt(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 812, ViewUtils2.getResources().getDisplayMetrics()));
        // restore runs after these assignments, so any of these fields it sets ends up with the
        // stored value.
        config.layoutConfig.setLineSpacing(UIUtils.dip2Px(context, 1));// 1dp
        config.layoutConfig.margin = UIUtils.dip2Px(context, 45);// 45dp


        DuxUnitExtensionKt.getColor("#FF000000");
        UIUtils.dip2Px(context, 0.5f);

        DanmakuConfigStore.forConfig(config).restore();

        // From here on, landscape resolves its enabled flag through the other key's config instead
        // of its own defaultEnabled.
        config.overrideEnabled = DanmakuConfigRegistry.getOrCreate((String) lazyKey.getValue()).resolveEnabled();
    }

    @Override
    public void applyContent(ConfigContentBean bean) {
        DanmakuConfig config = DanmakuConfigRegistry.getConfig("landscape");
        if (config != null) {
            DanmakuConfigStore.forConfig(config).saveContent(bean);
        }
    }

    /**
     * Double-checked locking on the volatile field, so concurrent callers get the same single
     * instance.
     */
    public static DanmakuLandscapeConfigInit getInstance() {
        if (instance == null) {
            synchronized (DanmakuLandscapeConfigInit.class) {
                if (instance == null) {
                    instance = new DanmakuLandscapeConfigInit();
                }
            }
        }
        return instance;
    }
}
