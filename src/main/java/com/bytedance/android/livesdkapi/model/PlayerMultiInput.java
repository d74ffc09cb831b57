/*
 * Immutable value that pairs a render area with a visibility flag. equals, hashCode and toString
 * all work from the values() array, so the same two fields drive all three.
 */
package com.bytedance.android.livesdkapi.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class PlayerMultiInput {
  public final RenderAreaInfo rect;
  public final boolean visible;

  public final RenderAreaInfo getRect() {
    return this.rect;
  }

  public final boolean getVisible() {
    return this.visible;
  }

  public PlayerMultiInput(RenderAreaInfo rect, boolean visible) {
    CheckNpeV2.throwNpe1(rect, 0);
    this.rect = rect;
    this.visible = visible;
  }

  /**
   * visible is boxed to Boolean so both fields fit in one Object array. A new field must be added
   * here as well, or equality and hashing will ignore it.
   */
  public final Object[] values() {
    return new Object[]{this.rect, Boolean.valueOf(this.visible)};
  }

  public final boolean equals(Object value) {
    if (this == value) {
      return true;
    }
    if (!(value instanceof PlayerMultiInput)) {
      return false;
    }
    return CheckNpe.checkEqual(((PlayerMultiInput) value).values(), values());
  }

  public final int hashCode() {
    // The array is passed as the varargs array itself, so the hash combines the elements: rect's
    // own hashCode and the boxed flag.
    return Objects.hash(values());
  }

  public final String toString() {
    return CheckNpe.toStringFormat("PlayerMultiInput:%s,%s", values());
  }
}
