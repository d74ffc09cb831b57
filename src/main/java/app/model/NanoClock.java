/*
 * A Clock backed by System.nanoTime, whose readings only make sense as differences.
 */
package app.model;

public final class NanoClock extends Clock {

  @Override
  public long now() {
    return System.nanoTime();
  }
}
