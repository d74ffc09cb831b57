/*
 * Restarts one of two Material composables with stored arguments: type 0 draws a Divider, type 1 a
 * CircularProgressIndicator, and other types return null. Both calls read the same fields, but
 * each library function takes them in its own order. For example, strokeWidth is the third
 * argument of the divider call and the first of the progress call.
 */
package kotlin.jvm.internal;

import androidx.compose.material.DividerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DividerProgressLambda extends Lambda implements Function2 {
   public final int $switching_field;
   public float strokeWidth;
   public Object modifier;
   public long color;
   public float indent;
   public int changedFlags;
   public int defaultFlags;

   public static final Object drawDivider(DividerProgressLambda lambda, Object arg, Object changed) {
      Composer composer = (Composer) arg;
      // The low bit ORed into changedFlags makes the runtime recompose this call even if the
      // parameters are equal. defaultFlags is forwarded unchanged, so parameters the caller left
      // at their defaults stay defaulted.
      DividerKt.Divider_oMI9zvI((Modifier) lambda.modifier, lambda.color, lambda.strokeWidth, lambda.indent, composer,
            RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1), lambda.defaultFlags);
      return Unit.INSTANCE;
   }

   public static final Object drawCircularProgress(DividerProgressLambda lambda, Object arg, Object changed) {
      Composer composer = (Composer) arg;
      ProgressIndicatorKt.CircularProgressIndicator_MBs18nI(lambda.strokeWidth, (Modifier) lambda.modifier, lambda.color,
            lambda.indent, composer, RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1), lambda.defaultFlags);
      return Unit.INSTANCE;
   }

   /**
    * The constructor order (strokeWidth, indent, flags, color, modifier, type) matches neither
    * call. Each field must therefore be mapped by name, not by position.
    */
   public DividerProgressLambda(float strokeWidth, float indent, int changedFlags, int defaultFlags, long color,
         Modifier modifier, int type) {
      super(2);
      this.$switching_field = type;
      this.modifier = modifier;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.indent = indent;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg, Object changed) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = drawDivider(this, arg, changed);
         break;
      case 1:
         result = drawCircularProgress(this, arg, changed);
         break;
      default:
         result = null;
      }

      return result;
   }
}
