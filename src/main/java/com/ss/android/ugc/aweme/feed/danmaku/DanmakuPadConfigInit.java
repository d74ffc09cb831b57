/*
 * Sets up the danmaku config registered under "pad". init sets a line spacing of 1 dp and a margin
 * of 45 dp, both converted to pixels, and then restores stored values through DanmakuConfigStore.
 * loadConfig and applyContent look up the pad config in DanmakuConfigRegistry and pass content
 * through its store, and skip the work when none is registered. Unlike the landscape setup, it
 * sets no typeface, no width and no enabled override.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import X.DanmakuConfigRegistry;
import X.DanmakuConfigStore;
import X.DanmakuRestorable;

import android.content.Context;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean;

public final class DanmakuPadConfigInit implements IDanmakuConfigInit, DanmakuRestorable {

    public static volatile DanmakuPadConfigInit instance;

    @Override
    public void loadConfig() {
        DanmakuConfig config = DanmakuConfigRegistry.getConfig("pad");
        if (config == null) {
            return;
        }
        // Content read from the store is written straight back through a second store lookup for
        // the same config.
        ConfigContentBean bean = DanmakuConfigStore.forConfig(config).loadContent();
        DanmakuConfigStore.forConfig(config).saveContent(bean);
    }

    @Override
    public String getType() {
        return "pad";
    }

    @Override
    public void init(DanmakuConfig config) {
        final Context context = AppContextManager.INSTANCE.getApplicationContext();
        config.layoutConfig.setLineSpacing(UIUtils.dip2Px(context, 1));// 1dp
        config.layoutConfig.margin = UIUtils.dip2Px(context, 45);// 45dp


        DuxUnitExtensionKt.getColor("#FF000000");
        UIUtils.dip2Px(context, 0.5f);

        // restore comes last, so any value it sets wins over the dimensions set above.
        DanmakuConfigStore.forConfig(config).restore();
    }


    @Override
    public void applyContent(ConfigContentBean bean) {
        DanmakuConfig config = DanmakuConfigRegistry.getConfig("pad");
        if (config != null) {
            DanmakuConfigStore.forConfig(config).saveContent(bean);
        }
    }

    /**
     * Double-checked locking on the volatile field, so concurrent callers get the same single
     * instance.
     */
    public static DanmakuPadConfigInit getInstance() {
        if (instance == null) {
            synchronized (DanmakuPadConfigInit.class) {
                if (instance == null) {
                    instance = new DanmakuPadConfigInit();
                }
            }
        }
        return instance;
    }
}
