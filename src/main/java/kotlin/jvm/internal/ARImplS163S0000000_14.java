/*
 * Exposes BaseEvent.put on a bound event as a Function2. Both dispatch indexes reach helpers that
 * put a string key and an arbitrary value on the receiver and return Unit. Any other index makes
 * invoke return null.
 */
package kotlin.jvm.internal;

import com.bytedance.event.tag.core.BaseEvent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ARImplS163S0000000_14 extends FunctionReferenceImpl implements Function2 {
   public final int dispatchIndex;

   // Dispatches to the referenced function selected by dispatchIndex
   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.dispatchIndex) {
         case 0:
            return putEventField(this, first, second);
         case 1:
            return putEventFieldAlt(this, first, second);
         default:
            return null;
      }
   }

   public ARImplS163S0000000_14(final Object target, final int index) {
      super(2, target, BaseEvent.class, "put", "put(Ljava/lang/String;Ljava/lang/Object;)V", 0);
      this.dispatchIndex = index;
   }

   /**
    * Only the key is cast to String and passed to the check; the value goes to put uncast and
    * unchecked.
    */
   public static final Object putEventField(final ARImplS163S0000000_14 ref, final Object first, final Object second) {
      String key = (String)first;
      CheckNpeV2.throwNpe1(key, 0);
      ((BaseEvent)ref.receiver).put(key, second);
      return Unit.INSTANCE;
   }

   /**
    * Identical to putEventField; reached for index 1.
    */
   public static final Object putEventFieldAlt(final ARImplS163S0000000_14 ref, final Object first, final Object second) {
      String key = (String)first;
      CheckNpeV2.throwNpe1(key, 0);
      ((BaseEvent)ref.receiver).put(key, second);
      return Unit.INSTANCE;
   }
}
