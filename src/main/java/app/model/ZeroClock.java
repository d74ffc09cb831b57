/*
 * A Clock that always returns zero, so any elapsed time measured with it is zero.
 */
package app.model;

public final class ZeroClock extends Clock {

  @Override
  public long now() {
    return 0;
  }
}
