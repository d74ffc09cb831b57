/*
 * Declares an A/B key with two groups, the default one being true. It also holds an eagerly
 * created singleton and a Lazy whose value is built on first access.
 */
package com.ss.android.ugc.aweme.shortvideo.ab;

import Y.InstanceFactory;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.Lazy;
import kotlin.LazyKt;

@ABKey("enable_fix_sticker_info_gson_anr")
public final class EnableFixStickerInfoGsonANR {

    @Group(value = "开启", isDefault = true)
    public static final boolean ENABLE = true;
    @Group(value = "线上")
    public static final boolean DISABLE = false;

    public static final EnableFixStickerInfoGsonANR INSTANCE = new EnableFixStickerInfoGsonANR();
    /**
     * The Lazy's value is created by InstanceFactory the first time it is read, not at class load.
     */
    public static final Lazy instanceLazy = LazyKt.lazy(new InstanceFactory(38));

}
