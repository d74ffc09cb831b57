package com.bytedance.android.ecom.arch.slice.render.util.keyboard;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * Slice 键盘监听器 的接口委托，避免 UtilModule 对 CoreModule 的硬依赖
 *
 */
public interface SlcKeyboardMonitor$IApplyWindowInsetsDelegate {
  /**
   * 注册键盘监听能力
   */
  void registerApplyWindowInsetsListener(OnApplyWindowInsetsListener listener);

  /**
   * 移除键盘监听能力
   */
  void unregisterApplyWindowInsetsListener(OnApplyWindowInsetsListener listener);
}
