/*
 * Pool settings that Gson maps from the JSON keys enable, pool_size and reuse_first, with the
 * no-argument constructor supplying the values used when a key is absent.
 */
package com.bytedance.android.livesdkapi.model;

import com.google.gson.annotations.SerializedName;

public final class PlayerThreadPoolConfig {
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("pool_size")
    public final int poolSize;
    @SerializedName("reuse_first")
    public final boolean reuseFirst;

    public final boolean getEnable() {
        return this.enable;
    }

    public final int getPoolSize() {
        return this.poolSize;
    }

    public final boolean getReuseFirst() {
        return this.reuseFirst;
    }

    /**
     * Defaults are a pool size of 3 and reuse first turned on, while enable keeps the Java default
     * of false.
     */
    public PlayerThreadPoolConfig() {
        this.poolSize = 3;
        this.reuseFirst = true;
    }
}
