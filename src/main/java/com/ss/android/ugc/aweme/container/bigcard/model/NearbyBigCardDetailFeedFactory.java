/*
 * Lazily created singleton detail-feed factory for the nearby big card. It reports the
 * HOMEPAGE_FRESH scene and returns one DetailBuilder, built around this factory, as its builder
 * function.
 */
package com.ss.android.ugc.aweme.container.bigcard.model;

import shared.DetailBuilder;

import com.ss.android.ugc.aweme.detail.ultra.DetailFeedScene;
import com.ss.android.ugc.aweme.detail.ultra.IDetailFeedFactory;
import com.ss.android.ugc.aweme.detail.ultra.config.ConstructionConfig;
import com.ss.android.ugc.aweme.detail.ultra.config.NavigationParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NearbyBigCardDetailFeedFactory implements IDetailFeedFactory {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed object, so
     * no thread can read a half-built instance.
     */
    public static volatile NearbyBigCardDetailFeedFactory instance = null;
    public final DetailFeedScene scene = DetailFeedScene.HOMEPAGE_FRESH;
    /**
     * Created once per factory and given this factory; getBuilder returns this same object on
     * every call.
     */
    public final DetailBuilder builder = new DetailBuilder(this);

    @Override
    public final Function2<ConstructionConfig.Builder, NavigationParams, Unit> getBuilder() {
        return this.builder;
    }

    @Override
    public final DetailFeedScene getScene() {
        return this.scene;
    }

    /**
     * The outer null check skips locking once the instance exists, and the inner check stops two
     * threads that both passed the outer check from each creating one.
     */
    public static NearbyBigCardDetailFeedFactory getInstance() {
        if (instance == null) {
            synchronized (NearbyBigCardDetailFeedFactory.class) {
                if (instance == null) {
                    instance = new NearbyBigCardDetailFeedFactory();
                }
            }
        }
        return instance;
    }
}
