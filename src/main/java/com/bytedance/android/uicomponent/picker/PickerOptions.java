/*
 * Mutable holder for picker settings: the title, the two action labels, an action listener, nested
 * option data and a dark-mode flag. Setters store values as given without checks, and the fields
 * are also public.
 */
package com.bytedance.android.uicomponent.picker;

import com.bytedance.android.uicomponent.picker.listener.ActionListener;

import java.util.List;

public final class PickerOptions {
  public String title;
  public String leftActionName;
  public String rightActionName;
  public ActionListener actionListener;
  /**
   * The wildcards let callers pass, for example, a List<List<String>> without copying it.
   */
  public List<? extends List<? extends CharSequence>> data;
  public boolean darkMode;

  public final void setActionListener(ActionListener listener) {
    actionListener = listener;
  }

  public final void setDarkMode(boolean darkMode) {
    this.darkMode = darkMode;
  }

  public final void setData(List<? extends List<? extends CharSequence>> data) {
    this.data = data;
  }

  public final void setLeftActionName(String leftActionName) {
    this.leftActionName = leftActionName;
  }

  public final void setRightActionName(String rightActionName) {
    this.rightActionName = rightActionName;
  }

  public final void setTitle(String title) {
    this.title = title;
  }
}
