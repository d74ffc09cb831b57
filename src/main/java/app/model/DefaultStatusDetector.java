/*
 * Fallback StatusDetector, shared through INSTANCE, that only checks context for null and always
 * reports CaptureStatus.UNKNOWN.
 */
package app.model;

import android.content.Context;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultStatusDetector implements StatusDetector {
   public static final DefaultStatusDetector INSTANCE = new DefaultStatusDetector();

   @Override
   public final CaptureStatus getStatus(Context context) {
      CheckNpeV2.throwNpe1(context, 0);
      return CaptureStatus.UNKNOWN;
   }
}
