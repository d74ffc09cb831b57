/*
 * On first initialization of this class, builds a default DDanmakuConfig and writes it into the
 * shared static DDanmakuConfigHolder.config field. The static block is the class's only behaviour,
 * so the instance created first is discarded.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ddanmaku;

import shared.DDanmakuConfig;
import shared.DDanmakuConfigHolder;
import shared.DDanmakuConfigInstaller;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DDanmakuInitHelper {
    static {
        new DDanmakuInitHelper();
        DDanmakuConfig config = new DDanmakuConfig();
        // Reading the instance makes sure the installer class is initialized first.
        DDanmakuConfigInstaller installer = DDanmakuConfigInstaller.INSTANCE;
        CheckNpeV2.throwNpe1(config, 0);
        DDanmakuConfigHolder.config = config;
    }
}
