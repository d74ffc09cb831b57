/*
 * Adapts the bound method EventTag.with(String, Object), which returns the tag, into a
 * two-argument function that returns Unit. The constructor records the receiver and the method's
 * name and descriptor, and keeps the kind in $t. invoke switches on $t to one of fourteen static
 * helpers, numbered 0 to 13, whose bodies are identical: each casts the key to String, passes it
 * to CheckNpeV2.throwNpe1 with index 0, then calls with on the receiver and drops its result. A
 * kind outside 0 to 13 makes invoke return null without touching the tag.
 */
package kotlin.jvm.internal;

import com.bytedance.event.tag.core.EventTag;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AFReferenceS125S0000000_22 extends AdaptedFunctionReference implements Function2 {
   /**
    * Fixed at construction and read on every invoke; the kinds differ only in this number, not in
    * behaviour.
    */
   public final int $t;

   /**
    * The cast runs first, so a key that is not a String throws ClassCastException before
    * CheckNpeV2 sees it; the value p1 is passed on unchecked and may be null.
    */
   public static final Object invoke$0(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      // Unit replaces the EventTag that with returns, which is what makes this a reference adapted
      // to Function2.
      return Unit.INSTANCE;
   }

   public static final Object invoke$1(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$2(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$3(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$4(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$5(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$6(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$7(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$8(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$9(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$10(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$11(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public static final Object invoke$12(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   /**
    * Same body as invoke$0; the kind number alone tells instances of this helper apart.
    */
   public static final Object invoke$13(AFReferenceS125S0000000_22 $this, Object p0, Object p1) {
      String key = (String)p0;
      CheckNpeV2.throwNpe1(key, 0);
      ((EventTag)$this.receiver).with(key, p1);
      return Unit.INSTANCE;
   }

   public AFReferenceS125S0000000_22(EventTag receiver, int kind) {
      // Arity 2 matches invoke(Object, Object); the descriptor names with's real return type,
      // EventTag, even though invoke yields Unit.
      super(2, receiver, EventTag.class, "with", "with(Ljava/lang/String;Ljava/lang/Object;)Lcom/bytedance/event/tag/core/EventTag;", 8);
      this.$t = kind;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Object value;
      switch (this.$t) {
         case 0:
            value = invoke$0(this, p0, p1);
            break;
         case 1:
            value = invoke$1(this, p0, p1);
            break;
         case 2:
            value = invoke$2(this, p0, p1);
            break;
         case 3:
            value = invoke$3(this, p0, p1);
            break;
         case 4:
            value = invoke$4(this, p0, p1);
            break;
         case 5:
            value = invoke$5(this, p0, p1);
            break;
         case 6:
            value = invoke$6(this, p0, p1);
            break;
         case 7:
            value = invoke$7(this, p0, p1);
            break;
         case 8:
            value = invoke$8(this, p0, p1);
            break;
         case 9:
            value = invoke$9(this, p0, p1);
            break;
         case 10:
            value = invoke$10(this, p0, p1);
            break;
         case 11:
            value = invoke$11(this, p0, p1);
            break;
         case 12:
            value = invoke$12(this, p0, p1);
            break;
         case 13:
            value = invoke$13(this, p0, p1);
            break;
         default:
            // No helper runs here, so the caller gets null rather than Unit and the tag is left
            // unchanged.
            value = null;
      }

      return value;
   }
}
