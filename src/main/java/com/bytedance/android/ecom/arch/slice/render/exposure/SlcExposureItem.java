package com.bytedance.android.ecom.arch.slice.render.exposure;

public final class SlcExposureItem {
  /**
   * 当前 View 的区域占比，∈ [0, 1]
   */
  public float areaRatio;

  /**
   * 当前 View 的区域占视口的比例，∈ [0, 1]，Viewport 是 Window 挖去 Bar 或软键盘的区域
   */
  public float viewportRatio;

  public SlcExposureItem(int type) {
    // Both ratios start at -1, outside the documented [0, 1] range, so an unmeasured item stays
    // distinguishable; the type argument is ignored.
    this.areaRatio = -1;
    this.viewportRatio = -1;
  }

  public SlcExposureItem() {
    this(0);
  }
}
