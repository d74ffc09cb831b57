/*
 * Re-runs a ComposableHost render with arguments captured from an earlier call. It is a
 * two-argument function whose first argument is the Composer. Type 0 calls Render, type 1 calls
 * RenderAlternate, and other types return null. Both branches pass the same saved modifier, color,
 * size and default flags.
 */
package kotlin.jvm.internal;

import X.ComposableHost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposableHostLambda extends Lambda implements Function2 {
   public final int $switching_field;
   public Object target;
   public Object modifier;
   public float size;
   public long color;
   public int changedFlags;
   public int defaultFlags;

   public static final Object renderPrimary(ComposableHostLambda lambda, Object arg, Object changed) {
      Composer composer = (Composer) arg;
      ComposableHost target = (ComposableHost) lambda.target;
      Modifier modifier = (Modifier) lambda.modifier;
      float size = lambda.size;
      // ORing 1 into the saved flags sets the low bit that Compose reads as a forced
      // recomposition. This makes the re-run compose even when no parameter changed.
      // updateChangedFlags adjusts the remaining bits before they are passed on.
      target.Render(modifier, lambda.color, size, composer,
            RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1), lambda.defaultFlags);
      return Unit.INSTANCE;
   }

   public static final Object renderAlternate(ComposableHostLambda lambda, Object arg, Object changed) {
      Composer composer = (Composer) arg;
      ComposableHost target = (ComposableHost) lambda.target;
      Modifier modifier = (Modifier) lambda.modifier;
      float size = lambda.size;
      target.RenderAlternate(modifier, lambda.color, size, composer,
            RecomposeScopeImplKt.updateChangedFlags(lambda.changedFlags | 1), lambda.defaultFlags);
      return Unit.INSTANCE;
   }

   /**
    * Render takes color before size, while this constructor takes size before color. Keep the two
    * orders straight when editing either side.
    */
   public ComposableHostLambda(ComposableHost target, Modifier modifier, float size, long color, int changedFlags,
         int defaultFlags, int type) {
      super(2);
      this.$switching_field = type;
      this.target = target;
      this.modifier = modifier;
      this.size = size;
      this.color = color;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object arg, Object changed) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = renderPrimary(this, arg, changed);
         break;
      case 1:
         result = renderAlternate(this, arg, changed);
         break;
      default:
         result = null;
      }

      return result;
   }
}
