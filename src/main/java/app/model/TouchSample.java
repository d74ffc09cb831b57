/*
 * An immutable record of one touch instant: a primary point with its timestamp and pointer id,
 * plus slots for a second and third pointer. Equality, hashing and the text form all go through
 * toArray, so a new field only counts if it is added there.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class TouchSample {
   public final float touchX;
   public final float touchY;
   public final long timestamp;
   /**
    * This is -1 in single-touch samples, and a real or placeholder id (0, 1 or 2) in multi-touch
    * ones.
    */
   public final int pointerId;
   public final float secondX;
   public final float secondY;
   public final int secondPointerId;
   public final float thirdX;
   public final float thirdY;
   public final int thirdPointerId;
   public TouchSample(float touchX, float touchY, long timestamp, int pointerId, float secondX, float secondY, int secondPointerId, float thirdX, float thirdY, int thirdPointerId) {
      super();
      this.touchX = touchX;
      this.touchY = touchY;
      this.timestamp = timestamp;
      this.pointerId = pointerId;
      this.secondX = secondX;
      this.secondY = secondY;
      this.secondPointerId = secondPointerId;
      this.thirdX = thirdX;
      this.thirdY = thirdY;
      this.thirdPointerId = thirdPointerId;
   }
   /**
    * The order of the fields here sets the order used by equals, hashCode and toString.
    */
   public final Object[] toArray() {
      return new Object[]{this.touchX, this.touchY, this.timestamp, this.pointerId, this.secondX, this.secondY, this.secondPointerId, this.thirdX, this.thirdY, this.thirdPointerId};
   }
   
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TouchSample)) {
         return false;
      } else {
         TouchSample sample = (TouchSample)other;
         return CheckNpe.checkEqual(sample.toArray(), this.toArray());
      }
   }
   
   public final int hashCode() {
      // Hashes the ten boxed fields in toArray order.
      return Objects.hash(this.toArray());
   }
   
   public final String toString() {
      return CheckNpe.toStringFormat("OHRServiceInput:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", this.toArray());
   }
}
