/*
 * Adapts several two-argument bound method references to Kotlin's Function2 through one class.
 * Each constructor records the receiver, owner class, name and JVM signature with
 * FunctionReferenceImpl, and stores a dispatch index. invoke routes on that index to one static
 * helper. Every helper casts the two untyped arguments, reads the bound receiver from the
 * inherited receiver field and forwards the call. Seven of the nine helpers are plain appendParam
 * or playTogether forwards. triggerCollectStateSwitch and dealCheckAllowFail carry their own logic
 * around a CollectClient and a CheckAllowHost.
 */
package kotlin.jvm.internal;

import X.AllowCheckItem;
import X.AllowCheckResult;
import X.AnimatorSetBuilder;
import X.CheckAllowHost;
import X.CollectClient;
import X.CollectStateCallback;
import X.CollectStateListener;
import X.ContextHolder;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.metrics.BaseMetricsEvent;
import com.ss.android.ugc.aweme.metrics.DislikeEvent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ARImplS158S0000000_3 extends FunctionReferenceImpl implements Function2 {
   /**
    * Selects the helper that invoke calls and is set once per instance, whichever constructor
    * runs; the index must suit the receiver's type, or the helper's cast of receiver fails with
    * ClassCastException.
    */
   public final int dispatchIndex;

   // Dispatches to the referenced function selected by dispatchIndex
   @Override
   public final Object invoke(final Object first, final Object second) {
      switch (this.dispatchIndex) {
         case 0:
            return appendParamEvent(this, first, second);
         case 1:
            return triggerCollectStateSwitch(this, first, second);
         case 2:
            return dealCheckAllowFail(this, first, second);
         case 3:
            return appendParamMetrics(this, first, second);
         case 4:
            return appendParamEventTwo(this, first, second);
         case 5:
            return appendParamEventThree(this, first, second);
         case 6:
            return appendParamEventFour(this, first, second);
         case 7:
            return appendParamEventFive(this, first, second);
         case 8:
            return playTogether(this, first, second);
         default:
            // An index outside 0..8 makes invoke return null rather than throw.
            return null;
      }
   }

   /**
    * Arity 2 matches Function2, and the recorded metadata names AnimatorSetBuilder.playTogether,
    * which is the target reached by dispatch index 8.
    */
   public ARImplS158S0000000_3(final AnimatorSetBuilder builder, final int index) {
      super(2, builder, AnimatorSetBuilder.class, "playTogether",
            "playTogether(Ljava/util/List;Landroid/animation/AnimatorListenerAdapter;)Landroid/animation/Animator;",
            0);
      this.dispatchIndex = index;
   }

   public ARImplS158S0000000_3(final EventMapBuilder builder, final int index) {
      super(2, builder, EventMapBuilder.class, "appendParam",
            "appendParam(Ljava/lang/String;Ljava/lang/String;)Lcom/ss/android/ugc/aweme/app/event/EventMapBuilder;",
            0);
      this.dispatchIndex = index;
   }

   public ARImplS158S0000000_3(final CheckAllowHost host, final int index) {
      super(2, host, CheckAllowHost.class, "dealCheckAllowFail", "dealCheckAllowFail(ILkotlin/jvm/functions/Function1;)V", 0);
      this.dispatchIndex = index;
   }

   /**
    * Owner, name and signature come from the three lookups below, keyed by the same index: 0 gives
    * EventMapBuilder.appendParam and 1 gives CollectClient.triggerCollectStateSwitch. Any other
    * value, for example 3, gives DislikeEvent.appendParam returning BaseMetricsEvent, which
    * matches the helper that index 3 dispatches to.
    */
   public ARImplS158S0000000_3(final Object target, final int index) {
      super(2, target, ownerOf(index), nameOf(index), signatureOf(index), 0);
      this.dispatchIndex = index;
   }

   // Owner class of the referenced function for the given dispatch index
   private static Class ownerOf(final int index) {
      switch (index) {
         case 0:
            return EventMapBuilder.class;
         case 1:
            return CollectClient.class;
         default:
            return DislikeEvent.class;
      }
   }

   private static String nameOf(final int index) {
      switch (index) {
         case 0:
            return "appendParam";
         case 1:
            return "triggerCollectStateSwitch";
         default:
            return "appendParam";
      }
   }

   /**
    * Signatures use JVM descriptor syntax; the default one returns BaseMetricsEvent rather than
    * EventMapBuilder because its owner is DislikeEvent.
    */
   private static String signatureOf(final int index) {
      switch (index) {
         case 0:
            return "appendParam(Ljava/lang/String;Ljava/lang/String;)Lcom/ss/android/ugc/aweme/app/event/EventMapBuilder;";
         case 1:
            return "triggerCollectStateSwitch(Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;)V";
         default:
            return "appendParam(Ljava/lang/String;Ljava/lang/String;)Lcom/ss/android/ugc/aweme/metrics/BaseMetricsEvent;";
      }
   }

   /**
    * Casts the arguments to key and value strings, appends them on the bound EventMapBuilder and
    * returns that same builder, so a caller can chain on the receiver; the helpers for indexes 4
    * to 7 below repeat this exactly.
    */
   public static final Object appendParamEvent(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      String key = (String)first;
      String value = (String)second;
      EventMapBuilder builder = (EventMapBuilder)ref.receiver;
      builder.appendParam(key, value);
      return builder;
   }

   /**
    * Same forwarding as appendParamEvent, except that the receiver is cast to BaseMetricsEvent and
    * that event is returned.
    */
   public static final Object appendParamMetrics(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      String key = (String)first;
      String value = (String)second;
      BaseMetricsEvent event = (BaseMetricsEvent)ref.receiver;
      event.appendParam(key, value);
      return event;
   }

   public static final Object appendParamEventTwo(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      String key = (String)first;
      String value = (String)second;
      EventMapBuilder builder = (EventMapBuilder)ref.receiver;
      builder.appendParam(key, value);
      return builder;
   }

   public static final Object appendParamEventThree(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      String key = (String)first;
      String value = (String)second;
      EventMapBuilder builder = (EventMapBuilder)ref.receiver;
      builder.appendParam(key, value);
      return builder;
   }

   public static final Object appendParamEventFour(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      String key = (String)first;
      String value = (String)second;
      EventMapBuilder builder = (EventMapBuilder)ref.receiver;
      builder.appendParam(key, value);
      return builder;
   }

   public static final Object appendParamEventFive(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      String key = (String)first;
      String value = (String)second;
      EventMapBuilder builder = (EventMapBuilder)ref.receiver;
      builder.appendParam(key, value);
      return builder;
   }

   /**
    * The bound receiver is only null-checked through getClass(); the animators and listener go to
    * the static AnimatorSetBuilder.playTogether, whose Animator result is returned.
    */
   public static final Object playTogether(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      List animators = (List)first;
      AnimatorListenerAdapter listener = (AnimatorListenerAdapter)second;
      ref.receiver.getClass();
      return AnimatorSetBuilder.playTogether(animators, listener);
   }

   /**
    * The first argument is unboxed as an int and discarded, so a null or non-Number first argument
    * fails here. The action runs with the host's context only when both the context holder and its
    * context are non-null; otherwise nothing happens and Unit is still returned.
    */
   public static final Object dealCheckAllowFail(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      ((Number)first).intValue();
      Function1 action = (Function1)second;
      CheckNpeV2.throwNpe1(action, 0);
      CheckAllowHost host = (CheckAllowHost)ref.receiver;
      // getClass() is called only so that a null receiver throws NullPointerException.
      host.getClass();
      CheckNpeV2.throwNpe1(action, 0);
      ContextHolder holder = host.contextHolder;
      if (holder != null) {
         Context context = holder.context();
         if (context != null) {
            action.invoke(context);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Toggles the allow state of the client's current item. It logs a clickView event, then asks
    * the client's allowChecker to check the item with a callback aimed at the opposite of
    * isAllowed(), and reports a thrown check as a failure. With no current item it only returns
    * Unit.
    */
   public static final Object triggerCollectStateSwitch(final ARImplS158S0000000_3 ref, final Object first, final Object second) {
      Function1 onStateChanged = (Function1)first;
      Function2 onResult = (Function2)second;
      CheckNpeV2.throwNpe2(onStateChanged, onResult, 0, 0);
      CollectClient client = (CollectClient)ref.receiver;
      AllowCheckItem item = client.currentItem;
      if (item != null) {
         client.logger.logEvent(client.pageName, item, "clickView");
         // Example: an item whose isAllowed() is true gives targetState false, so the callback is
         // built to switch it off.
         boolean targetState = !item.isAllowed();
         CollectStateCallback callback = new CollectStateCallback(client, item, targetState, onStateChanged);
         CheckNpeV2.throwNpe1(callback, 0);
         // currentItem is read again instead of reusing item, so the check uses what the field
         // holds now. If that is null, the check and failure reporting are skipped, but the client
         // is still marked finished below.
         AllowCheckItem current = client.currentItem;
         if (current != null) {
            Object result;
            try {
               // Any Throwable from checkAllow, Errors included, is caught and wrapped as a Result
               // failure instead of propagating.
               client.allowChecker.checkAllow(client, current, callback, new CollectStateListener(client, current, onResult));
               result = Unit.INSTANCE;
            } catch (Throwable e) {
               result = ResultKt.createFailure(e);
            }

            // The check threw: log it and report a failed result
            if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
               // The failure message is "checker.checkAllow " followed by the item id, logged with
               // the checker's class; onResult then receives code -1 and a newly created
               // AllowCheckResult.
               client.logger.logFailure(client.pageName, client.allowChecker.getClass(),
                     StringBuilderCache.release(StringBuilderCache.get().append("checker.checkAllow ").append(current.id())));
               if (onResult != null) {
                  onResult.invoke(-1, (AllowCheckResult)(new AllowCheckResult()));
               }
            }
         }

         // Runs whenever item was non-null, whether the check succeeded, threw or was skipped: the
         // pending callback is dropped and finished becomes true.
         client.pendingCallback = null;
         client.finished = true;
      }

      return Unit.INSTANCE;
   }
}
