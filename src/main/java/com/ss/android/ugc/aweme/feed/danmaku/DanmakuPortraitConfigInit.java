/*
 * Sets up the danmaku config registered under "portrait". init sets a 1 dp line spacing, a 45 dp
 * margin and a lazily built typeface, then restores stored values through DanmakuConfigStore.
 * loadConfig and applyContent find the portrait config in DanmakuConfigRegistry and move content
 * through its store, and return quietly when none is registered. One shared instance is created on
 * first request.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import X.DanmakuConfigRegistry;
import X.DanmakuConfigStore;
import X.DanmakuRestorable;

import Y.AObjectS20S0000000_17;

import android.content.Context;
import android.graphics.Typeface;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DanmakuPortraitConfigInit implements IDanmakuConfigInit, DanmakuRestorable {

    public static volatile DanmakuPortraitConfigInit instance;

    /**
     * Built on the first init call and reused by later ones.
     */
    public final Lazy lazyTypeface = LazyKt.lazy(new AObjectS20S0000000_17(16));

    @Override
    public void loadConfig() {
        DanmakuConfig config = DanmakuConfigRegistry.getConfig("portrait");
        if (config == null) {
            return;
        }
        // The content loaded here is saved back unchanged through the same config's store.
        ConfigContentBean bean = DanmakuConfigStore.forConfig(config).loadContent();
        DanmakuConfigStore.forConfig(config).saveContent(bean);
    }

    @Override
    public String getType() {
        return "portrait";
    }

    @Override
    public void init(DanmakuConfig config) {
        final Context context = AppContextManager.INSTANCE.getApplicationContext();
        config.layoutConfig.setLineSpacing(UIUtils.dip2Px(context, 1));// 1dp
        config.layoutConfig.margin = UIUtils.dip2Px(context, 45);// 45dp

        // The typeface is set after spacing and margin but still before restore.
        config.textConfig.typeface = (Typeface) lazyTypeface.getValue();

        DuxUnitExtensionKt.getColor("#FF000000");
        UIUtils.dip2Px(context, 0.5f);

        // restore runs last, so any value it sets replaces the values assigned above.
        DanmakuConfigStore.forConfig(config).restore();
    }



    @Override
    public void applyContent(ConfigContentBean bean) {
        DanmakuConfig config = DanmakuConfigRegistry.getConfig("portrait");
        if (config != null) {
            DanmakuConfigStore.forConfig(config).saveContent(bean);
        }
    }

    /**
     * Double-checked locking on the volatile field, so concurrent callers get the same single
     * instance.
     */
    public static DanmakuPortraitConfigInit getInstance() {
        if (instance == null) {
            synchronized (DanmakuPortraitConfigInit.class) {
                if (instance == null) {
                    instance = new DanmakuPortraitConfigInit();
                }
            }
        }
        return instance;
    }
}
