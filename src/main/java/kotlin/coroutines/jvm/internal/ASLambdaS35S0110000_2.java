/*
 * A single coroutine lambda class that holds three Boolean-handling bodies, chosen by lambdaId,
 * each applying a flag to a captured target. invoke unboxes the Boolean, create builds a fresh
 * instance holding that flag and the same target, and invokeSuspend runs the chosen body. No body
 * suspends, so each call runs to completion at once and returns Unit.
 */
package kotlin.coroutines.jvm.internal;

import common.AppLogConfig;
import common.BooleanStateListener;
import common.LambdaReceiverHolderI;
import common.LogSink;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule;
import com.ss.android.ugc.aweme.feed.danmaku.ultra.compat.DanmakuMaskCompat;
import com.ss.android.ugc.aweme.xtab.newtab.component.FullScreenTopToolBarComponent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class ASLambdaS35S0110000_2 extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * The receiver whose type depends on lambdaId: DanmakuModule.Presenter for 0,
   * FullScreenTopToolBarComponent for 1, BooleanStateListener for 2.
   */
  public Object target;

  // Selects which of the merged lambda bodies this instance runs
  public final int lambdaId;

  /**
   * The unboxed Boolean argument, set by create and read once by invokeSuspend.
   */
  public boolean enabled;

  public ASLambdaS35S0110000_2(Object obj, Continuation continuation, int i) {
    // Arity 2 covers the Boolean value plus the continuation.
    super(2, continuation);
    this.lambdaId = i;
    this.target = obj;
  }

  /**
   * Every call returns a new instance, so each invocation keeps its own flag instead of
   * overwriting this one's.
   */
  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    ASLambdaS35S0110000_2 aSLambdaS35S0110000_2;
    switch (this.lambdaId) {
      case 0:
        aSLambdaS35S0110000_2 = new ASLambdaS35S0110000_2((DanmakuModule.Presenter) this.target, continuation, 0);
        aSLambdaS35S0110000_2.enabled = ((Boolean) obj).booleanValue();
        return aSLambdaS35S0110000_2;
      case 1:
        aSLambdaS35S0110000_2 = new ASLambdaS35S0110000_2((FullScreenTopToolBarComponent) this.target, continuation, 1);
        aSLambdaS35S0110000_2.enabled = ((Boolean) obj).booleanValue();
        return aSLambdaS35S0110000_2;
      case 2:
        aSLambdaS35S0110000_2 = new ASLambdaS35S0110000_2((BooleanStateListener) this.target, continuation, 2);
        aSLambdaS35S0110000_2.enabled = ((Boolean) obj).booleanValue();
        return aSLambdaS35S0110000_2;
      // Ids outside 0 to 2 fall through to the base create.
      default:
        return super.create(obj, continuation);
    }
  }

  /**
   * A non-Boolean first argument throws ClassCastException during unboxing, and unknown ids return
   * null without running anything.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.lambdaId) {
      case 0:
        return ((ASLambdaS35S0110000_2) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((ASLambdaS35S0110000_2) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((ASLambdaS35S0110000_2) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      default:
        return null;
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (this.lambdaId) {
      case 0: {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        boolean boolValue = this.enabled;
        LambdaReceiverHolderI viewModel = ((DanmakuModule.Presenter) this.target).receiverHolder;
        // Each receiver is null-checked separately, so a missing holder still lets the mask compat
        // be updated.
        if (viewModel != null) {
          viewModel.setSmartSwitchEnabled(boolValue);
        }
        DanmakuMaskCompat danmakuMaskCompat = ((DanmakuModule.Presenter) this.target).maskCompat;
        if (danmakuMaskCompat != null) {
          danmakuMaskCompat.setSmartSwitchEnabled(boolValue);
        }
        DanmakuModule.Presenter presenter = (DanmakuModule.Presenter) this.target;
        if (AppLogConfig.minLogLevel <= 4) {
          LogSink logSink = AppLogConfig.logSink;
          if (logSink != null) {
            logSink.log("jdoe", StringBuilderCache.release(StringBuilderCache.get().append("smart switch change ").append(boolValue).append(' ').append(presenter.receiverHolder).append(", ").append(presenter.maskCompat)), null);
          }
        }
        break;
      }
      case 1: {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        boolean boolValue = this.enabled;
        FullScreenTopToolBarComponent component = (FullScreenTopToolBarComponent) this.target;
        // The field is written only when the value differs.
        if (component.switchState != boolValue) {
          component.switchState = boolValue;
        }
        break;
      }
      // Id 2 and any other id besides 0 and 1 reach this listener call.
      default:
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ((BooleanStateListener) this.target).onStateChanged(this.enabled);
        break;
    }
    return Unit.INSTANCE;
  }
}
