/*
 * Merges two suspending calls into one continuation class, and the constant $t set at construction
 * picks, in invokeSuspend, which static helper runs. Each helper stores the resumed result in l3,
 * sets the sign bit of i5 and calls the target kept in l4 again, passing itself as the
 * continuation. The value of that call goes straight back to the caller.
 */
package kotlin.coroutines.jvm.internal;

import X.SuspendActionHandler;

import com.ss.android.ugc.aweme.commercialize.pitaya.controller.AnchorChangeModelController;

import kotlin.coroutines.Continuation;

public class ACImplS9S0501000_13 extends ContinuationImpl {
   public Object l4;
   public int i5;
   public Object l0;
   public Object l1;
   public Object l2;
   public Object l3;
   // Selects which suspending call this continuation resumes.
   public final int $t;

   /**
    * True only for an instance of this class built with the given kind; null or any other object
    * gives false.
    */
   public static boolean $instanceof(Object switchBody, int kind) {
      return switchBody instanceof ACImplS9S0501000_13 && ((ACImplS9S0501000_13)switchBody).$t == kind;
   }

   public ACImplS9S0501000_13(Object target, Continuation completion, int kind) {
      super(completion);
      this.$t = kind;
      this.l4 = target;
   }

   public static final Object invokeSuspend$0(ACImplS9S0501000_13 $this, Object $result) {
      $this.l3 = $result;
      // Sign bit marks the continuation as being resumed.
      $this.i5 |= Integer.MIN_VALUE;
      // The three leading arguments are null and this object is the continuation, so the
      // controller receives the saved fields through it.
      Object result = ((AnchorChangeModelController)$this.l4).changeAnchorModel(null, null, null, (Continuation)$this);
      return result;
   }

   public static final Object invokeSuspend$1(ACImplS9S0501000_13 $this, Object $result) {
      $this.l3 = $result;
      $this.i5 |= Integer.MIN_VALUE;
      Object result = ((SuspendActionHandler)$this.l4).handle(null, (Continuation)$this);
      return result;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object value;
      switch (this.$t) {
         case 0:
            value = invokeSuspend$0(this, $result);
            break;
         case 1:
            value = invokeSuspend$1(this, $result);
            break;
         default:
            // Any $t other than 0 or 1 fails here, so a new kind needs both a helper and a case.
            throw new IllegalStateException("Unexpected $t: " + this.$t);
      }

      return value;
   }
}
