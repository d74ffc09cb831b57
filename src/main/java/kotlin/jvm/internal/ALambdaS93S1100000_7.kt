/*
 * Bundles twelve unrelated one-argument callbacks into one Function1 class. The constructor stores
 * a target object, a schema string and an index, and invoke casts both the incoming argument and
 * the target to the types that the index expects. The branches store a fetched response and
 * schedule a refresh, fill load configs with schema, business parameters and global props, and
 * handle a collect click that requires login. Others forward bridge events, match card data, log
 * failures and open a route. Target and schema are mutable fields, so each branch uses whatever
 * they hold when invoke runs.
 */
package kotlin.jvm.internal

import common.BridgeEvent
import common.ErrorLogger3
import common.LifecycleChecker
import common.FlagChecker
import common.CommentBizCodeResolver
import common.BannerBizCodeResolver
import common.ViewUtils2
import common.CardReference
import common.ServiceLocator5

import com.bytedance.dux.push.DuxPush
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.locallife.cube.api.config.CubeConfig
import com.bytedance.locallife.groupon.bizmodule.feed.model.NearbyC2CardData
import com.bytedance.locallife.groupon.container.components.LynxEmbeddedComponentView
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeDitoResponse
import com.bytedance.locallife.groupon.guesslike.ditonative.LifeFeedSaasDitoModelGroupon
import com.bytedance.locallife.groupon.guesslike.view.component.LynxComponentView
import com.bytedance.locallife.pdp.aheadload.AheadLoadLynxManager
import com.bytedance.locallife.pdp.settings.PoiTradeSetting
import com.bytedance.locallife.pdp.view.GoodsHeaderView
import com.bytedance.locallife.pdp.view.CollectClickListener
import com.bytedance.locallife.poi.newdetail.component.feed.grid.PoiGridFeedCommentLynxView
import com.bytedance.router.SmartRouter
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.newdetail.component.feed.grid.PoiGridFeedBannerLynxView

import kotlin.coroutines.jvm.internal.ASLambdaS200S0100000_7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Lambda(1) declares arity one. An index outside 0 to 11 makes invoke return null without touching
 * target or obj.
 */
open class ALambdaS93S1100000_7(
    @JvmField var target: Any?,
    @JvmField var schema: String?,
    @JvmField val index: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Runs the lambda body selected by [index].
    @Suppress("UNCHECKED_CAST")
    final override fun invoke(obj: Any?): Any? {
        // Every branch casts obj and target without checking, so pairing an index with the wrong
        // target type throws ClassCastException when invoke runs, not when the object is built.
        when (index) {
            0 -> {
                // The response is stored before the lifecycle check, so it is kept even when the
                // refresh is deferred.
                val response = obj as GuessLikeDitoResponse
                (target as LifeFeedSaasDitoModelGroupon).ditoResponse = response
                val lifecycle = (target as LifeFeedSaasDitoModelGroupon).feedContext().lifecycleOwner().lifecycle
                // When the lookup finds nothing for this lifecycle and schema, only the
                // needsRefresh flag is set. Otherwise a coroutine is launched at once, unless the
                // model reports it is finished.
                if (LifecycleChecker.lookup(lifecycle, schema) == null) {
                    (target as LifeFeedSaasDitoModelGroupon).needsRefresh = true
                } else {
                    val lifeFeedSaasDitoModelGroupon = target as LifeFeedSaasDitoModelGroupon
                    if (!lifeFeedSaasDitoModelGroupon.isFinished()) {
                        // The coroutine body is another indexed lambda (index 8) bound to the same
                        // model. Because it runs in GlobalScope, it is not cancelled with any view
                        // lifecycle.
                        GlobalScope.launch(
                            ViewUtils2.dispatcher(),
                            block = ASLambdaS200S0100000_7(lifeFeedSaasDitoModelGroupon, null, 8) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val cubeConfig = obj as CubeConfig
                val setting = PoiTradeSetting.aheadLoadSetting
                // Preload data is merged only when the setting exists and its flag is exactly
                // false. A null setting goes straight to applying the container config.
                if (setting != null && setting.flag() == false) {
                    val lynxLoadConfig = cubeConfig.lynxLoadConfig()
                    val preloadData = (target as AheadLoadLynxManager).buildPreloadData(schema)
                    val globalProps = lynxLoadConfig.globalProps()
                    // Existing global props are extended in place, so their keys survive unless a
                    // preload key of the same name overwrites them. When there are no props, the
                    // preload map becomes the props.
                    if (globalProps != null) {
                        globalProps.putAll(preloadData)
                    } else {
                        lynxLoadConfig.setGlobalProps(preloadData)
                    }
                }
                // Runs on every call, whether or not preload data was merged.
                ServiceLocator5.cubeService().applyConfig(cubeConfig.containerConfig())
                return Unit
            }
            2 -> {
                ServiceLocator5.logger()?.i(
                    "GoodsDetailCollect",
                    "handleCollectButton click current isCollected=${(target as GoodsHeaderView).isCollected}"
                )
                val logArgs = (target as GoodsHeaderView).trackResponder.logArgs()
                // Only these nine keys are copied from the tracking args, and absent keys are
                // skipped. LinkedHashMap keeps the keys in listed order, so args holding only
                // product_id and poi_id give {poi_id, product_id}.
                val strArr = arrayOf("poi_id", "product_id", "poi_enter_page", "poi_enter_method", "enter_from_merge", "detail_enter_page", "detail_enter_method", "personal_enter_page", "personal_enter_method")
                val hashMap: HashMap<String, String> = LinkedHashMap()
                for (str in strArr) {
                    val str2 = logArgs[str]
                    if (str2 != null) {
                        hashMap[str] = str2
                    }
                }
                // A logged-out user is sent to login with a listener that carries the view, the
                // filtered map and the schema. In that case this branch makes no collect request
                // itself.
                if (!ServiceLocator5.loginService().isLogin()) {
                    val loginService = ServiceLocator5.loginService()
                    val context = (target as GoodsHeaderView).context
                    loginService.login(context, "", "", CollectClickListener(target as GoodsHeaderView, hashMap, schema))
                } else if (FlagChecker.isValid((target as GoodsHeaderView).goodsId)) {
                    // Reached only when the user is logged in and the goods id passes FlagChecker.
                    // A missing page or view model drops the click with no feedback.
                    val goodsDetailPage = (target as GoodsHeaderView).detailPage
                    if (goodsDetailPage != null) {
                        val detailViewModel = goodsDetailPage.detailViewModel()
                        if (detailViewModel != null) {
                            // The last argument asks for the opposite of the current collected
                            // state, so a collected item is uncollected and vice versa.
                            detailViewModel.collect((target as GoodsHeaderView).goodsId, schema, hashMap, !(target as GoodsHeaderView).isCollected)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val lynxLoadConfig = obj as com.bytedance.locallife.cube.api.config.LynxLoadConfig
                lynxLoadConfig.setSchema((target as PoiGridFeedCommentLynxView).buildSchema(schema))
                val bizCode = CommentBizCodeResolver.resolve((target as PoiGridFeedCommentLynxView).ditoViewModel)
                // Biz params are set to null when no code resolves, rather than being left as they
                // were.
                lynxLoadConfig.setBizParams(if (bizCode != null) mapOf("dito_biz_code" to bizCode) else null)
                // Global props are replaced with a fresh map, which discards any props set earlier
                // on this config.
                lynxLoadConfig.setGlobalProps(mutableMapOf<String, Any>("appTheme" to "light"))
                return Unit
            }
            4 -> {
                val bridgeEvent = obj as BridgeEvent
                val str3 = schema
                // With a null schema nothing is sent, and invoke returns null instead of Unit.
                if (str3 != null) {
                    val lynxComponentView = target as LynxComponentView
                    val params = BridgeEvent.paramsOf(bridgeEvent)
                    lynxComponentView.eventSender.bridge.send(str3, params)
                    return Unit
                }
                return null
            }
            5 -> {
                val lynxLoadConfig2 = obj as LynxLoadConfig
                // Unlike branches 3 and 6, this branch sets no global props. Like branch 6, it
                // uses the life_biz_code key.
                lynxLoadConfig2.setSchema((target as PoiGridFeedBannerLynxView).buildSchema(schema))
                val bizCode = BannerBizCodeResolver.resolve((target as PoiGridFeedBannerLynxView).ditoViewModel)
                lynxLoadConfig2.setBizParams(if (bizCode != null) mapOf("life_biz_code" to bizCode) else null)
                return Unit
            }
            6 -> {
                val lynxLoadConfig3 = obj as LynxLoadConfig
                // Same steps as branch 3, but for the other comment view type, with the banner
                // resolver and the life_biz_code key.
                lynxLoadConfig3.setSchema((target as com.ss.android.ugc.aweme.newdetail.component.feed.grid.PoiGridFeedCommentLynxView).buildSchema(schema))
                val bizCode = BannerBizCodeResolver.resolve((target as com.ss.android.ugc.aweme.newdetail.component.feed.grid.PoiGridFeedCommentLynxView).ditoViewModel)
                lynxLoadConfig3.setBizParams(if (bizCode != null) mapOf("life_biz_code" to bizCode) else null)
                lynxLoadConfig3.setGlobalProps(mutableMapOf<String, Any>("appTheme" to "light"))
                return Unit
            }
            7 -> {
                val cardReference = obj as CardReference
                // A card whose key equals schema overwrites the accumulated value with its own
                // active state and returns (true, false). Any other card ORs its state in, with
                // null counted as false. Example: starting from null, non-matching live cards with
                // active false then true give false, then true.
                if (cardReference.key() == schema) {
                    (target as Ref.ObjectRef<Boolean?>).element = cardReference.isActive()
                    return Pair(true, false)
                }
                val reference = cardReference.viewRef
                // Cards whose view reference is missing or cleared leave the accumulated value
                // unchanged.
                if (reference != null && reference.get() != null) {
                    val objectRef = target as Ref.ObjectRef<Boolean?>
                    val z = objectRef.element ?: false
                    objectRef.element = cardReference.isActive() or z
                }
                return Pair(false, false)
            }
            8 -> {
                val th = obj as Throwable
                (target as Function1<Throwable, Any?>?)?.invoke(th)
                ErrorLogger3.log("getOrCreateLynxView failed", schema, null, th, 10)
                return Unit
            }
            9 -> {
                ALog.i("BasePushNotification", "schema is $schema")
                // The route opens with the builder's context and the schema as given. The schema
                // is logged first, even when it is null.
                SmartRouter.buildRoute((target as DuxPush.Builder).context, schema).open()
                return Unit
            }
            10 -> {
                val bridgeEvent2 = obj as BridgeEvent
                val str4 = schema
                // Same as branch 4, but for the embedded component view.
                if (str4 != null) {
                    val lynxEmbeddedComponentView = target as LynxEmbeddedComponentView
                    val params = BridgeEvent.paramsOf(bridgeEvent2)
                    lynxEmbeddedComponentView.eventSender.bridge.send(str4, params)
                    return Unit
                }
                return null
            }
            11 -> {
                val nearbyC2CardData = obj as NearbyC2CardData
                // Returns true when the card id equals schema. Otherwise it returns true only if
                // the dynamic card's type or the guide tip's type equals target. Example:
                // different id, dynamic type 3, tip type 5 and target 5 give true. A null dynamic
                // card compares null with target, so a null target returns true.
                if (nearbyC2CardData.cardId() != schema) {
                    val dynamicCard = nearbyC2CardData.dynamicCard()
                    if (dynamicCard?.cardType() != (target as Int?)) {
                        val guideTip = nearbyC2CardData.diamondGuideTip()
                        return guideTip?.cardType() == (target as Int?)
                    }
                }
                return true
            }
            else -> return null
        }
    }
}
