/*
 * Pairs the initial brightness with a current one that starts out null.
 */
package app.model;

public final class BrightInfoRecord {

  public final BrightInfo initial;

  public BrightInfo current;

  public BrightInfoRecord(final BrightInfo initial) {
    this.initial = initial;
    this.current = null;
  }
}
