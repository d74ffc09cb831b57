/*
 * Dispatches one-argument callbacks by tag: each instance is a bound function reference, and its
 * receiver and tag decide which action invoke runs. Tags 0 and 1 forward to an event filter, and
 * tags 2 to 13 append a JSON trace message to a component. Tags 14 to 17 run widget actions such
 * as entering a live room, toggling a component view's visibility or liking a feedback item. The
 * constructors only fill in the reference's owner, name and signature. invoke never reads them and
 * casts the receiver according to tag, so receiver and tag must match.
 */
package kotlin.jvm.internal

import X.AdCommentDiggHelper
import X.CardClickEvent
import X.ComponentManager
import X.ComponentWrapper
import X.EnterRoomHandler
import X.EventFilter
import X.FeedBackModel
import android.content.Context
import com.bytedance.ies.android.loki_api.component.IComponentView
import com.bytedance.livesdk.preview.enter.EnterRoomManager
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.ad.comment.fragment.AdCommentViewModel
import com.ss.android.ugc.aweme.commercialize.feed.loki.LokiComponent
import com.ss.android.ugc.aweme.commercialize.feed.loki.controller.migrator.mixcard.BaseMixCardMigratorController
import com.ss.android.ugc.aweme.enterprise.extensions.EnterpriseExtKt
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.param.FeedParam
import com.ss.android.ugc.aweme.feed.widget.LiveDetailAdCardWidget
import com.ss.android.ugc.aweme.guide.edgeleftslideguide.BaseEdgeLeftSlideGuideComponent
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.json.JSONObject

open class ARImplS137S0000000_13 : FunctionReferenceImpl, Function1<Any?, Any?> {

    /**
     * Selects the branch of invoke and, through the generic constructor, the reference metadata.
     * It is fixed once the object is constructed.
     */
    @JvmField
    val tag: Int

    constructor(component: LokiComponent, tag: Int) : super(
        1, component, LokiComponent::class.java, "appendComponentTraceMsg",
        "appendComponentTraceMsg(Lorg/json/JSONObject;)V", 0
    ) {
        this.tag = tag
    }

    constructor(filter: EventFilter, tag: Int) : super(
        1, filter, EventFilter::class.java, "filterEventAsync",
        "filterEventAsync(Ljava/lang/Object;)Lio/reactivex/Observable;", 0
    ) {
        this.tag = tag
    }

    /**
     * Tags 9 to 16 get their own owner, name and signature from the helpers below. Every other tag
     * gets the diggFunction entry, whatever receiver is passed.
     */
    constructor(obj: Any?, tag: Int) : super(1, obj, ownerOf(tag), nameOf(tag), signatureOf(tag), 0) {
        this.tag = tag
    }

    final override fun invoke(invoke: Any?): Any? {
        when (tag) {
            // The argument must be non-null here, and the filter's result is returned as is.
            0, 1 -> return (receiver as EventFilter).filterEventAsync(invoke!!)
            in 2..13 -> {
                val jSONObject = invoke as JSONObject
                (receiver as LokiComponent).appendComponentTraceMsg(jSONObject)
                return Unit
            }
            // Tag 14 takes a pair whose first string becomes productId and whose second becomes
            // poiLiveParam. Both are applied only when isValid accepts the first string.
            14 -> {
                val pair = invoke as Pair<*, *>
                var z = false
                val liveDetailAdCardWidget = receiver as LiveDetailAdCardWidget
                val str = pair.first as String?
                val str2 = pair.second as String?
                if (EnterpriseExtKt.isValid(str)) {
                    // feedParam.value is read again before each write, and each write is skipped
                    // when it is null.
                    val param = liveDetailAdCardWidget.feedParam.value as FeedParam?
                    if (param != null) {
                        param.productId = str
                    }
                    val param2 = liveDetailAdCardWidget.feedParam.value as FeedParam?
                    if (param2 != null) {
                        param2.shouldNotShowPanel = "0"
                    }
                    val param3 = liveDetailAdCardWidget.feedParam.value as FeedParam?
                    if (param3 != null) {
                        // A null second element is stored as an empty string.
                        param3.poiLiveParam = str2 ?: ""
                    }
                }
                val param4 = liveDetailAdCardWidget.feedParam.value as FeedParam?
                if (param4 != null) {
                    // The flag is true only for an ad whose card type is non-null and does not
                    // contain live_talent_card. For example, a card type of live_talent_card_v1, a
                    // null card type or a missing ad all leave it false.
                    val rawAd: AwemeRawAd? = AwemeRawAdExtensions.getAwemeRawAd(liveDetailAdCardWidget.aweme)
                    if (rawAd != null) {
                        val cardType: String? = rawAd.getCardType()
                        if (cardType != null && !cardType.contains("live_talent_card")) {
                            z = true
                        }
                    }
                    param4.isEnterDetailFromCardClick = z
                }
                // Room entry runs whether or not the first string was valid. The click event is
                // posted only after enterRoom returns.
                val manager: EnterRoomManager.ExecuteManager =
                    liveDetailAdCardWidget.getRoomService().getEnterManager().prepare()
                manager.addHandler(EnterRoomHandler())
                manager.enterRoom()
                EventBusWrapper.post(CardClickEvent(1))
                return Unit
            }
            15 -> {
                val booleanValue = invoke as Boolean
                (receiver as BaseEdgeLeftSlideGuideComponent).actionAfterShowGuide(booleanValue)
                return Unit
            }
            // For tag 16, a missing component manager, component or view makes the call a no-op
            // that still returns Unit.
            16 -> {
                val booleanValue2 = invoke as Boolean
                val baseMixCardMigratorController = receiver as BaseMixCardMigratorController
                val componentManager: ComponentManager? =
                    baseMixCardMigratorController.componentContext.getComponentManager()
                if (componentManager != null) {
                    val component: ComponentWrapper? =
                        componentManager.getComponent(baseMixCardMigratorController.getComponentKey())
                    if (component != null) {
                        val iComponentView: IComponentView? = component.getComponentView()
                        if (iComponentView != null) {
                            iComponentView.setVisible(booleanValue2)
                        }
                    }
                }
                return Unit
            }
            // For tag 17, a logged-out user only gets the login prompt, and only if the fragment
            // still has a context. Nothing is liked in that case.
            17 -> {
                val feedBackModel = invoke as FeedBackModel
                val component = receiver as AdCommentDiggHelper
                if (!AccountProxyService.userService().isLogin()) {
                    val context: Context? = component.fragment.getContext()
                    if (context != null) {
                        AccountProxyService.showLogin(context, "", "like")
                    }
                } else {
                    val adCommentViewModel: AdCommentViewModel? = component.viewModel
                    if (adCommentViewModel == null) {
                        // A null viewModel throws the uninitialised-property exception instead of
                        // liking.
                        Intrinsics.throwUninitializedPropertyAccessException("")
                    } else {
                        adCommentViewModel.diggFeedback(feedBackModel)
                        // isDigged is read after diggFeedback, so the logged event follows the
                        // model's state at that moment. True logs useful_cancel, and false logs
                        // useful_click.
                        if (feedBackModel.isDigged()) {
                            component.logEvent("otherclick", "useful_cancel", false)
                        } else {
                            component.logEvent("otherclick", "useful_click", false)
                        }
                    }
                }
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Supplies metadata for the generic constructor, keyed by tag. All three helpers group the
     * tags the same way, so owner, name and signature always agree.
     */
    private companion object {
        fun ownerOf(i: Int): Class<*> {
            return when (i) {
                9, 10, 11, 12, 13 -> LokiComponent::class.java
                14 -> LiveDetailAdCardWidget::class.java
                15 -> BaseEdgeLeftSlideGuideComponent::class.java
                16 -> BaseMixCardMigratorController::class.java
                else -> AdCommentDiggHelper::class.java
            }
        }

        fun nameOf(i: Int): String {
            return when (i) {
                9, 10, 11, 12, 13 -> "appendComponentTraceMsg"
                14 -> "enterRoom"
                15 -> "actionAfterShowGuide"
                16 -> "changeVisibility"
                else -> "diggFunction"
            }
        }

        fun signatureOf(i: Int): String {
            return when (i) {
                9, 10, 11, 12, 13 -> "appendComponentTraceMsg(Lorg/json/JSONObject;)V"
                14 -> "enterRoom(Lkotlin/Pair;)V"
                15 -> "actionAfterShowGuide(Z)V"
                16 -> "changeVisibility(Z)V"
                else -> "diggFunction(Lcom/ss/android/ugc/aweme/ad/comment/model/FeedBackModel;)V"
            }
        }
    }
}
