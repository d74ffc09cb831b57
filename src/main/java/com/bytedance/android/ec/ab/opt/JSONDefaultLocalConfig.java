/*
 * Local config whose value is parsed from subclass-supplied JSON into configClass by one shared
 * Gson instance, created lazily.
 */
package com.bytedance.android.ec.ab.opt;

import common.GsonInitializer;

import com.google.gson.Gson;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class JSONDefaultLocalConfig<Config> extends IDefaultLocalConfig<Config> {

    public final Class<Config> configClass;

    public static final Lazy<Gson> gsonLazy = LazyKt.lazy(new GsonInitializer());

    public abstract String getJSONText();

    @Override
    public final Config onConfigInit() {
        Config config;
        try {
            config = gsonLazy.getValue().fromJson(getJSONText(), configClass);
        } catch (Throwable e) {
            config = null;
        }
        return config;
    }

    public JSONDefaultLocalConfig(Class<Config> configClass) {
        CheckNpeV2.throwNpe1(configClass, 0);

        this.configClass = configClass;
    }
}
