/*
 * Applies a brightness factor to an activity window and is posted through UiThreadExecutor by
 * ScreenBrightnessController.setBrightPercent. A factor of -1 hands brightness back to the system.
 * Any other factor scales the window's current override or, when there is none, the current system
 * level. The value written is stored as the controller's lastPercent.
 */
package app.model;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;

public final class BrightnessSetTask implements Runnable {

  public BrightnessSetTask(final ScreenBrightnessController controller, final Activity activity,
      final float percent) {
    this.controller = controller;
    this.activity = activity;
    this.percent = percent;
  }

  public final Activity activity;

  public final ScreenBrightnessController controller;

  public final float percent;

  public final void run() {
    this.controller.getClass();
    final Window window = this.activity.getWindow();
    final WindowManager.LayoutParams layoutParams = window.getAttributes();
    final float screenBrightness = layoutParams.screenBrightness;
    float param = this.percent;
    // If the window already holds the requested value, the task treats the work as done; e.g. -1
    // is requested while the window already follows the system.
    if(screenBrightness == param) {
      ALog.d("POWER_SleepMode", StringBuilderCache.release(StringBuilderCache.get()
          .append("setBrightPercent,same no need adjust percent:")
          .append(param)));
      return;
    }
    int currentBright = -1;
    float targetBrightParam = param;
    if(param != -1.0f) {
      if(layoutParams.screenBrightness != -1.0f) {
        // E.g. a factor of 0.5 on an override of 0.8 gives 0.4.
        targetBrightParam = param * layoutParams.screenBrightness;
      } else {
                SystemBrightness.INSTANCE.getClass();
                currentBright = SystemBrightness.getBrightness();
                // currentBright is an int but maxBrightness is a float, so this divides in float;
                // e.g. level 128 of 255 with a factor of 0.5 gives about 0.251.
                targetBrightParam =  ((currentBright
            / this.controller.maxBrightness) * param);
      }
    }
        ALog.d("POWER_SleepMode", StringBuilderCache
                .release(StringBuilderCache.get()
                        .append("real setBrightPercent, param:").append(param)
                        .append(",current_param:").append(screenBrightness)
                        .append(",target_param:").append(targetBrightParam)
                        .append(",currentBright:").append(currentBright)
                        .append(", currentBrightPercent:").append(currentBright / controller.maxBrightness)));
    layoutParams.screenBrightness = targetBrightParam;
    this.controller.lastPercent = targetBrightParam;
    // setAttributes is what applies the edited params to the window.
    window.setAttributes(layoutParams);
  }
}
