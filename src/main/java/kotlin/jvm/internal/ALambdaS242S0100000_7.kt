/*
 * Binds one captured object to a one-argument Kotlin function and supplies static bodies, each
 * taking the ALambdaS242S0100000_7 instance and the call argument. Each body casts target, the
 * argument or both to the types it expects. It then returns the target, forwards the argument to a
 * method on the target, stores the argument in a field of the target, pushes the target into the
 * argument, or compares the two. Because target is a public var, a body acts on whatever value was
 * assigned last. A wrong type makes a cast throw, and a nullable cast lets null through.
 */
package kotlin.jvm.internal

import android.content.Context
import com.alibaba.gaiax.api.IGXRegisterCenter
import com.alibaba.gaiax.api.IGXTemplateEngine
import com.bytedance.android.livesdkapi.room.controller.ILiveRoomController
import com.bytedance.android.livesdkapi.room.handler.IBaseLiveRoomFunctionHandler
import com.bytedance.android.livesdkapi.room.handler.ILiveRoomMessageHandler
import com.bytedance.android.livesdkapi.room.handler.ILiveRoomViewHandler
import com.bytedance.android.livesdkapi.room.state.IRoomState
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.locallife.dito.common.data.UrlModel
import com.bytedance.locallife.groupon.bizmodule.pendant.NearbyPendantFloatLayer
import com.bytedance.locallife.groupon.container.impl.components.GrouponPassiveRefreshComponent
import com.bytedance.locallife.groupon.guesslike.perf.native_preload.NativePreloadAbility
import com.bytedance.locallife.groupon.guesslike.view.video.present.GuessLikeVideoPlayerPresent
import com.bytedance.locallife.live.view.LiveLifeAtmosphereAnimView
import com.bytedance.locallife.pdp.container.GoodsDetailBizContainerFragment
import com.bytedance.locallife.poi.fragment.PoiDetailBizContainerFragment
import com.bytedance.locallife.poi.poidetail.container.component.NewPoiDetailLynxView
import com.ss.android.ugc.aweme.bizmodule.common.pendant.NearbyInnerFeedPendantFloatLayer
import com.ss.android.ugc.aweme.contact.synccontactnames.view.SyncContactFriendNamesDialogFragment
import com.ss.android.ugc.aweme.filter.FilterBean
import com.ss.android.ugc.aweme.newdetail.component.PoiCommentDitoView
import com.ss.android.ugc.aweme.poidetail.container.component.PoiBaseLynxView
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import org.json.JSONObject
import shared.BitmapProcessorSource
import shared.FeedPendantHolder
import shared.FlagHolder
import shared.GXEngineHolder
import shared.ContainerRequest
import shared.ErrorListener
import shared.LookupHolder
import shared.PassiveRefreshState
import shared.PendantLayerHolder
import shared.PendingListHolder
import shared.PlayerPresentHolder
import shared.TemplateConfig
import shared.TemplateFieldHolder
import shared.UrlModelLoader
import shared.UrlModelUpdater

/*
 * Holds one captured value and a kind number; each static body below runs one
 * callback against the captured value.
 */
class ALambdaS242S0100000_7(
    @JvmField public var `target`: Any?,
    @JvmField public val `kind`: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every body reads lambda.target at the moment it runs, so reassigning target between calls
     * changes what later calls act on.
     */
    companion object {
        /**
         * Returns target itself as the result, so the caller gets the NearbyPendantFloatLayer
         * back; a null target yields null. Because o is declared non-null on a public function, a
         * null argument is rejected on entry even though the body does not read it.
         */
        @JvmStatic
        fun `invoke$31`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            return (lambda.target as NearbyPendantFloatLayer?)
        }

        /**
         * Same body as invoke$31.
         */
        @JvmStatic
        fun `invoke$32`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            return (lambda.target as NearbyPendantFloatLayer?)
        }

        /**
         * Hands back target as a PendantLayerHolder; a null target gives null and any other type
         * throws.
         */
        @JvmStatic
        fun `invoke$33`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            return (lambda.target as PendantLayerHolder?)
        }

        /**
         * Writes the argument into refreshState. A null argument clears the field, and a non-null
         * value of another type throws before the write. Among these bodies only this one sets
         * refreshState; invoke$115 writes secondaryRefreshState instead.
         */
        @JvmStatic
        fun `invoke$37`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val state = o as PassiveRefreshState?
            (lambda.target as GrouponPassiveRefreshComponent).refreshState = state
            return Unit
        }

        /**
         * Casts the argument to Context and returns whatever preload gives, unchanged. invoke$43,
         * invoke$143 and invoke$144 have this same body.
         */
        @JvmStatic
        fun `invoke$42`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val context = o as Context
            return ((lambda.target as NativePreloadAbility).preload(context))
        }

        @JvmStatic
        fun `invoke$43`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val context = o as Context
            return ((lambda.target as NativePreloadAbility).preload(context))
        }

        /**
         * Looks key up in the target JSONObject. A null target returns null. Otherwise optString
         * returns a string instead of throwing when the key is absent. invoke$49 has the same
         * body.
         */
        @JvmStatic
        fun `invoke$48`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val key = o as String?
            val json = lambda.target as JSONObject?
            return if (json != null) {
                (json.optString(key))
            } else {
                null
            }
        }

        @JvmStatic
        fun `invoke$49`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val key = o as String?
            val json = lambda.target as JSONObject?
            return if (json != null) {
                (json.optString(key))
            } else {
                null
            }
        }

        /**
         * Works in the opposite direction from bodies that call methods on target: the argument is
         * the controller, and the captured Context is handed to it. invoke$102 repeats this body.
         */
        @JvmStatic
        fun `invoke$50`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onContextAttached(lambda.target as Context?)
            return Unit
        }

        /**
         * Same pattern as invoke$50, but hands the captured function handler to
         * onFunctionHandlerAttached; invoke$103 matches it.
         */
        @JvmStatic
        fun `invoke$51`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onFunctionHandlerAttached(lambda.target as IBaseLiveRoomFunctionHandler?)
            return Unit
        }

        /**
         * Same pattern with the message handler; invoke$104 matches it.
         */
        @JvmStatic
        fun `invoke$52`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onMessageHandlerAttached(lambda.target as ILiveRoomMessageHandler?)
            return Unit
        }

        /**
         * Same pattern, reporting the captured IRoomState through onRoomStatusChanged; invoke$105
         * matches it.
         */
        @JvmStatic
        fun `invoke$53`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onRoomStatusChanged(lambda.target as IRoomState?)
            return Unit
        }

        /**
         * Same pattern with the view handler; invoke$106 matches it.
         */
        @JvmStatic
        fun `invoke$54`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onViewHandlerAttached(lambda.target as ILiveRoomViewHandler?)
            return Unit
        }

        /**
         * The argument may be any Number, and toInt truncates toward zero, so 2.9 sets 2 and -2.9
         * sets -2. A null argument throws.
         */
        @JvmStatic
        fun `invoke$57`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val value = (o as Number).toInt()
            (lambda.target as LiveLifeAtmosphereAnimView).setTextWithAnimator(value)
            return Unit
        }

        /**
         * Passes the string, null included, to handleMessage and discards any result.
         */
        @JvmStatic
        fun `invoke$61`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val message = o as String?
            (lambda.target as GoodsDetailBizContainerFragment).handleMessage(message)
            return Unit
        }

        /**
         * The function's result is the data source's query result for key, so callers receive that
         * lookup directly.
         */
        @JvmStatic
        fun `invoke$63`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val key = o as String?
            return (((lambda.target as GoodsDetailBizContainerFragment).getDataSource()).query(key))
        }

        /**
         * The argument must be a ContainerRequest; any other type throws before handleRequest
         * runs.
         */
        @JvmStatic
        fun `invoke$78`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val request = o as ContainerRequest
            (lambda.target as PoiDetailBizContainerFragment).handleRequest(request)
            return Unit
        }

        /**
         * Calls the static reload with target, which may be null; the argument plays no part.
         */
        @JvmStatic
        fun `invoke$80`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            PoiDetailBizContainerFragment.reload(lambda.target as PoiDetailBizContainerFragment?)
            return Unit
        }

        /**
         * The argument must be a non-null Boolean or the cast throws. True and false both lead to
         * the same refreshView call on target.
         */
        @JvmStatic
        fun `invoke$82`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            o as Boolean
            NewPoiDetailLynxView.refreshView(lambda.target as NewPoiDetailLynxView?)
            return Unit
        }

        /**
         * The cast to Map checks only that the argument is a Map, because generic arguments are
         * erased on the JVM; key and value types are not checked here.
         */
        @JvmStatic
        fun `invoke$83`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val map = o as Map<Any?, Any?>
            (lambda.target as com.bytedance.locallife.poi.poidetail.container.component.PoiBaseLynxView).updateLynxData(map)
            return Unit
        }

        /**
         * Returns target as a FeedPendantHolder, or null when target is null.
         */
        @JvmStatic
        fun `invoke$88`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            return (lambda.target as FeedPendantHolder?)
        }

        @JvmStatic
        fun `invoke$91`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            return (lambda.target as NearbyInnerFeedPendantFloatLayer?)
        }

        @JvmStatic
        fun `invoke$95`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            (o as Number).toInt()
            return Unit
        }

        /**
         * Calls the stored two-argument callback with o and the current isFirstCall, then clears
         * the flag. If the flag starts true, the first call passes (o, true) and every later call
         * passes (o, false). The clear comes after the callback, so a callback that throws leaves
         * the flag set, and the next call sees it again.
         */
        @JvmStatic
        fun `invoke$1`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val source = lambda.target as BitmapProcessorSource
            (source.callback as Function2<Any?, Any?, Any?>).invoke(o, source.isFirstCall)
            (lambda.target as BitmapProcessorSource).isFirstCall = false
            return Unit
        }

        /**
         * Uses ==, which is equals with null handling, and casts nothing. A null o matches only a
         * null target, and values of any type can be compared.
         */
        @JvmStatic
        fun `invoke$100`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return (o == lambda.target)
        }

        /**
         * Like invoke$100, except target must be a FilterBean or null and o must be non-null, so a
         * null target never matches.
         */
        @JvmStatic
        fun `invoke$101`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            return (o == lambda.target as FilterBean?)
        }

        /**
         * Same as invoke$50; the next four bodies likewise mirror invoke$51 through invoke$54.
         */
        @JvmStatic
        fun `invoke$102`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onContextAttached(lambda.target as Context?)
            return Unit
        }

        @JvmStatic
        fun `invoke$103`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onFunctionHandlerAttached(lambda.target as IBaseLiveRoomFunctionHandler?)
            return Unit
        }

        @JvmStatic
        fun `invoke$104`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onMessageHandlerAttached(lambda.target as ILiveRoomMessageHandler?)
            return Unit
        }

        @JvmStatic
        fun `invoke$105`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onRoomStatusChanged(lambda.target as IRoomState?)
            return Unit
        }

        @JvmStatic
        fun `invoke$106`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val controller = o as ILiveRoomController
            controller.onViewHandlerAttached(lambda.target as ILiveRoomViewHandler?)
            return Unit
        }

        /**
         * Inverts the flag: true calls onStateChanged(false) and false calls onStateChanged(true).
         * A null argument throws.
         */
        @JvmStatic
        fun `invoke$107`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val value = o as Boolean
            (lambda.target as PoiCommentDitoView).onStateChanged(!value)
            return Unit
        }

        /**
         * Unlike invoke$83, target here is the imported PoiBaseLynxView, a different class from
         * the fully qualified one there, and the method called is updateData.
         */
        @JvmStatic
        fun `invoke$110`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val map = o as Map<Any?, Any?>
            (lambda.target as PoiBaseLynxView).updateData(map)
            return Unit
        }

        /**
         * Sets triggered to true whichever Boolean arrives, but the cast still requires a non-null
         * Boolean.
         */
        @JvmStatic
        fun `invoke$112`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            o as Boolean
            (lambda.target as FlagHolder).triggered = true
            return Unit
        }

        /**
         * Counterpart of invoke$37, writing secondaryRefreshState; a null state clears it.
         */
        @JvmStatic
        fun `invoke$115`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val state = o as PassiveRefreshState?
            (lambda.target as GrouponPassiveRefreshComponent).secondaryRefreshState = state
            return Unit
        }

        /**
         * Removes o from pendingItems and returns false whether or not o was present. If the
         * collection does not hold o, nothing changes.
         */
        @JvmStatic
        fun `invoke$118`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            (lambda.target as PendingListHolder).pendingItems.remove(o)
            return false
        }

        /**
         * Stores the config, or null, in templateConfig.
         */
        @JvmStatic
        fun `invoke$125`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val config = o as TemplateConfig?
            (lambda.target as TemplateFieldHolder).templateConfig = config
            return Unit
        }

        /**
         * invoke$126 and invoke$127 fill the two GXEngineHolder fields separately. Until both have
         * run, the holder can have a register center without a template engine, or the reverse.
         */
        @JvmStatic
        fun `invoke$126`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val center = o as IGXRegisterCenter?
            (lambda.target as GXEngineHolder).registerCenter = center
            return Unit
        }

        @JvmStatic
        fun `invoke$127`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val engine = o as IGXTemplateEngine?
            (lambda.target as GXEngineHolder).templateEngine = engine
            return Unit
        }

        /**
         * Same as invoke$42.
         */
        @JvmStatic
        fun `invoke$143`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val context = o as Context
            return ((lambda.target as NativePreloadAbility).preload(context))
        }

        @JvmStatic
        fun `invoke$144`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val context = o as Context
            return ((lambda.target as NativePreloadAbility).preload(context))
        }

        /**
         * The argument receives target as its playerPresent, so a null target clears that field on
         * the holder.
         */
        @JvmStatic
        fun `invoke$145`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val holder = o as PlayerPresentHolder
            holder.playerPresent = lambda.target as GuessLikeVideoPlayerPresent?
            return Unit
        }

        /**
         * The cast of target to Map<String, Any> is unchecked after erasure, so only the Map type
         * is verified. A null target passes null to setInitialData.
         */
        @JvmStatic
        fun `invoke$146`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val config = o as LynxLoadConfig
            config.setInitialData(lambda.target as Map<String, Any>?)
            return Unit
        }

        /**
         * Dismisses the dialog held in target without reading o. dismissAllowingStateLoss does not
         * throw when the fragment's state has already been saved.
         */
        @JvmStatic
        fun `invoke$147`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            (lambda.target as SyncContactFriendNamesDialogFragment).dismissAllowingStateLoss()
            return Unit
        }

        /**
         * Predicate that compares o with the holder's key using equals, so a null o matches only a
         * null key. invoke$168 through invoke$173 share this body.
         */
        @JvmStatic
        fun `invoke$167`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return ((lambda.target as LookupHolder).key == o)
        }

        @JvmStatic
        fun `invoke$168`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return ((lambda.target as LookupHolder).key == o)
        }

        @JvmStatic
        fun `invoke$169`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return ((lambda.target as LookupHolder).key == o)
        }

        @JvmStatic
        fun `invoke$170`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return ((lambda.target as LookupHolder).key == o)
        }

        @JvmStatic
        fun `invoke$171`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return ((lambda.target as LookupHolder).key == o)
        }

        @JvmStatic
        fun `invoke$172`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return ((lambda.target as LookupHolder).key == o)
        }

        @JvmStatic
        fun `invoke$173`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            return ((lambda.target as LookupHolder).key == o)
        }

        /**
         * Passes target and model, either possibly null, to the static applyUrlModel. invoke$180
         * and invoke$181 are identical.
         */
        @JvmStatic
        fun `invoke$179`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val model = o as UrlModel?
            UrlModelUpdater.applyUrlModel(lambda.target as UrlModelUpdater?, model)
            return Unit
        }

        @JvmStatic
        fun `invoke$180`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val model = o as UrlModel?
            UrlModelUpdater.applyUrlModel(lambda.target as UrlModelUpdater?, model)
            return Unit
        }

        @JvmStatic
        fun `invoke$181`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val model = o as UrlModel?
            UrlModelUpdater.applyUrlModel(lambda.target as UrlModelUpdater?, model)
            return Unit
        }

        /**
         * Same shape as invoke$179, but takes the other, fully qualified UrlModel class and calls
         * loadUrlModel. invoke$185 and invoke$186 match it.
         */
        @JvmStatic
        fun `invoke$184`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val model = o as com.ss.android.ugc.aweme.base.model.UrlModel?
            UrlModelLoader.loadUrlModel(lambda.target as UrlModelLoader?, model)
            return Unit
        }

        @JvmStatic
        fun `invoke$185`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val model = o as com.ss.android.ugc.aweme.base.model.UrlModel?
            UrlModelLoader.loadUrlModel(lambda.target as UrlModelLoader?, model)
            return Unit
        }

        @JvmStatic
        fun `invoke$186`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val model = o as com.ss.android.ugc.aweme.base.model.UrlModel?
            UrlModelLoader.loadUrlModel(lambda.target as UrlModelLoader?, model)
            return Unit
        }

        /**
         * Unlike invoke$146, the argument is the other LynxLoadConfig class and setData receives
         * the map. invoke$189 through invoke$192 are identical.
         */
        @JvmStatic
        fun `invoke$188`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val config = o as com.bytedance.locallife.cube.api.config.LynxLoadConfig
            config.setData(lambda.target as Map<String, Any>?)
            return Unit
        }

        @JvmStatic
        fun `invoke$189`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val config = o as com.bytedance.locallife.cube.api.config.LynxLoadConfig
            config.setData(lambda.target as Map<String, Any>?)
            return Unit
        }

        @JvmStatic
        fun `invoke$190`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val config = o as com.bytedance.locallife.cube.api.config.LynxLoadConfig
            config.setData(lambda.target as Map<String, Any>?)
            return Unit
        }

        @JvmStatic
        fun `invoke$191`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val config = o as com.bytedance.locallife.cube.api.config.LynxLoadConfig
            config.setData(lambda.target as Map<String, Any>?)
            return Unit
        }

        @JvmStatic
        fun `invoke$192`(lambda: ALambdaS242S0100000_7, o: Any): Any? {
            val config = o as com.bytedance.locallife.cube.api.config.LynxLoadConfig
            config.setData(lambda.target as Map<String, Any>?)
            return Unit
        }

        /**
         * Forwards the Throwable, possibly null, to onError; an argument of any other type throws
         * before the listener is reached.
         */
        @JvmStatic
        fun `invoke$197`(lambda: ALambdaS242S0100000_7, o: Any?): Any? {
            val error = o as Throwable?
            (lambda.target as ErrorListener).onError(error)
            return Unit
        }
    }
}
