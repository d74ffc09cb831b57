package com.bytedance.android.ecom.arch.slice.render.event;

/**
 * Slice 单次渲染性能信息
 *
 */
public final class SlcPerfInfo {
  /**
   * Construction always throws, so no instance can be made through this constructor.
   */
  public SlcPerfInfo() {
    throw null;
  }
  /**
   * 绑定发生的 Duration 纳秒耗时
   */
  public final long getBindDurationNs() {
    // Every getter in this class returns a fixed zero or false, whatever render took place.
    return 0L;
  }

  /**
   * 命中模版缓存
   */
  public final boolean getHitTemplateCache() {
    return false;
  }

  /**
   * 命中视图缓存
   */
  public final boolean getHitViewCache() {
    return false;
  }

  /**
   * 创建视图的 Duration 纳秒耗时
   */
  public final long getCreateViewDurationNs() {
    return 0L;
  }

  /**
   * 更新属性的 Duration 纳秒耗时
   */
  public final long getUpdatePropsDurationNs() {
    return 0L;
  }

  /**
   * 计算表达式的 Duration 纳秒耗时
   */
  public final long getExprDurationNs() {
    return 0L;
  }

  /**
   * 布局发生的 Duration 纳秒耗时
   */
  public final long getLayoutDurationNs() {
    return 0L;
  }

  /**
   * 测量发生的 Duration 纳秒耗时
   */
  public final long getMeasureDurationNs() {
    return 0L;
  }

  /**
   * 载入模版的纳秒耗时
   */
  public final long getLoadTemplateTimeNs() {
    return 0L;
  }
}
