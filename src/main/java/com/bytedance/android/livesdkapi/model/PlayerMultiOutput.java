/*
 * Immutable value that links a string key and its PlayerMultiInput to a display rectangle and an
 * integer index. As in PlayerMultiInput, equality, hashing and toString all come from values(),
 * which lists the four fields in declaration order. Only input and displayRect have getters, so
 * key and index are read as public fields.
 */
package com.bytedance.android.livesdkapi.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class PlayerMultiOutput {
  public final String key;
  public final PlayerMultiInput input;
  public final RenderAreaInfo displayRect;
  public final int index;

  public final PlayerMultiInput getInput() {
    return this.input;
  }

  public final RenderAreaInfo getDisplayRect() {
    return this.displayRect;
  }

  /**
   * displayRect is stored separately from the input's own rect, so the two areas can differ.
   */
  public PlayerMultiOutput(String key, PlayerMultiInput playerMultiInput, RenderAreaInfo rect,
      int index) {
    CheckNpeV2.throwNpe3(key, playerMultiInput, rect, 0, 0, 0);
    this.key = key;
    this.input = playerMultiInput;
    this.displayRect = rect;
    this.index = index;
  }

  /**
   * index is boxed to Integer. Every field that counts for equality must appear here, and the
   * toString format string expects exactly four entries.
   */
  public final Object[] values() {
    return new Object[]{this.key, this.input, this.displayRect, Integer.valueOf(this.index)};
  }

  public final boolean equals(Object value) {
    if (this == value) {
      return true;
    }
    if (!(value instanceof PlayerMultiOutput)) {
      return false;
    }
    return CheckNpe.checkEqual(((PlayerMultiOutput) value).values(), values());
  }

  public final int hashCode() {
    return Objects.hash(values());
  }

  public final String toString() {
    return CheckNpe.toStringFormat("PlayerMultiOutput:%s,%s,%s,%s", values());
  }
}
