/*
 * Builds position info for diamond items from a string key. Each item gets a view anchor name
 * ending in "-item-view", an icon anchor name ending in "-item-icon", and the fixed numbers 15, 8
 * and 8. An instance also holds its page type, a concurrent map from DiamondItemKey to
 * DiamondItemInfo and a concurrent set of DiamondPositionListener.
 */
package com.bytedance.locallife.groupon.bizmodule.diamond;

import X.DiamondItemInfo;
import X.DiamondItemKey;
import X.DiamondPositionListener;
import X.RefactorConfigHolder;

import com.bytedance.locallife.groupon.settings.RefactorConfig;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DiamondPositionComponent {
    public static final Companion companion = new Companion();

    /**
     * The result depends only on str, and a new DiamondItemInfo is built on every call. For
     * example, "food" yields the anchors "food-item-view" and "food-item-icon".
     */
    public final DiamondItemInfo getItemInfo(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        RefactorConfig refactorConfig = RefactorConfigHolder.config;
        CheckNpeV2.throwNpe1(this.pageType, 0);
        DiamondItemInfo iterateInfo = createItemInfo(str);
        return iterateInfo;
    }

    public final ConcurrentHashMap<DiamondItemKey, DiamondItemInfo> itemInfoMap;
    public final NearbyPageType pageType;

    /**
     * CopyOnWriteArraySet ignores a listener that is already present and lets iteration run on a
     * snapshot while others add or remove listeners.
     */
    public final CopyOnWriteArraySet<DiamondPositionListener> listeners;

    public DiamondPositionComponent(NearbyPageType pageType) {
        CheckNpeV2.throwNpe1(pageType, 0);
        this.pageType = pageType;
        this.itemInfoMap = new ConcurrentHashMap<>();
        this.listeners = new CopyOnWriteArraySet<>();
    }

    public static final class Companion {
        public final String buildAnchorName(String str) {
            CheckNpeV2.throwNpe1(str, 0);
            return StringBuilderCache.release(StringBuilderCache.get().append(str).append("-item-view"));
        }
    }

    /**
     * Static and stateless, so it can be called without an instance. The view anchor comes from
     * Companion.buildAnchorName and the icon anchor is built the same way with a different suffix.
     */
    public static DiamondItemInfo createItemInfo(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        String buildAnchorName = companion.buildAnchorName(str);
        CheckNpeV2.throwNpe1(str, 0);
        String iconAnchorName = StringBuilderCache.release(StringBuilderCache.get().append(str).append("-item-icon"));
        return new DiamondItemInfo(buildAnchorName, iconAnchorName, 15, 8, 8);
    }

}
