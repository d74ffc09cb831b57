/*
 * Wraps bound references to a fragment's executeTranslateAnimation as Function2 values, with
 * invoke picking one of four helpers by dispatch index. All four unbox the two Boolean arguments
 * and make the same call. The only constructor records the fragment as receiver, so every index
 * targets that fragment, and indexes above 3 make invoke return null.
 */
package kotlin.jvm.internal;

import com.android.ttcjpaysdk.base.auth.fragment.CJPayRealNameAuthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ARImplS160S0000000_9 extends FunctionReferenceImpl implements Function2 {
   public final int dispatchIndex;

   // Dispatches to the referenced function selected by dispatchIndex
   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.dispatchIndex) {
         case 0:
            return translateAnimation(this, first, second);
         case 1:
            return translateAnimationTwo(this, first, second);
         case 2:
            return translateAnimationThree(this, first, second);
         case 3:
            return translateAnimationFour(this, first, second);
         default:
            return null;
      }
   }

   public ARImplS160S0000000_9(final CJPayRealNameAuthFragment fragment, final int index) {
      super(2, fragment, CJPayRealNameAuthFragment.class, "executeTranslateAnimation",
            "executeTranslateAnimation(ZZ)V", 0);
      this.dispatchIndex = index;
   }

   /**
    * Unboxing means a null argument throws NullPointerException and a non-Boolean throws
    * ClassCastException before the fragment is reached; Unit is returned because the target's
    * signature (ZZ)V is void.
    */
   public static final Object translateAnimation(final ARImplS160S0000000_9 ref, final Object first, final Object second) {
      boolean firstFlag = (Boolean)first;
      boolean secondFlag = (Boolean)second;
      ((CJPayRealNameAuthFragment)ref.receiver).executeTranslateAnimation(firstFlag, secondFlag);
      return Unit.INSTANCE;
   }

   /**
    * Identical to translateAnimation; indexes 2 and 3 reach two more copies of the same body.
    */
   public static final Object translateAnimationTwo(final ARImplS160S0000000_9 ref, final Object first, final Object second) {
      boolean firstFlag = (Boolean)first;
      boolean secondFlag = (Boolean)second;
      ((CJPayRealNameAuthFragment)ref.receiver).executeTranslateAnimation(firstFlag, secondFlag);
      return Unit.INSTANCE;
   }

   public static final Object translateAnimationThree(final ARImplS160S0000000_9 ref, final Object first, final Object second) {
      boolean firstFlag = (Boolean)first;
      boolean secondFlag = (Boolean)second;
      ((CJPayRealNameAuthFragment)ref.receiver).executeTranslateAnimation(firstFlag, secondFlag);
      return Unit.INSTANCE;
   }

   public static final Object translateAnimationFour(final ARImplS160S0000000_9 ref, final Object first, final Object second) {
      boolean firstFlag = (Boolean)first;
      boolean secondFlag = (Boolean)second;
      ((CJPayRealNameAuthFragment)ref.receiver).executeTranslateAnimation(firstFlag, secondFlag);
      return Unit.INSTANCE;
   }
}
