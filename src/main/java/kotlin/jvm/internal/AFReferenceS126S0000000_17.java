/*
 * Adapts the one-argument method enterFrom(String) into a Function1 that returns Unit. Two
 * constructors bind it to a TrendingWordsMobEvent or a TrendingWordsClickMobEvent, and invoke uses
 * $t to pick one of three identical helpers. Each helper casts the argument to String, calls
 * enterFrom on the receiver through BaseMobEvent and discards the returned event.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.search.mob.BaseMobEvent;
import com.ss.android.ugc.aweme.search.mob.TrendingWordsClickMobEvent;
import com.ss.android.ugc.aweme.search.mob.TrendingWordsMobEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AFReferenceS126S0000000_17 extends AdaptedFunctionReference implements Function1 {
   public final int $t;

   public static final Object invoke$0(AFReferenceS126S0000000_17 $this, Object p0) {
      // A null argument passes the cast and reaches enterFrom unchanged; a non-String throws
      // ClassCastException.
      String enterFrom = (String)p0;
      ((BaseMobEvent)$this.receiver).enterFrom(enterFrom);
      return Unit.INSTANCE;
   }

   public static final Object invoke$1(AFReferenceS126S0000000_17 $this, Object p0) {
      String enterFrom = (String)p0;
      ((BaseMobEvent)$this.receiver).enterFrom(enterFrom);
      return Unit.INSTANCE;
   }

   public static final Object invoke$2(AFReferenceS126S0000000_17 $this, Object p0) {
      String enterFrom = (String)p0;
      ((BaseMobEvent)$this.receiver).enterFrom(enterFrom);
      return Unit.INSTANCE;
   }

   /**
    * Both constructors use arity 1 and the same descriptor; only the owner class recorded for the
    * reference differs.
    */
   public AFReferenceS126S0000000_17(TrendingWordsMobEvent receiver, int kind) {
      super(1, receiver, TrendingWordsMobEvent.class, "enterFrom", "enterFrom(Ljava/lang/String;)Lcom/ss/android/ugc/aweme/search/mob/BaseMobEvent;", 8);
      this.$t = kind;
   }

   public AFReferenceS126S0000000_17(TrendingWordsClickMobEvent receiver, int kind) {
      super(1, receiver, TrendingWordsClickMobEvent.class, "enterFrom", "enterFrom(Ljava/lang/String;)Lcom/ss/android/ugc/aweme/search/mob/BaseMobEvent;", 8);
      this.$t = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      Object value;
      switch (this.$t) {
         case 0:
            value = invoke$0(this, p1);
            break;
         case 1:
            value = invoke$1(this, p1);
            break;
         case 2:
            value = invoke$2(this, p1);
            break;
         default:
            // Kinds other than 0, 1 or 2 return null and leave the event unchanged.
            value = null;
      }

      return value;
   }
}
