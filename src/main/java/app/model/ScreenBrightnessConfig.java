/*
 * Reads the system brightness mode, level and float value and packs them into a SystemBrightInfo,
 * with the level scaled by the device's maximum brightness.
 */
package app.model;

import android.content.res.Resources;

public final class ScreenBrightnessConfig {
  public static boolean resolved;
  public static final ScreenBrightnessConfig INSTANCE;
  public static float maxBrightness;

  static {
    INSTANCE = new ScreenBrightnessConfig();
    maxBrightness = -1.0f;
  }

  public static SystemBrightInfo getBrightInfo() {
    SystemBrightness.INSTANCE.getClass();
    final int mode = SystemBrightness.getBrightnessMode();
    final int brightness = SystemBrightness.getBrightness();
    final float brightnessFloat = SystemBrightness.getBrightnessFloat();
    final float maxBrightness = getMaxBrightness();
    // E.g. a level of 128 with a maximum of 255 gives about 0.502; the 1.0f factor forces float
    // division.
    return new SystemBrightInfo(mode, brightness * 1.0f / maxBrightness, brightnessFloat);
  }

  // Reads the system maximum once; a missing or non-positive value falls back to 255.
  private static float getMaxBrightness() {
    // resolved is set even after a failed lookup, so a failure is not retried and the 255 fallback
    // sticks.
    if (!resolved) {
      try {
        Resources resources = ViewUtils.getSystemResources();
        int resourceId = ViewUtils.getIdentifier(resources, "config_screenBrightnessSettingMaximum", "integer", "android");
        if (resourceId != 0) {
          maxBrightness = resources.getInteger(resourceId);
        }
      } catch (Exception e) {
        maxBrightness = 0.0f;
      }
      resolved = true;
    }
    return (maxBrightness <= 0.0f ? 255 : maxBrightness);
  }
}
