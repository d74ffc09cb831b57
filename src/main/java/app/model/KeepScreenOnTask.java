/*
 * Adds or clears the window's keep-screen-on flag for an activity, and logs the screen-off timeout
 * that setKeepScreenOn read. It is posted by ScreenBrightnessController.setKeepScreenOn.
 */
package app.model;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;

public final class KeepScreenOnTask implements Runnable {

  public KeepScreenOnTask(final ScreenBrightnessController controller, final Activity activity,
      final boolean keepScreenOnOrNot) {
    this.controller = controller;
    this.activity = activity;
    this.keepScreenOnOrNot = keepScreenOnOrNot;
  }

  public final Activity activity;

  public final ScreenBrightnessController controller;

  public final boolean keepScreenOnOrNot;

  public final void run() {
    this.controller.getClass();
    // The activity is used without a null check; setKeepScreenOn posts this task only for a
    // non-null activity.
    final Window window = this.activity.getWindow();
    // With no window the task does nothing, not even the log.
    if(window != null) {
      System.currentTimeMillis();
      final View decorView = ViewUtils.getDecorView(window);
      // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
      if(this.keepScreenOnOrNot) {
          ViewUtils.addFlags(window,128);
      } else {
          // Clearing also walks the decor view tree, because a view's own keepScreenOn setting
          // would otherwise still keep the screen on.
          ViewUtils.clearFlags(window,128);
          ScreenBrightnessController.clearKeepScreenOn(decorView);
      }
      ALog.d("POWER_SleepMode", StringBuilderCache.release(StringBuilderCache.get()
          .append("real setKeepScreenOn:").append(this.keepScreenOnOrNot)
          .append(", screen auto off time:")
          .append(this.controller.screenOffTimeout)));
    }
  }
}
