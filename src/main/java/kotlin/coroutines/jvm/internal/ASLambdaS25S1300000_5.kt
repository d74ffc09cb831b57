/*
 * Holds two bodies selected by `$id`. Id 0 reads a tab notice from an API response, sets the
 * manager's request id to the tab id when a notice exists, and posts the notice to a
 * MutableLiveData. Id 1 logs the request and asks an ability found on the component's activity to
 * preload the fragment for the tab, choosing the ability by the tab's location. The two
 * constructors fill different slots, and for id 1 the value passed to invoke becomes L$0 in
 * create. postValue hands the value to the main thread, so the body may run on any thread.
 */
package kotlin.coroutines.jvm.internal

import X.TabNoticeHolder
import X.TabEnterAbility
import X.PredictTabInfo
import X.TabNoticeResult
import X.ApiResponse2
import X.RacRequestInfo
import X.TabLogger
import X.TabFragmentAbility

import androidx.lifecycle.MutableLiveData

import com.bytedance.locallife.groupon.guesslike.biz.recommendafter.RacRequestManager
import com.bytedance.locallife.groupon.struct.tabnotice.TabNoticeResponse
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.homepage.api.HomeTabService
import com.ss.android.ugc.aweme.homepage.tabenterpredict.MPFTabEnterPredictComponent
import com.ss.android.ugc.aweme.tetris.BaseComponent

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ALambdaS238S0100000_3
import kotlin.jvm.internal.ALambdaS260S0100000_3
import kotlin.jvm.internal.ALambdaS262S0100000_5

open class ASLambdaS25S1300000_5 : SuspendLambda, Function2<Any?, Any?, Any?> {
  // Selects which of the merged lambda bodies this instance runs.
  @JvmField
  val `$id`: Int

  @JvmField
  var `L$0`: Any? = null

  @JvmField
  var `L$1`: Any? = null

  @JvmField
  var `L$2`: Any? = null

  /**
   * Used by both bodies: as the request id for id 0 and as the tab to preload for id 1.
   */
  @JvmField
  var `$tabId`: String? = null

  /**
   * Used for id 1; L$0 is left null here and set by create from the invoke argument.
   */
  constructor(component: MPFTabEnterPredictComponent?, tabId: String?, predictTabInfo: PredictTabInfo?,
      continuation: Continuation<Any?>?, id: Int) : super(2, continuation) {
    `$id` = id
    `L$1` = component
    `$tabId` = tabId
    `L$2` = predictTabInfo
  }

  /**
   * Used for id 0; all captures are known at construction.
   */
  constructor(response: ApiResponse2?, liveData: MutableLiveData<*>?, manager: RacRequestManager?, tabId: String?,
      continuation: Continuation<Any?>?, id: Int) : super(2, continuation) {
    `$id` = id
    `L$0` = response
    `L$1` = liveData
    `L$2` = manager
    `$tabId` = tabId
  }

  final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (`$id`) {
      0 -> ASLambdaS25S1300000_5(`L$0` as ApiResponse2?, `L$1` as MutableLiveData<*>?, `L$2` as RacRequestManager?,
          `$tabId`, completion as Continuation<Any?>, 0)
      // Only id 1 keeps create's value, storing it as the holder in L$0.
      1 -> {
        val aSLambdaS25S1300000_5 = ASLambdaS25S1300000_5(`L$1` as MPFTabEnterPredictComponent?, `$tabId`,
            `L$2` as PredictTabInfo?, completion as Continuation<Any?>, 1)
        aSLambdaS25S1300000_5.`L$0` = value
        aSLambdaS25S1300000_5
      }
      else -> super.create(value, completion)
    }
  }

  public final override fun invokeSuspend(result: Result<Any?>): Any? {
    when (`$id`) {
      0 -> {
        result.getOrThrow()
        // The request id is updated only when a notice exists and the manager has request info;
        // the LiveData below receives the notice either way, even when it is null.
        if (((`L$0` as TabNoticeResult).data as TabNoticeResponse).getTabNotice() != null) {
          val manager = `L$2` as RacRequestManager
          val tabId = `$tabId`
          val racRequestInfo: RacRequestInfo? = manager.requestInfo
          if (racRequestInfo != null) {
            racRequestInfo.requestId = tabId
          }
        }
        (`L$1` as MutableLiveData<Any?>).postValue(((`L$0` as TabNoticeResult).data as TabNoticeResponse).getTabNotice())
        return Unit
      }
      1 -> {
        result.getOrThrow()
        // A null holder is allowed; it is wrapped and passed to whichever preload call runs below.
        val holder = `L$0` as TabNoticeHolder?
        val component: BaseComponent = `L$1` as MPFTabEnterPredictComponent
        val tabId = `$tabId`
        val predictTabInfo = `L$2` as PredictTabInfo?
        val aLambdaS262S0100000_5 = ALambdaS262S0100000_5(holder, 4)
        TabLogger.instance.i("MPFTabEnterPredictComponent", StringBuilderCache.release(StringBuilderCache.get().append("preloadTabFragmentReal, tabId: ").append(tabId).append(", predictTabInfo: ").append(predictTabInfo)))
        // Tabs located at "homepage_bottom" use TabEnterAbility and all others use
        // TabFragmentAbility; if the activity lacks the chosen ability, nothing is preloaded.
        if (HomeTabService.getTabLocation(tabId) == "homepage_bottom") {
          val tabEnterAbility = AbilityManager.get(TabEnterAbility::class.java, component.getActivity())
          if (tabEnterAbility != null)
            tabEnterAbility.preloadTabFragment(tabId, predictTabInfo, ALambdaS238S0100000_3(aLambdaS262S0100000_5, 177))
        } else {
          val fragmentAbility = AbilityManager.get(TabFragmentAbility::class.java, component.getActivity())
          if (fragmentAbility != null)
            fragmentAbility.preloadFragment(tabId, predictTabInfo, ALambdaS260S0100000_3(aLambdaS262S0100000_5, 37))
        }
        return Unit
      }
      else -> throw AbstractMethodError()
    }
  }

  /**
   * Both ids create a copy and run it at once, returning Unit.
   */
  final override fun invoke(value: Any?, completion: Any?): Any? {
    return when (`$id`) {
      0, 1 -> (create(value, completion as Continuation<*>) as ASLambdaS25S1300000_5).invokeSuspend(Result.success(Unit))
      else -> null
    }
  }
}
