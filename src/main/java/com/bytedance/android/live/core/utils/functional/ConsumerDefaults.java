/*
 * Composes two consumers so that each value goes to _this and then to after, and after is skipped
 * if _this throws.
 */
package com.bytedance.android.live.core.utils.functional;

import java.util.Objects;

public final class ConsumerDefaults<T>{
  public static Consumer andThen(Consumer _this, Consumer after) {
     Objects.requireNonNull(after);
    return t -> lambdaAndThen(_this, after, t);
  }

  public static void lambdaAndThen(Consumer _this,Consumer after,Object t){
    _this.accept(t);
    after.accept(t);
  }
}
