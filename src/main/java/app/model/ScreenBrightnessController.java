/*
 * Controls screen brightness and keep-screen-on for an activity by posting BrightnessSetTask and
 * KeepScreenOnTask through UiThreadExecutor. The constructor reads the device's maximum brightness
 * once. BrightnessSetTask later uses maxBrightness to turn a system level into a 0-to-1 window
 * value, and it writes back lastPercent, which setBrightPercent checks to skip repeats. A null
 * activity means nothing is posted.
 */
package app.model;

import android.app.Activity;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;

public final class ScreenBrightnessController {

  public ScreenBrightnessController() {
    this.lastPercent = -1.0F;
    this.maxBrightness = 255.0F;
    this.brightScale = 1.0F;
    this.screenOffTimeout = -1L;
    // This local default of 255 is kept if the lookup fails, so brightScale then stays at 1.
    int maxBrightness = 255;
    try {
      // 获取手机屏幕最大亮度
      Resources resources = ViewUtils.getSystemResources();
      final int resourceId =
              ViewUtils.getIdentifier(resources,"config_screenBrightnessSettingMaximum", "integer", "android");
      if (resourceId != 0) {
        maxBrightness = resources.getInteger(resourceId);
        ALog.d("POWER_SleepMode", StringBuilderCache
            .release(StringBuilderCache.get().append("getMaxBrightness success, maxBrightness = ")
                .append(maxBrightness)));
      } else {
          ALog.d("POWER_SleepMode", StringBuilderCache
            .release(StringBuilderCache.get().append("getMaxBrightness resId not exist, use default value = ")
                .append(this.maxBrightness)));
      }
    } catch (Exception e) {
      ALog.w("POWER_SleepMode", StringBuilderCache
          .release(StringBuilderCache.get().append("getMaxBrightness error, use default value = ")
                  .append(this.maxBrightness)));
    } finally {
      // Order matters here: the scale is taken against the old 255 before the field is
      // overwritten; e.g. a device maximum of 1023 gives a brightScale of about 4.01 and a
      // maxBrightness of 1023.
      this.brightScale = maxBrightness / this.maxBrightness;
      this.maxBrightness = maxBrightness;
      ALog.d("POWER_SleepMode", StringBuilderCache
          .release(StringBuilderCache.get().append("maxBrightness = ").append(this.maxBrightness)
              .append(", brightScale = ").append(this.brightScale)));
    }
  }

  public float brightScale;

  /**
   * Holds -1 until BrightnessSetTask stores the last value it wrote to the window.
   */
  public float lastPercent;

  public float maxBrightness;

  public long screenOffTimeout;

  public final void setBrightPercent(final Activity activity, final float percent) {
    ALog.d("POWER_SleepMode", StringBuilderCache
        .release(StringBuilderCache.get().append("setBrightPercent, percent:").append(percent)
            .append(", activity:").append(activity)
            .append(",lastPercent:").append(this.lastPercent)));
    // This is an exact float match against the last value written; a request that differs at all
    // is posted again.
    if(this.lastPercent == percent) {
      return;
    }
    if(activity != null) {
        UiThreadExecutor.getInstance().post(new BrightnessSetTask(this, activity, percent));
    }
  }

  public final void setKeepScreenOn(final Activity activity, final boolean keepScreenOnOrNot) {
    // A missing setting reads as Integer.MAX_VALUE, and KeepScreenOnTask prints this value in its
    // log.
    this.screenOffTimeout = Settings.System
        .getInt(AppContextManager.INSTANCE.getApplicationContext().getContentResolver(),
            (String)"screen_off_timeout", Integer.MAX_VALUE);
    ALog.d("POWER_SleepMode", StringBuilderCache
        .release(StringBuilderCache.get().append("setKeepScreenOn:").append(keepScreenOnOrNot)
            .append(", activity:").append(activity)));
    if(activity != null) {
        UiThreadExecutor.getInstance().post(new KeepScreenOnTask(this, activity, keepScreenOnOrNot));
    }
  }

  /**
   * Clears the flag depth first on the view and on every descendant, because a view with
   * keepScreenOn set keeps the screen on even after the window flag is removed.
   */
  public static void clearKeepScreenOn(View view) {
    view.setKeepScreenOn(false);
    if (view instanceof ViewGroup) {
      final ViewGroup parent = (ViewGroup) view;
      final int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        clearKeepScreenOn(ViewUtils.getChildAt(i, parent));
      }
    }
  }
}
