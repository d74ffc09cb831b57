/*
 * Writes four stored padding values, each boxed as Dp, into a holder's properties map under named
 * keys. Type 0 uses the keys left, top, right and bottom. Type 1 uses start, top, end and bottom.
 * Other types return null.
 */
package kotlin.jvm.internal;

import X.PaddingStyleHolder;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PaddingLambda extends Lambda implements Function1 {
   public final int $switching_field;
   public float start;
   public float top;
   public float end;
   public float bottom;

   // Records absolute (left/right) padding values
   public static final Object inspectAbsolutePadding(PaddingLambda lambda, Object arg) {
      PaddingStyleHolder holder = (PaddingStyleHolder) arg;
      // Dp wraps a raw float, and box_impl turns it into a Dp object before it goes into the map.
      // In this branch the start field fills the left key and end fills right. The stored values
      // match the other branch, and only the key names differ.
      holder.properties.set("left", Dp.box_impl(lambda.start));
      holder.properties.set("top", Dp.box_impl(lambda.top));
      holder.properties.set("right", Dp.box_impl(lambda.end));
      holder.properties.set("bottom", Dp.box_impl(lambda.bottom));
      return Unit.INSTANCE;
   }

   // Records layout-direction aware (start/end) padding values
   public static final Object inspectRelativePadding(PaddingLambda lambda, Object arg) {
      PaddingStyleHolder holder = (PaddingStyleHolder) arg;
      holder.properties.set("start", Dp.box_impl(lambda.start));
      holder.properties.set("top", Dp.box_impl(lambda.top));
      holder.properties.set("end", Dp.box_impl(lambda.end));
      holder.properties.set("bottom", Dp.box_impl(lambda.bottom));
      return Unit.INSTANCE;
   }

   /**
    * The arguments follow the order start, top, end, bottom. Both branches read them in that same
    * order.
    */
   public PaddingLambda(float start, float top, float end, float bottom, int type) {
      super(1);
      this.$switching_field = type;
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = inspectAbsolutePadding(this, arg);
         break;
      case 1:
         result = inspectRelativePadding(this, arg);
         break;
      default:
         result = null;
      }

      return result;
   }
}
