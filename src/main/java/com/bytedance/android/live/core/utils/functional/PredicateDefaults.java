/*
 * Static helpers that compose predicates by negation, and, and or, each returning a lambda that
 * calls the matching lambda method.
 */
package com.bytedance.android.live.core.utils.functional;

import java.util.Objects;

public final class PredicateDefaults<T>{

  public static Predicate negate(Predicate _this) {
    return t -> lambdaNegate(_this, t);
  }

  public static boolean lambdaNegate(Predicate _this,Object t){
    boolean ret = _this.test(t);
    return !ret;
  }

  /**
   * Only other is null-checked, and that check happens at composition time, not at test time.
   */
  public static Predicate and(Predicate _this,Predicate other) {
    Objects.requireNonNull(other);
    return t -> lambdaAnd(_this, other, t);
  }

  public static Predicate or(Predicate _this,Predicate other) {
    Objects.requireNonNull(other);
    return t -> lambdaOr(_this, other, t);
  }

  /**
   * Short-circuits, so other is never tested once _this returns false; lambdaOr skips it after
   * true.
   */
  public static boolean lambdaAnd(Predicate _this,Predicate other,Object t){
    return _this.test(t) && other.test(t);
  }

  public static boolean lambdaOr(Predicate _this,Predicate other,Object t){
    return _this.test(t) || other.test(t);
  }
}
