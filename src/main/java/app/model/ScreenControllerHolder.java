/*
 * Holds one process-wide BrightnessManager, created when this class is initialised.
 */
package app.model;

public abstract class ScreenControllerHolder {
  public static final BrightnessManager controller = new BrightnessManager();
}
