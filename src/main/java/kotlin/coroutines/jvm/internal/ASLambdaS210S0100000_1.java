/*
 * Runs eighteen small coroutine bodies from one class, choosing the body by a kind value fixed at
 * construction and acting on one captured object. Calling invoke with a completion continuation
 * makes a fresh instance through create, carrying over the captured object and kind, then runs
 * invokeSuspend on that new instance with Unit. Kind 0 acts on an Animatable, kinds 1 to 11 read
 * or reset state on a BadgeController (its currentItem and pendingQueue), and kinds 12 to 17 call
 * a captured boolean callback with a fixed value. No body has a suspension point, so each invoke
 * returns the body's result directly.
 */
package kotlin.coroutines.jvm.internal;

import X.BadgeController;
import X.BadgeItem;
import X.DismissState;
import X.StateHolder;

import androidx.compose.animation.core.Animatable;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Several suspend lambdas merged into one class: {@code $t} selects the body,
 * {@code l0} holds the captured value.
 */
public class ASLambdaS210S0100000_1 extends SuspendLambda implements Function1<Object, Object> {

  /**
   * Kind selector from 0 to 17, fixed at construction; it picks the create, invoke and
   * invokeSuspend body, and any other value makes invoke return null and invokeSuspend throw.
   */
  public final int $t;
  /**
   * Captured object the body acts on; its runtime type must match the kind (Animatable for 0,
   * BadgeController for 1 to 11, Function1 for 12 to 17) or the casts in create and in the body
   * throw ClassCastException.
   */
  public Object l0;

  public ASLambdaS210S0100000_1(Object captured, Continuation continuation, int kind) {
    // Arity 1 matches Function1: the single argument invoke receives is the completion
    // continuation.
    super(1, continuation);
    this.$t = kind;
    this.l0 = captured;
  }

  @Override
  public final Continuation<Unit> create(Continuation<?> completion) {
    // Each kind has its own copy step so the captured object moves into the new instance with the
    // same kind; create$5, for example, returns an instance whose l0 is this l0 and whose $t is 5.
    switch ($t) {
      case 0: return create$0(this, completion);
      case 1: return create$1(this, completion);
      case 2: return create$2(this, completion);
      case 3: return create$3(this, completion);
      case 4: return create$4(this, completion);
      case 5: return create$5(this, completion);
      case 6: return create$6(this, completion);
      case 7: return create$7(this, completion);
      case 8: return create$8(this, completion);
      case 9: return create$9(this, completion);
      case 10: return create$10(this, completion);
      case 11: return create$11(this, completion);
      case 12: return create$12(this, completion);
      case 13: return create$13(this, completion);
      case 14: return create$14(this, completion);
      case 15: return create$15(this, completion);
      case 16: return create$16(this, completion);
      case 17: return create$17(this, completion);
      // Kinds outside 0 to 17 fall back to the inherited create.
      default: return super.create(completion);
    }
  }

  @Override
  public final Object invoke(Object object) {
    // All eighteen invoke$ helpers have identical bodies, so the kind matters here only through
    // the create and invokeSuspend calls they make.
    switch ($t) {
      case 0: return invoke$0(this, object);
      case 1: return invoke$1(this, object);
      case 2: return invoke$2(this, object);
      case 3: return invoke$3(this, object);
      case 4: return invoke$4(this, object);
      case 5: return invoke$5(this, object);
      case 6: return invoke$6(this, object);
      case 7: return invoke$7(this, object);
      case 8: return invoke$8(this, object);
      case 9: return invoke$9(this, object);
      case 10: return invoke$10(this, object);
      case 11: return invoke$11(this, object);
      case 12: return invoke$12(this, object);
      case 13: return invoke$13(this, object);
      case 14: return invoke$14(this, object);
      case 15: return invoke$15(this, object);
      case 16: return invoke$16(this, object);
      case 17: return invoke$17(this, object);
      // An unknown kind returns null without running any body.
      default: return null;
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Runs on the fresh instance made by create; when reached through invoke, result is Unit.
    switch ($t) {
      case 0: return invokeSuspend$0(this, result);
      case 1: return invokeSuspend$1(this, result);
      case 2: return invokeSuspend$2(this, result);
      case 3: return invokeSuspend$3(this, result);
      case 4: return invokeSuspend$4(this, result);
      case 5: return invokeSuspend$5(this, result);
      case 6: return invokeSuspend$6(this, result);
      case 7: return invokeSuspend$7(this, result);
      case 8: return invokeSuspend$8(this, result);
      case 9: return invokeSuspend$9(this, result);
      case 10: return invokeSuspend$10(this, result);
      case 11: return invokeSuspend$11(this, result);
      case 12: return invokeSuspend$12(this, result);
      case 13: return invokeSuspend$13(this, result);
      case 14: return invokeSuspend$14(this, result);
      case 15: return invokeSuspend$15(this, result);
      case 16: return invokeSuspend$16(this, result);
      case 17: return invokeSuspend$17(this, result);
      // the inherited invokeSuspend is abstract
      default: throw new AbstractMethodError();
    }
  }

  /**
   * The cast fixes that kind 0 needs an Animatable in l0; a wrong type fails here, before the body
   * runs.
   */
  public static final Continuation create$0(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((Animatable) $receiver.l0, completion, 0);
  }

  /**
   * Kinds 1 to 11 pass the same BadgeController reference into the new instance, so the body reads
   * and writes the controller's live state rather than a snapshot.
   */
  public static final Continuation create$1(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 1);
  }

  public static final Continuation create$2(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 2);
  }

  public static final Continuation create$3(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 3);
  }

  public static final Continuation create$4(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 4);
  }

  public static final Continuation create$5(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 5);
  }

  public static final Continuation create$6(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 6);
  }

  public static final Continuation create$7(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 7);
  }

  public static final Continuation create$8(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 8);
  }

  public static final Continuation create$9(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 9);
  }

  public static final Continuation create$10(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 10);
  }

  public static final Continuation create$11(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((BadgeController) $receiver.l0, completion, 11);
  }

  public static final Continuation create$12(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    // Kinds 12 to 17 carry a Function1 callback that the body later calls with one boolean.
    return new ASLambdaS210S0100000_1((Function1) $receiver.l0, completion, 12);
  }

  public static final Continuation create$13(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((Function1) $receiver.l0, completion, 13);
  }

  public static final Continuation create$14(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((Function1) $receiver.l0, completion, 14);
  }

  public static final Continuation create$15(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((Function1) $receiver.l0, completion, 15);
  }

  public static final Continuation create$16(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((Function1) $receiver.l0, completion, 16);
  }

  public static final Continuation create$17(ASLambdaS210S0100000_1 $receiver, Continuation completion) {
    return new ASLambdaS210S0100000_1((Function1) $receiver.l0, completion, 17);
  }

  /**
   * Kind 0 returns Unit whatever LIZIZ does, so the caller gets no value from it.
   */
  public static final Object invokeSuspend$0(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows the failure if result carries one; through invoke the result is Unit, so this
    // passes and the body runs.
    ResultKt.throwOnFailure(result);
    ((Animatable) $receiver.l0).LIZIZ();
    return Unit.INSTANCE;
  }

  /**
   * Kinds 1 to 4 and 8 have identical bodies and return currentItem as it is when the body runs,
   * which may be null.
   */
  public static final Object invokeSuspend$1(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    return ((BadgeController) $receiver.l0).currentItem;
  }

  public static final Object invokeSuspend$2(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    return ((BadgeController) $receiver.l0).currentItem;
  }

  public static final Object invokeSuspend$3(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    return ((BadgeController) $receiver.l0).currentItem;
  }

  public static final Object invokeSuspend$4(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    return ((BadgeController) $receiver.l0).currentItem;
  }

  /**
   * Kinds 5 and 7 both call refresh(null) and return Unit; kind 9 does the same after emptying the
   * pending queue.
   */
  public static final Object invokeSuspend$5(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    ((BadgeController) $receiver.l0).refresh(null);
    return Unit.INSTANCE;
  }

  public static final Object invokeSuspend$6(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    BadgeItem item = ((BadgeController) $receiver.l0).currentItem;
    // With no current item the result is null rather than an exception.
    return item != null ? item.getEntity() : null;
  }

  public static final Object invokeSuspend$7(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    ((BadgeController) $receiver.l0).refresh(null);
    return Unit.INSTANCE;
  }

  public static final Object invokeSuspend$8(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    return ((BadgeController) $receiver.l0).currentItem;
  }

  /**
   * Kind 9 replaces the pending queue with a new empty ArrayDeque before refresh(null) runs, so
   * refresh sees no queued entities; swapping the two steps would let refresh act on the old
   * queue.
   */
  public static final Object invokeSuspend$9(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    ((BadgeController) $receiver.l0).pendingQueue = new ArrayDeque<>();
    ((BadgeController) $receiver.l0).refresh(null);
    return Unit.INSTANCE;
  }

  /**
   * Kind 10 builds a Pair: first the current item's entity as a one-element list or an empty list,
   * second a snapshot of the pending queue in iteration order. A current item that is not
   * dismissed with entity A and a queue holding B then C gives ([A], [B, C]); a dismissed item
   * gives ([], [B, C]) and logs its dismiss state.
   */
  public static final Object invokeSuspend$10(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    BadgeController controller = (BadgeController) $receiver.l0;
    BadgeItem item = controller.currentItem;
    List list;
    // Each missing link, no current item or no entity, yields an empty first list.
    if (item != null) {
      MsgReachEntity entity = item.getEntity();
      if (entity != null) {
        BadgeItem current = controller.currentItem;
        // A dismissed item's entity is left out even though it exists; only an item that is not
        // dismissed contributes its entity.
        if (current != null && current.isDismissed()) {
          // The builder is taken from StringBuilderCache and handed back by release on the log
          // line, which also yields the message text.
          StringBuilder builder = StringBuilderCache.get()
              .append("collect showingState component fail because isDismiss: ");
          BadgeItem logged = controller.currentItem;
          StateHolder<DismissState> state;
          Object value;
          // The dismiss state is read through currentItem once more; if the item or its state
          // holder is null, the message ends with "null".
          if (logged != null && (state = logged.dismissState) != null) {
            value = state.getValue();
          } else {
            value = null;
          }
          // Logged at info level under a fixed tag, after which the first list is empty.
          ALog.i("MsgReachHandler", StringBuilderCache.release(builder.append(value)));
          list = CollectionsKt.emptyList();
        } else {
          list = CollectionsKt.listOf(entity);
        }
        if (list == null) {
          list = CollectionsKt.emptyList();
        }
      } else {
        list = CollectionsKt.emptyList();
      }
    } else {
      list = CollectionsKt.emptyList();
    }
    // toList copies the queue at this moment, so later changes to pendingQueue do not alter the
    // returned list; l0 here names the same object as controller.
    return new Pair<>(list, CollectionsKt.toList(((BadgeController) $receiver.l0).pendingQueue));
  }

  /**
   * Kind 11 returns a boxed Boolean: true as soon as any queued entity reports
   * displayConfig.isShowing(), false otherwise, including for an empty queue. With three queued
   * entities where only the second is showing, the loop stops at the second and returns true.
   */
  public static final Object invokeSuspend$11(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    BadgeItem item = ((BadgeController) $receiver.l0).currentItem;
    if (item != null && !item.isDismissed()) {
      BadgeItem current = ((BadgeController) $receiver.l0).currentItem;
      if (current != null) {
        current.getEntity();
      }
    }
    Queue<MsgReachEntity> queue = ((BadgeController) $receiver.l0).pendingQueue;
    // Entities and their displayConfig must be non-null, since both are dereferenced directly
    // while iterating the live queue.
    for (MsgReachEntity entity : queue) {
      if (entity.displayConfig.isShowing()) {
        return Boxing.boxBoolean(true);
      }
    }
    return Boxing.boxBoolean(false);
  }

  /**
   * Kinds 12 to 17 call the captured callback once with a fixed flag and return Unit: kinds 12, 14
   * and 15 pass false, kinds 13, 16 and 17 pass true.
   */
  public static final Object invokeSuspend$12(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    Function1<Boolean, Unit> block = (Function1<Boolean, Unit>) $receiver.l0;
    // Boxing.boxBoolean turns the primitive into the Boolean the Function1 signature takes.
    block.invoke(Boxing.boxBoolean(false));
    return Unit.INSTANCE;
  }

  /**
   * Same as kind 12 but passes true; any exception from the callback propagates out of invoke.
   */
  public static final Object invokeSuspend$13(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    Function1<Boolean, Unit> block = (Function1<Boolean, Unit>) $receiver.l0;
    block.invoke(Boxing.boxBoolean(true));
    return Unit.INSTANCE;
  }

  /**
   * Identical to kind 12: passes false.
   */
  public static final Object invokeSuspend$14(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    Function1<Boolean, Unit> block = (Function1<Boolean, Unit>) $receiver.l0;
    block.invoke(Boxing.boxBoolean(false));
    return Unit.INSTANCE;
  }

  /**
   * Identical to kind 12: passes false.
   */
  public static final Object invokeSuspend$15(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    Function1<Boolean, Unit> block = (Function1<Boolean, Unit>) $receiver.l0;
    block.invoke(Boxing.boxBoolean(false));
    return Unit.INSTANCE;
  }

  /**
   * Identical to kind 13: passes true.
   */
  public static final Object invokeSuspend$16(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    Function1<Boolean, Unit> block = (Function1<Boolean, Unit>) $receiver.l0;
    block.invoke(Boxing.boxBoolean(true));
    return Unit.INSTANCE;
  }

  /**
   * Identical to kind 13: passes true.
   */
  public static final Object invokeSuspend$17(ASLambdaS210S0100000_1 $receiver, Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    Function1<Boolean, Unit> block = (Function1<Boolean, Unit>) $receiver.l0;
    block.invoke(Boxing.boxBoolean(true));
    return Unit.INSTANCE;
  }

  /**
   * p1 must be the completion continuation; create builds a fresh instance, then
   * invokeSuspend(Unit) runs the body on it and its result goes straight back to the caller.
   */
  public static final Object invoke$0(ASLambdaS210S0100000_1 $receiver, Object p1) {
    // The cast to BaseContinuationImpl is needed because create is declared to return a
    // Continuation, which has no invokeSuspend.
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * The helpers from here on repeat kind 0's steps; the body that runs comes from $receiver's kind
   * through create, not from the helper's own number.
   */
  public static final Object invoke$1(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$2(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$3(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$4(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$5(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$6(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$7(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$8(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$9(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * For kind 10, the Pair built in invokeSuspend$10 is what this returns.
   */
  public static final Object invoke$10(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * For kind 11, the boxed Boolean is returned unchanged.
   */
  public static final Object invoke$11(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * For kinds 12 to 17 the result is Unit once the callback returns.
   */
  public static final Object invoke$12(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$13(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$14(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$15(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  public static final Object invoke$16(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * Last kind; adding a kind means adding a case to all three switches plus its own create$,
   * invoke$ and invokeSuspend$ helpers.
   */
  public static final Object invoke$17(ASLambdaS210S0100000_1 $receiver, Object p1) {
    return ((BaseContinuationImpl) (Object) $receiver.create((Continuation<? super Unit>) p1)).invokeSuspend(Unit.INSTANCE);
  }

}
