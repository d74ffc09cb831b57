/*
 * Snapshots the current brightness state and hands the window back to system brightness. It copies
 * currentState into restoreState, records the system brightness for the activity, cancels any
 * running brightness animation, and clears the window override so that the system setting applies
 * again.
 */
package app.model;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.memoryx.StringBuilderCache;

public final class BrightnessRestoreTask implements Runnable {

  public BrightnessRestoreTask(final BrightnessManager controller, final Activity activity) {
    this.controller = controller;
    this.activity = activity;
  }

  public final Activity activity;

  public final BrightnessManager controller;

  public final void run() {
    this.controller.restoreState = this.controller.currentState;
    this.controller.hasRestoreState = true;
    if(this.activity != null) {
      // The activity's toString() is the key in both maps, so each activity keeps one entry.
      String activityHashCode = this.activity.toString();
            BrightnessManager.getTag();
            float originBrightness = SystemBrightness.getBrightnessFloat();
            int currentKindVodScene = SystemBrightness.getBrightness();
            int originBrightMode = SystemBrightness.getBrightnessMode();
            boolean isDarkMode = (originBrightMode == 1);
            this.controller.brightnessModeFlag = isDarkMode;
      // Removing first and then putting leaves exactly one fresh value per key, replacing any
      // value left from an earlier run.
      if(this.controller.originBrightnessMap.containsKey(activityHashCode)) {
        this.controller.originBrightnessMap.remove(activityHashCode);
      }
      if(this.controller.originBrightnessLevelMap.containsKey(activityHashCode)) {
        this.controller.originBrightnessLevelMap.remove(activityHashCode);
      }
      this.controller.originBrightnessMap.put(activityHashCode, originBrightness);
      this.controller.originBrightnessLevelMap.put(activityHashCode,
          currentKindVodScene);
      // Update listeners are detached before cancel and the field is cleared, so the old animation
      // no longer writes brightness and later tasks see no animator.
      if(this.controller.brightnessAnimator != null) {
        this.controller.brightnessAnimator.removeAllUpdateListeners();
        this.controller.brightnessAnimator.cancel();
        this.controller.brightnessAnimator = null;
      }
      final Window currentWindow = this.activity.getWindow();
      final WindowManager.LayoutParams ly = currentWindow.getAttributes();
      // -1 is BRIGHTNESS_OVERRIDE_NONE; writing it makes the window follow the system brightness
      // again.
      if(ly.screenBrightness != -1.0F) {
        StringBuilderCache.release(StringBuilderCache.get().append("recover system adjust activity hashcode = ").append(this.activity.hashCode()));
                BrightnessManager.getTag();
        this.controller.setWindowBrightness(currentWindow, ly,-1.0f);
      }
    }
  }
}
