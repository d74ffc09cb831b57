package com.bytedance.locallife.aweme.groupon.container.impl;

import X.NearbyC2Container;
import X.NearbyC2ContainerFactory;

import com.bytedance.locallife.aweme.groupon.container.api.INearbyC2ContainService;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.EnumMap;
import java.util.Map;

/**
 * Caches one container per page type, created on first request through the factory.
 */
public final class NearbyC2ContainServiceImpl implements INearbyC2ContainService {
    public final Map<NearbyPageType, NearbyC2Container> containers;
    public static volatile NearbyC2ContainServiceImpl instance;

    public NearbyC2ContainServiceImpl() {
        // EnumMap keys must be NearbyPageType values; a null key is rejected on put.
        this.containers = new EnumMap<>(NearbyPageType.class);
    }

    @Override  // com.bytedance.locallife.aweme.groupon.container.api.INearbyC2ContainService
    public final NearbyC2Container getContainer(NearbyPageType nearbyPageType) {
        CheckNpeV2.throwNpe1(nearbyPageType, 0);
        // Same monitor as getInstance, so container creation and singleton setup never run at
        // once; the read and the create share the lock, so two callers racing on one page type
        // end up sharing a single container.
        synchronized(NearbyC2ContainServiceImpl.class) {
            NearbyC2Container container = this.containers.get(nearbyPageType);
            if(container == null) {
                container = NearbyC2ContainerFactory.create(nearbyPageType);
                this.containers.put(nearbyPageType, container);
            }
            return container;
        }
    }

    public static NearbyC2ContainServiceImpl getInstance() {
        // Double-checked locking; volatile on instance keeps the unlocked read from seeing a
        // half-built object.
        if(NearbyC2ContainServiceImpl.instance == null) {
            synchronized(NearbyC2ContainServiceImpl.class) {
                if(NearbyC2ContainServiceImpl.instance == null) {
                    NearbyC2ContainServiceImpl.instance = new NearbyC2ContainServiceImpl();
                }
            }
        }
        return NearbyC2ContainServiceImpl.instance;
    }
}
