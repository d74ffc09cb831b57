/*
 * Supplies the nearby C2 feed's event list through a lazily created, process-wide singleton. Each
 * getEvents call builds a new one-element list that holds a new NearbyC2FeedEvent.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.mob;

import model.NearbyC2FeedEvent;

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.service.IETKitService;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NearbyC2FeedETKitService implements IETKitService {
    /**
     * Volatile, so a thread that skips the lock still sees a fully constructed instance.
     */
    public static volatile NearbyC2FeedETKitService instance;

    @Override
    public final List getEvents() {
        return CollectionsKt.listOf(new NearbyC2FeedEvent());
    }

    public static NearbyC2FeedETKitService getInstance() {
        if (instance == null) {
            synchronized (NearbyC2FeedETKitService.class) {
                if (instance == null) {
                    instance = new NearbyC2FeedETKitService();
                }
            }
        }
        return instance;
    }
}
