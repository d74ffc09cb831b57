/*
 * An experiment flag with two groups, DISABLE (false, the default) and ENABLE (true). getEnable is
 * an instance method on INSTANCE, but it reads the static lazy, which computes its value once
 * through a supplier and reuses it.
 */
package com.ss.android.ugc.awemepushapi.settings;

import shared.PushGuideEcommerceChatEnableSupplier;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.annotations.NoCache;

import kotlin.Lazy;
import kotlin.LazyKt;

@ABKey("ecommerce_chat_push_guide_migrate")
@NoCache
public final class PushGuideEcommerceChatExperiment {
    public static final PushGuideEcommerceChatExperiment INSTANCE =
            new PushGuideEcommerceChatExperiment();

    @Group(
            isDefault = true,
            value = "线上逻辑"
    )
    public static final boolean DISABLE = false;

    @Group("接入UG框架")
    public static final boolean ENABLE = true;

    public static final Lazy enableLazy =
            LazyKt.lazy(
                    new PushGuideEcommerceChatEnableSupplier());

    public final boolean getEnable() {
        return (boolean) enableLazy.getValue();
    }
}
