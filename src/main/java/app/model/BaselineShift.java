/*
 * Value holder for a single float multiplier, whose equality, hash and text form depend only on
 * that value.
 */
package app.model;

import com.bytedance.memoryx.StringBuilderCache;

public final class BaselineShift {
   public final float multiplier;

   public BaselineShift(float multiplier) {
      this.multiplier = multiplier;
   }

   @Override
   public final String toString() {
      return StringBuilderCache.release(StringBuilderCache.get().append("BaselineShift(multiplier=").append(this.multiplier).append(')'));
   }

   @Override
   public final int hashCode() {
      // Hashes the raw float bits, so 0.0 and -0.0 hash differently, which keeps the hash
      // consistent with equals.
      return Float.floatToIntBits(this.multiplier);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof BaselineShift) {
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, so
            // equals agrees with the hash.
            if (Float.compare(this.multiplier, ((BaselineShift)other).multiplier) == 0) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
