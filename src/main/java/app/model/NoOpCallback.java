/*
 * A TickCallback whose start, stop, skip, tick and end hooks all do nothing, for places where a
 * callback is required but no reaction is wanted.
 */
package app.model;

public final class NoOpCallback implements TickCallback {

  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onSkip(long skipped) {
  }

  @Override
  public void onEnd() {
  }

  @Override
  public void onTick(long tick) {
  }
}
