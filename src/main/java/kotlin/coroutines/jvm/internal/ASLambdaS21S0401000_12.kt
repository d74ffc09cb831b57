/*
 * Packs three suspendable bodies into one two-argument function object, and `$id` picks which body
 * runs. Ids 0 and 1 ask a context's strategy provider for preload strategies (LYNX kind for 0, WEB
 * kind for 1) and run each strategy's preload against the context's target and scope. Id 2 creates
 * a web view for a session, loads a model's URL into it and emits the resulting kit into a
 * holder's flow. The constructors store captured values in the L$ slots. invoke gets a fresh copy
 * from create and starts it with Unit. invokeSuspend is a resumable state machine keyed on label.
 */
package kotlin.coroutines.jvm.internal

import X.PreloadContext2
import X.PreRenderContext
import X.PreloadContextBase
import X.PreloadTarget
import X.PreloadRequest3
import X.WebSessionInfo
import X.EventFlowHolder
import X.PreloadStrategy2
import X.WebModelCache
import X.WebUriParams

import android.app.Application
import android.content.Context
import android.util.LruCache
import android.view.View

import com.bytedance.android.anniex.lite.flow.base.dispatch.IAnnieXPreloadStrategyProvider
import com.bytedance.android.anniex.web.AnnieXWebKit
import com.bytedance.android.anniex.web.api.AnnieXWebApi
import com.bytedance.android.anniex.web.model.AnnieXWebModel
import com.bytedance.ies.bullet.service.base.isWebViewContextEnabled
import com.bytedance.ies.bullet.service.base.utils.KitType

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope

open class ASLambdaS21S0401000_12 : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * 0 means the body has not started and 1 means it is resuming after a suspension; any other
   * value makes invokeSuspend throw.
   */
  @JvmField
  var label: Int = 0

  // Selects which of the merged lambda bodies this instance runs.
  @JvmField
  val `$id`: Int

  /**
   * For ids 0 and 1, this holds the context saved across a suspension; for id 2, it holds the
   * captured Application.
   */
  @JvmField
  var `L$0`: Any? = null

  /**
   * For ids 0 and 1, this holds the strategy iterator saved across a suspension; for id 2, it
   * holds the session.
   */
  @JvmField
  var `L$1`: Any? = null

  /**
   * This holds the captured context for ids 0 and 1, and the web model for id 2.
   */
  @JvmField
  var `L$2`: Any? = null

  /**
   * This holds the captured preload request for ids 0 and 1, and the event flow holder for id 2.
   */
  @JvmField
  var `L$3`: Any? = null

  /**
   * Used for ids 0 and 1; L$0 and L$1 stay null until the loop first suspends.
   */
  constructor(preloadContext: Any?, request: Any?, continuation: Continuation<Any?>?, id: Int) : super(2, continuation) {
    `$id` = id
    `L$2` = preloadContext
    `L$3` = request
  }

  constructor(application: Application?, session: WebSessionInfo?, model: AnnieXWebModel?, holder: EventFlowHolder?,
      continuation: Continuation<Any?>?, id: Int) : super(2, continuation) {
    `$id` = id
    `L$0` = application
    `L$1` = session
    `L$2` = model
    `L$3` = holder
  }

  /**
   * Copies only the captured slots into a new instance with the given completion, so every run
   * starts at label 0; value is ignored.
   */
  final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (`$id`) {
      0 -> ASLambdaS21S0401000_12(`L$2` as PreloadContext2?, `L$3` as PreloadRequest3?,
          completion as Continuation<Any?>, 0)
      1 -> ASLambdaS21S0401000_12(`L$2` as PreRenderContext?, `L$3` as PreloadRequest3?,
          completion as Continuation<Any?>, 1)
      2 -> ASLambdaS21S0401000_12(`L$0` as Application?, `L$1` as WebSessionInfo?, `L$2` as AnnieXWebModel?,
          `L$3` as EventFlowHolder?, completion as Continuation<Any?>, 2)
      else -> super.create(value, completion)
    }
  }

  public final override fun invokeSuspend(result: Result<Any?>): Any? {
    when (`$id`) {
      0 -> {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val preloadContext: PreloadContextBase
        // On resume, this restores the context and the iterator saved before the suspension, and
        // getOrThrow rethrows a failure from the suspended preload call.
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          iterator = `L$1` as Iterator<*>
          preloadContext = `L$0` as PreloadContext2
          result.getOrThrow()
        } else {
          result.getOrThrow()
          // A missing provider or a null strategy list ends the body with Unit and preloads
          // nothing.
          val provider: IAnnieXPreloadStrategyProvider = (`L$2` as PreloadContext2).strategyProvider ?: return Unit
          val strategies: Iterable<*> = provider.getPreloadStrategies(KitType.LYNX, `L$3` as PreloadRequest3?) ?: return Unit
          preloadContext = `L$2` as PreloadContext2
          iterator = strategies.iterator()
        }
        while (iterator.hasNext()) {
          val strategy = iterator.next() as PreloadStrategy2
          // The target is read again for each strategy; when it is null, that strategy is skipped
          // without suspending.
          val target: PreloadTarget? = preloadContext.target
          if (target != null) {
            val scope: CoroutineScope = preloadContext.scope
            // These are saved before the call so a resume continues the same loop. For example,
            // with three strategies where the second suspends, the resume restores the iterator
            // past the second and runs the third.
            `L$0` = preloadContext
            `L$1` = iterator
            label = 1
            // Only a real suspension returns the marker; a preload that completes at once lets the
            // loop go straight on.
            if (strategy.preload(scope, target, this) === coroutineSuspended) {
              return coroutineSuspended
            }
          }
        }
        return Unit
      }
      // Same loop as id 0, but it uses a PreRenderContext and asks for WEB-kind strategies.
      1 -> {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val iterator: Iterator<*>
        val preloadContext: PreloadContextBase
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          iterator = `L$1` as Iterator<*>
          preloadContext = `L$0` as PreRenderContext
          result.getOrThrow()
        } else {
          result.getOrThrow()
          val provider: IAnnieXPreloadStrategyProvider = (`L$2` as PreRenderContext).strategyProvider ?: return Unit
          val strategies: Iterable<*> = provider.getPreloadStrategies(KitType.WEB, `L$3` as PreloadRequest3?) ?: return Unit
          preloadContext = `L$2` as PreRenderContext
          iterator = strategies.iterator()
        }
        while (iterator.hasNext()) {
          val strategy = iterator.next() as PreloadStrategy2
          val target: PreloadTarget? = preloadContext.target
          if (target != null) {
            val scope: CoroutineScope = preloadContext.scope
            `L$0` = preloadContext
            `L$1` = iterator
            label = 1
            if (strategy.preload(scope, target, this) === coroutineSuspended) {
              return coroutineSuspended
            }
          }
        }
        return Unit
      }
      2 -> {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // After resuming from emit, nothing is left to run beyond rethrowing a failure.
        if (label != 0) {
          if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.getOrThrow()
        } else {
          result.getOrThrow()
          val cache: LruCache<String, AnnieXWebModel> = WebModelCache.cache
          val application = `L$0` as Application
          val sessionId = (`L$1` as WebSessionInfo).config.sessionId
          val annieXWebKit: AnnieXWebKit = AnnieXWebApi.createWebView(application, sessionId)
          val extraParams = (`L$2` as AnnieXWebModel).extraParams
          // The isFromEngine flag is added only when the model has extra params.
          if (extraParams != null) {
            extraParams.put("isFromEngine", true)
          }
          val context: Context
          // When this check passes, the URI is loaded with the web view's own context; a missing
          // view or context ends the body before any load or emit.
          if (isWebViewContextEnabled()) {
            val webView: View = annieXWebKit.getWebView() ?: return Unit
            context = webView.context ?: return Unit
          } else {
            context = `L$0` as Application
          }
          annieXWebKit.loadUri(context, WebUriParams((`L$2` as AnnieXWebModel).url), `L$2` as AnnieXWebModel)
          val holder = `L$3` as EventFlowHolder
          // label is set before emit so that a resume takes the label 1 branch instead of creating
          // a second web view.
          label = 1
          // emit returns COROUTINE_SUSPENDED when the collector suspends
          val emitted = holder.webKitFlow.emit(annieXWebKit, this)
          // The marker is returned only when emit actually suspended; otherwise the body finishes
          // with Unit.
          if ((if (emitted !== COROUTINE_SUSPENDED) Unit else emitted) === coroutineSuspended) {
            return coroutineSuspended
          }
        }
        return Unit
      }
      else -> throw AbstractMethodError()
    }
  }

  /**
   * Ids 0 to 2 start a fresh copy with a success of Unit; any other id returns null.
   */
  final override fun invoke(value: Any?, completion: Any?): Any? {
    return when (`$id`) {
      0, 1, 2 -> (create(value, completion as Continuation<*>) as ASLambdaS21S0401000_12).invokeSuspend(Result.success(Unit))
      else -> null
    }
  }
}
