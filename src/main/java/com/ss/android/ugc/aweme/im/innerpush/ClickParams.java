/*
 * Wraps a single ClickFrom value as an immutable parameter object, with value equality and a
 * readable string form based on that one field.
 */
package com.ss.android.ugc.aweme.im.innerpush;

import com.bytedance.memoryx.StringBuilderCache;

public final class ClickParams {
  public final ClickFrom clickFrom;

  public final ClickFrom getFrom() {
    return this.clickFrom;
  }

  public ClickParams() {
    this(null);
  }

  public ClickParams(ClickFrom paramClickFrom) {
    this.clickFrom = paramClickFrom;
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this != paramObject) {
      if (!(paramObject instanceof ClickParams))
        return false;
      // Compares clickFrom by reference with ==, so two params are equal only when they hold the
      // same object or both hold null.
      if (this.clickFrom != ((ClickParams)paramObject).clickFrom)
        return false;
    } 
    return true;
  }

  @Override
  public final int hashCode() {
    ClickFrom clickFrom2 = this.clickFrom;
    // A null clickFrom hashes to 0, which keeps equal params with two nulls on the same hash.
    return (clickFrom2 != null) ? clickFrom2.hashCode() : 0;
  }

  @Override
  public final String toString() {
    return StringBuilderCache.release(StringBuilderCache.get().append("ClickParams(from=").append(this.clickFrom).append(')'));
  }
}
