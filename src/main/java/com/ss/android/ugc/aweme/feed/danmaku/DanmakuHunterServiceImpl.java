/*
 * Exposes a single danmaku refresh ability through the hunter ability service, with one shared
 * instance created on first request.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import com.bytedance.ies.hunter.ability.IHunterAbility;
import com.bytedance.ies.hunter.ability.IHunterAbilityService;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DanmakuHunterServiceImpl implements IHunterAbilityService {
    
    public static volatile DanmakuHunterServiceImpl instance;

    @Override
    public List<IHunterAbility> getAbilityList() {
        // Each call builds a new list holding a new DanmakuRefreshAbility.
        return CollectionsKt.listOf(new DanmakuRefreshAbility());
    }

    /**
     * The volatile field makes the instance created inside the lock visible to other threads, and
     * the second null check stops two threads that both saw null from creating two instances.
     */
    public static DanmakuHunterServiceImpl getInstance() {
        if (instance == null) {
            synchronized (DanmakuHunterServiceImpl.class) {
                if (instance == null) {
                    instance = new DanmakuHunterServiceImpl();
                }
            }
        }
        return instance;
    }

}
