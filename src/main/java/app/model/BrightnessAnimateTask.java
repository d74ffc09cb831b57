/*
 * Moves the activity window's brightness to a new value, either at once or through a ValueAnimator
 * whose length grows with the brightness step count. It shares the animator slot in
 * BrightnessManager with BrightnessRestoreTask, so an animated run cancels the previous animation
 * first. Both branches leave the window at startBrightness.
 */
package app.model;

import app.listener.WindowBrightnessUpdateListener;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

public final class BrightnessAnimateTask implements Runnable {

  public BrightnessAnimateTask(final BrightnessManager controller, final Activity activity,
      final float startBrightness, final float targetBrightness, final Window window,
      final WindowManager.LayoutParams layoutParams, final int brightnessDiff) {
    this.controller = controller;
    this.activity = activity;
    this.startBrightness = startBrightness;
    this.targetBrightness = targetBrightness;
    this.window = window;
    this.layoutParams = layoutParams;
    this.brightnessDiff = brightnessDiff;
  }

  public final Activity activity;

  public final int brightnessDiff;

  public final BrightnessManager controller;

  public final WindowManager.LayoutParams layoutParams;

  public final float startBrightness;

  public final float targetBrightness;

  public final Window window;

  @Override
  public final void run() {
    // Without an activity the task ends before it touches the window.
    if(activity == null) {
      controller.getClass();
      BrightnessManager.getTag();
      return;
    }
    // Changes of 0.001 or less are skipped unless the setting forces an update; e.g. 0.5005 to 0.5
    // does nothing, while 0.5 to 0.6 goes ahead.
    if(!(Math.abs(startBrightness - targetBrightness) > 0.001)
        && !PlayerSettingCenter.isBrightnessForceUpdate()) {
      return;
    }
    BrightnessManager controller = this.controller;
    final Window window = this.window;
    final WindowManager.LayoutParams layoutParams = this.layoutParams;
    final float targetBrightness = this.targetBrightness;
    final float startBrightness = this.startBrightness;
    final int brightnessDiff = this.brightnessDiff;
    controller.getClass();
    if (!PlayerSettingCenter.isBrightnessAnimEnabled()) {
      BrightnessManager.getTag();
      controller.setWindowBrightness(window, layoutParams, startBrightness);
    } else {
      if (controller.brightnessAnimator != null) {
        BrightnessManager.getTag();
        controller.brightnessAnimator.removeAllUpdateListeners();
        controller.brightnessAnimator.cancel();
        controller.brightnessAnimator = null;
      }
      // The duration scales with the step count; e.g. a step duration of 20 ms and a
      // brightnessDiff of 10 give 200 ms, and a brightnessDiff of 0 gives a zero-length animation.
      final int duration = PlayerSettingCenter.getBrightnessAnimStepDuration() * brightnessDiff;
      final StringBuilder stringBuilder = StringBuilderCache.get();
      stringBuilder.append("change window brightness with anim, do anim , diff = ");
      stringBuilder.append(brightnessDiff);
      stringBuilder.append("duration = ");
        stringBuilder.append(duration);
        StringBuilderCache.release(stringBuilder);
        BrightnessManager.getTag();
        // Values run from targetBrightness to startBrightness, so the last frame matches what the
        // non-animated branch writes.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[] { targetBrightness, startBrightness }).setDuration(duration);
        animator.addUpdateListener(new WindowBrightnessUpdateListener(window, layoutParams, controller, 4));
        // Event 12 is sent with eventInfo before the animator starts, and the animator is stored
        // so that a restore or a later animate task can cancel it.
        controller.dispatchEvent(12, controller.eventInfo);
        controller.brightnessAnimator = animator;
        controller.brightnessAnimator.start();
    }
  }
}
