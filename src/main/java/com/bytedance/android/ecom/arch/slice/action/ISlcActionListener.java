/*
 * Single-method callback that takes no arguments and returns nothing, so implementations act only
 * through side effects.
 */
package com.bytedance.android.ecom.arch.slice.action;

public interface ISlcActionListener {
  void onAction();
}
