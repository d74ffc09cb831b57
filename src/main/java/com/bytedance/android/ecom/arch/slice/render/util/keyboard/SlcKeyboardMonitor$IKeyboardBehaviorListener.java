package com.bytedance.android.ecom.arch.slice.render.util.keyboard;

/**
 * 键盘行为变化监听器接口
 *
 */
public interface SlcKeyboardMonitor$IKeyboardBehaviorListener {
  /**
   * 当键盘展示后
   *
   * @param keyboardHeight 当前键盘高度
   */
  void onKeyboardShow(int keyboardHeight);
}
