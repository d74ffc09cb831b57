/*
 * Supplies horizon players through a lazily built singleton provider, creating a fresh
 * HorizonPlayer for each requested string.
 */
package com.ss.android.ugc.aweme.horizon.horizonplayer;

import app.model.HorizonPlayer;

import com.bytedance.android.horizon.base.player.ext.IHorizonPlayerProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DPlayerProvider implements IHorizonPlayerProvider {
    public static volatile DPlayerProvider instance;

    /**
     * Double-checked lazy singleton guarded by the volatile field.
     */
    public static DPlayerProvider getInstance() {
        if (instance == null) {
            synchronized (DPlayerProvider.class) {
                if (instance == null) {
                    instance = new DPlayerProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public final HorizonPlayer createPlayer(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        // Nothing is cached, so two calls with the same str return two separate players.
        return new HorizonPlayer(str);
    }
}
