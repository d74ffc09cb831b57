/*
 * Restarts a Material progress indicator with stored arguments when given a Composer. Type 0 draws
 * a circular indicator, type 1 a linear one, and other types return null. Both calls share the
 * modifier, colors, strokeCap and flags. The circular call takes strokeWidth as its third
 * argument, while the linear call takes the same float first.
 */
package kotlin.jvm.internal;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ProgressIndicatorLambda extends Lambda implements Function2 {
   public final int $switching_field;
   public float strokeWidth;
   public Object modifier;
   /**
    * color and backgroundColor hold Compose Color values in their packed long form, and strokeCap
    * holds a StrokeCap in its int form.
    */
   public long color;
   public long backgroundColor;
   public int strokeCap;
   public int changedFlags;
   public int defaultFlags;

   public static final Object drawCircularProgress(ProgressIndicatorLambda lambda, Object arg, Object changed) {
      Composer composer = (Composer) arg;
      // The low bit ORed into changedFlags forces this restarted call to recompose. defaultFlags
      // is passed unchanged, so parameters the caller left at their defaults keep those defaults.
      ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w((Modifier) lambda.modifier, lambda.color, lambda.strokeWidth,
            lambda.backgroundColor, lambda.strokeCap, composer,
            RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1), lambda.defaultFlags);
      return Unit.INSTANCE;
   }

   public static final Object drawLinearProgress(ProgressIndicatorLambda lambda, Object arg, Object changed) {
      Composer composer = (Composer) arg;
      ProgressIndicatorKt.LinearProgressIndicator__5eSR_E(lambda.strokeWidth, (Modifier) lambda.modifier, lambda.color,
            lambda.backgroundColor, lambda.strokeCap, composer,
            RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1), lambda.defaultFlags);
      return Unit.INSTANCE;
   }

   /**
    * The constructor takes strokeWidth, strokeCap and both flag sets before the two colors and the
    * modifier. This order matches neither indicator call.
    */
   public ProgressIndicatorLambda(float strokeWidth, int strokeCap, int changedFlags, int defaultFlags, long color,
         long backgroundColor, Modifier modifier, int type) {
      super(2);
      this.$switching_field = type;
      this.modifier = modifier;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.backgroundColor = backgroundColor;
      this.strokeCap = strokeCap;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg, Object changed) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = drawCircularProgress(this, arg, changed);
         break;
      case 1:
         result = drawLinearProgress(this, arg, changed);
         break;
      default:
         result = null;
      }

      return result;
   }
}
