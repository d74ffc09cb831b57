/*
 * An immutable brightness value with its mode and level; equality, hashing and text output all go
 * through toArray.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class BrightInfo {

  public BrightInfo(final float brightness, final int mode, final int level) {
    this.brightness = brightness;
    this.mode = mode;
    this.level = level;
  }

  public final int level;

  public final int mode;

  public final float brightness;

  /**
   * Boxes the three fields in a fixed order (brightness, mode, level), and equals, hashCode and
   * toString all depend on that order.
   */
  public final Object[] toArray() {
    return new Object[]{this.brightness, this.mode, this.level};
  }

  @Override
  public final boolean equals(Object o) {
    if(this == o) {
      return true;
    }
    if(!(o instanceof BrightInfo)) {
      return false;
    }
    return CheckNpe.checkEqual(((BrightInfo)o).toArray(), this.toArray());
  }

  @Override
  public final int hashCode() {
    // The array is spread as varargs, so the hash combines the three boxed values.
    return Objects.hash(this.toArray());
  }

  @Override
  public final String toString() {
    return CheckNpe.toStringFormat("BrightInfo:%s,%s,%s", this.toArray());
  }
}
