/*
 * Sets a view's start and top margins from a stored center point and size, so that the view is
 * centered on that point. Both type codes run the same arithmetic, and any other type makes invoke
 * return null. Layout params that are not MarginLayoutParams are left unchanged.
 */
package kotlin.jvm.internal;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CenterMarginLambda extends Lambda implements Function1 {
   public final int $switching_field;
   public int centerX;
   public int width;
   public int centerY;
   public int height;

   // Positions the view so that its center lies on (centerX, centerY)
   public static final Object applyCenteredMargins(CenterMarginLambda lambda, Object arg) {
      ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) arg;
      if (params instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
         // Integer division truncates the half-size. With centerX 100 and width 31, the start
         // margin is 100 - 15 = 85. The margin turns negative when the size is more than twice the
         // center coordinate. setMarginStart follows layout direction, so in right-to-left layouts
         // the offset is measured from the right edge.
         marginParams.setMarginStart(lambda.centerX - lambda.width / 2);
         marginParams.topMargin = lambda.centerY - lambda.height / 2;
      }
      return Unit.INSTANCE;
   }

   public static final Object applyCenteredMarginsToLayout(CenterMarginLambda lambda, Object arg) {
      ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) arg;
      if (params instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
         marginParams.setMarginStart(lambda.centerX - lambda.width / 2);
         marginParams.topMargin = lambda.centerY - lambda.height / 2;
      }
      return Unit.INSTANCE;
   }

   /**
    * The arguments alternate between axes: center x, width, center y, height, then the type code.
    */
   public CenterMarginLambda(int centerX, int width, int centerY, int height, int type) {
      super(1);
      this.$switching_field = type;
      this.centerX = centerX;
      this.width = width;
      this.centerY = centerY;
      this.height = height;
   }

   @Override
   public final Object invoke(Object arg) {
      Object result;
      switch (this.$switching_field) {
      case 0:
         result = applyCenteredMargins(this, arg);
         break;
      case 1:
         result = applyCenteredMarginsToLayout(this, arg);
         break;
      default:
         result = null;
      }

      return result;
   }
}
