/*
 * Attaches BCM params to a BTM item builder under the "ecom_entrance" key and returns the same
 * builder for chaining.
 */
package com.bytedance.android.ecom.bcm.track.api.extensions;

import com.bytedance.android.bcm.api.model.BcmParams;
import com.bytedance.android.btm.api.model.BtmItemBuilder;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class EcomBcmTrackExtKt {
  public static final BtmItemBuilder setUnitEcomTrackParams(BtmItemBuilder btmItemBuilder, BcmParams bcmParams) {
    CheckNpeV2.throwNpe1(btmItemBuilder, 0);
    CheckNpeV2.throwNpe1(btmItemBuilder, 0);
    btmItemBuilder.internalSetUnitParams("ecom_entrance", bcmParams);
    return btmItemBuilder;
  }
}
