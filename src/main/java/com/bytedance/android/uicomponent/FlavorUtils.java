/*
 * Exposes three flavor flags copied once from LiveFlavorUtils at class initialization, both as
 * static fields and through Companion getters that return those fields.
 */
package com.bytedance.android.uicomponent;

import com.bytedance.android.live.uikit.base.LiveFlavorUtils;

public final class FlavorUtils {
  public static final Companion Companion = new Companion();
  /**
   * Read once when the class initializes, so later changes to the source field are not seen here.
   */
  public static final boolean IS_DOUYIN = LiveFlavorUtils.isDouyin;
  public static final boolean IS_HUOSHAN = LiveFlavorUtils.isHuoshan;
  public static final boolean IS_DYLITE = LiveFlavorUtils.isDylite;

  public static final class Companion {

    public final boolean isDouyin() {
      return FlavorUtils.IS_DOUYIN;
    }

    public final boolean isDylite() {
      return FlavorUtils.IS_DYLITE;
    }

    public final boolean isHuoshan() {
      return FlavorUtils.IS_HUOSHAN;
    }
  }
}
