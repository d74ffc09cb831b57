/*
 * An abstract time source, with nanoClock as a shared instance that reads System.nanoTime.
 */
package app.model;

public abstract class Clock {
  public static final NanoClock nanoClock = new NanoClock();

  public abstract long now();
}
