/*
 * Helper that reduces a size value by a scale factor.
 */
package app.model;

public abstract class TextSizeUtils {
   // Scales the size only for factors below 1; NaN and larger factors keep it unchanged.
   public static final long scaleSize(float scaleFactor, long size) {
      // For factor 0.5, the float read from size is halved; for a factor of 1 or 2, the same size
      // is returned.
      return !Float.isNaN(scaleFactor) && !(scaleFactor >= 1.0F) ? LongResult.withFloat(size, LongResult.getFloat(size) * scaleFactor) : size;
   }
}
