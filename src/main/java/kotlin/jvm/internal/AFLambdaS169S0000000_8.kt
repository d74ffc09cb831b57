/*
 * Packs 235 one-argument lambda bodies into one Function1 class. The type fixed at construction
 * selects which static invokeN body invoke runs, and getArr keeps one shared instance per index.
 * The bodies include dialog dismissal, flag setters, view holder factories, color and text lookups
 * for feed event cards, contact filtering, notice filters and search card click handlers. Several
 * bodies reach others by index through getArr: 112 runs 111, 204 ties 199 and 203 together, and
 * 212 wires 207 to 211 plus the click bodies 120, 121, 205 and 206. Renumbering a body therefore
 * rewires its callers. Most bodies cast the argument to one expected type and throw
 * ClassCastException on anything else.
 */
package kotlin.jvm.internal

import X.AbTestManager
import X.ActionSheetBuilder
import X.ActionSheetItem
import X.ActionSheetStyle
import X.AiSearchGate
import X.AlignmentMode
import X.AtpRulesConfig
import X.CardClickGate
import X.CardDefaultValues
import X.CardFlagRules
import X.CardHelper
import X.CardState
import X.CardTypeRegistry
import X.ColorUtils
import X.ContactAvatarStep
import X.ContactCardHolder
import X.ContactDedupStep
import X.ContactExtraStep
import X.ContactFilterConfig
import X.ContactGatedStep
import X.ContactHolder
import X.ContactNameStep
import X.ContactPhoneStep
import X.ContactRecord
import X.ContactSortStep
import X.ContactTextUtils
import X.ContactUploadReporter
import X.ContentListener
import X.DefaultSheetStyle
import X.DetailCommandHolder
import X.DetailFeedMobHolder
import X.DirectPlayHelper
import X.EnterFromConstants
import X.ErrorInfo
import X.ErrorLog
import X.ErrorReporter
import X.ExperimentGate
import X.ExtensionUtils
import X.FallbackGate
import X.FeedAbConfig
import X.FeedAbHolder
import X.FeedAdSessionHolder
import X.FeedAnimParams
import X.FeedCardHolder
import X.FeedCardOptions
import X.FeedCardRules
import X.FeedCardState
import X.FeedCardTools
import X.FeedConstants
import X.FeedContextHolder
import X.FeedEventHolder
import X.FeedFlagHolder
import X.FeedFlagRules
import X.FeedFlagSettings
import X.FeedFlags
import X.FeedItemRef
import X.FeedItemRefAlt
import X.FeedLayoutHolder
import X.FeedLayoutOptions
import X.FeedListSession
import X.FeedLoadConfig
import X.FeedLoadConfigBuilder
import X.FeedLoadSession
import X.FeedLogExtra
import X.FeedNavigator
import X.FeedPageSession
import X.FeedParamExtra
import X.FeedPolicy
import X.FeedRuleEntry
import X.FeedScaleHelper
import X.FeedScaleMode
import X.FeedScaleResolver
import X.FeedSettingsHolder
import X.FeedSize
import X.FeedSizeHolder
import X.FeedSlotState
import X.FeedTimingStats
import X.FeedTrackWrapper
import X.FlowCacheRegistry
import X.FlowUtils
import X.FollowTabHolder
import X.GameModelHolder
import X.IndicatorStyle
import X.InterestTabType
import X.ItemFlags
import X.ItemGate
import X.ItemGateConfig
import X.ItemRegistry
import X.LaunchTimingStats
import X.LayoutFlagRules
import X.LiveHelper
import X.NoticeEntry
import X.NoticeEntryAltRule
import X.NoticeEntryHolder
import X.NoticeEntryRule
import X.NoticeFilterHolder
import X.NoticeKeyRegistry
import X.NoticeKeyValidator
import X.NoticeList
import X.NoticeRegistry
import X.NoticeSwitch
import X.OneShotTask
import X.PhotoDetailExperiment
import X.PhotoDetailPreloader
import X.PhotoSlidesCallback
import X.PlayerFlags
import X.RemindFrequencyController
import X.RemindLogger
import X.RemindMode
import X.ReportLogger
import X.SearchFlags
import X.SearchIntermediateViewModelProvider
import X.SearchItemHolder
import X.SearchItemWithAweme
import X.SearchParams
import X.SearchParamsBuilder
import X.SearchServiceProvider
import X.SearchSourceHelper
import X.SearchTrackInfo
import X.SearchTrackWrapper
import X.ShareHelperHolder
import X.ShareUrlHelper
import X.SharedElementParams
import X.SharedElementRegistry
import X.SlidesBuilderHelper
import X.SlidesCallback
import X.SlidesLaunchParams
import X.SlidesParamsUtils
import X.SpanInfo
import X.StyledSpanHolder
import X.SubAccountHandlers
import X.SubAccountLauncher
import X.SurfaceTextureCallback
import X.TextConfig
import X.TextureHolder
import X.TimingCloseHolder
import X.WaterfallConfig
import X.WaterfallConfigBuilder
import X.WaterfallType
import X.WeakHolder

import Y.ACListenerS7S0100000_8
import Y.ACallableS47S0300000_8
import Y.ACallableS67S0200000_8

import android.app.Dialog
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import bolts.Task

import com.android.ttcjpaysdk.base.ktextension.dismissSafely
import com.android.ttcjpaysdk.base.ktextension.dp
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.dmt.ui.common.views.CommonItemView
import com.bytedance.ies.ugc.aweme.photos.ab.C2DetailAnimationOpt
import com.bytedance.ies.ugc.aweme.photos.model.SlidesDetailParamsProxy
import com.bytedance.ies.ugc.aweme.photos.service.PhotosDetailService
import com.bytedance.ies.ugc.aweme.photos.service.PhotosService
import com.bytedance.ies.ugc.aweme.track.chain.Track
import com.bytedance.jedi.arch.Fail
import com.bytedance.jedi.arch.JediUnitEvent
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.bytedance.router.SmartRoute
import com.bytedance.router.SmartRouter
import com.google.gson.Gson
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper
import com.ss.android.ugc.aweme.app.event.EventJsonBuilder
import com.ss.android.ugc.aweme.base.ImageUrlModel
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.bullet.bridge.framework.CloseHalfDialogMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.OpenAwemeDetailMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.OpenFeedsFlowMethod
import com.ss.android.ugc.aweme.bullet.bridge.framework.OpenHalfDialogMethod
import com.ss.android.ugc.aweme.c2page.common.newarchitecture.card.base.C2CardContext
import com.ss.android.ugc.aweme.commercialize.coupon.IAdCouponUtils
import com.ss.android.ugc.aweme.compliance.api.services.antiaddiction.reminder.RemindEvent
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.reminder.implement.AccurateRemindRecord
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.reminder.implement.RemindEventClickRecord
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.reminder.implement.RemindEventRecord
import com.ss.android.ugc.aweme.compliance.protection.antiaddiction.usagestatistic.AntiAddictionNoticeComponent
import com.ss.android.ugc.aweme.compliance.protection.timingclose.TimingCloseManager
import com.ss.android.ugc.aweme.detail.extensions.mob.DetailFeedMobExtension
import com.ss.android.ugc.aweme.detail.ui.DetailFeedVideoViewHolder
import com.ss.android.ugc.aweme.detail.ui.PoiCollectionVideoDetailViewHolder
import com.ss.android.ugc.aweme.detail.ui.PoiFlippedRestaurantVideoViewHolder
import com.ss.android.ugc.aweme.detail.ui.PoiLynxCardVideoViewHolder
import com.ss.android.ugc.aweme.detail.ui.PoiRankDetailFeedVideoViewHolder
import com.ss.android.ugc.aweme.detail.ui.PoiRoomBookVideoViewHolder
import com.ss.android.ugc.aweme.detail.ultra.DetailFeedScene
import com.ss.android.ugc.aweme.detail.ultra.config.ability.AbilityConfig
import com.ss.android.ugc.aweme.detail.ultra.config.ability.ComponentHelper
import com.ss.android.ugc.aweme.detail.ultra.context.IUltraDetailFeedContext
import com.ss.android.ugc.aweme.discover.model.SearchGeneralMiddlePageShowViewModel
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolder
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.double_column.detailfeed.newarch.DPPTitleComponent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.Video
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.im.service.model.IMContact
import com.ss.android.ugc.aweme.im.service.model.IMConversation
import com.ss.android.ugc.aweme.im.service.model.IMUser
import com.ss.android.ugc.aweme.im.service.utils.IMLog
import com.ss.android.ugc.aweme.interaction.api.service.InteractionService
import com.ss.android.ugc.aweme.jsb.bullet.ReadClipboardSwitchMethod
import com.ss.android.ugc.aweme.jsb.bullet.ShareActivityMethod
import com.ss.android.ugc.aweme.minigame_impl.merge.feed.directplay.FeedDirectPlayCardPagerView
import com.ss.android.ugc.aweme.minigame_impl.merge.feed.directplay.FeedDirectPlayCardViewModel
import com.ss.android.ugc.aweme.notice.api.bean.NoticeCount
import com.ss.android.ugc.aweme.o.c2feed.core.utils.C2FeedConfig
import com.ss.android.ugc.aweme.player.sdk.api.PlayerCommand
import com.ss.android.ugc.aweme.poi.rate.adapter.PoiOrderRateDivisionViewHolder
import com.ss.android.ugc.aweme.poi.rate.adapter.PoiOrderRateWithoutVideoViewHolder
import com.ss.android.ugc.aweme.search.ISearchService
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.search.entrance.api.SearchEntranceService
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.teen.base.activity.component.IActivityListenerComponent
import com.ss.android.ugc.aweme.teen.base.model.TeenResultWrapper
import com.ss.android.ugc.aweme.userservice.api.UserNameUtils
import com.ss.android.ugc.aweme.util.CrashlyticsLog
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.android.ugc.aweme.video.PlayerManager
import com.ss.android.ugc.aweme.xiaoyi.DonationInfoStore
import com.ss.android.ugc.aweme.xiaoyi.FeatureType
import com.ss.android.ugc.common.component.activity.IActivityComponent
import com.ss.android.ugc.common.component.fragment.IFragmentComponent
import com.ss.ugc.android.cachalot.core.model.FeedStructModel

import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * type selects the body and is fixed for the life of the instance. getArr passes the array index
 * as type, so the instance cached at slot n always runs invokeN. A type outside 0..234 makes
 * invoke return null for every argument. The arity 1 given to Lambda matches the single parameter
 * of invoke.
 */
public open class AFLambdaS169S0000000_8(@JvmField val type: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Holds the per-index instance cache and every body as a static function taking the calling
     * instance and the argument.
     */
    companion object {
        /**
         * Has one slot per body index, 0 through 234. A slot stays null until getArr first asks
         * for it, and the code shown never replaces a filled slot. An index outside that range
         * makes get throw IndexOutOfBoundsException.
         */
        @JvmField
        val arr : AtomicReferenceArray<Any?> = AtomicReferenceArray(235)

        // Returns the shared instance for the given index, creating it on first use.
        @JvmStatic
        fun getArr(i : Int) : AFLambdaS169S0000000_8 {
            // On the fast path an already-filled slot is returned without allocating anything.
            val ret : AFLambdaS169S0000000_8? = arr.get(i) as AFLambdaS169S0000000_8?
            if (ret == null) {
                // Two threads can both see null and both build an instance. compareAndSet lets
                // only the first store succeed, and the re-read on the next line hands the losing
                // thread the winner's object, so every caller of getArr(i) ends up sharing one
                // instance.
                arr.compareAndSet(i, null, AFLambdaS169S0000000_8(i))
                return arr.get(i) as AFLambdaS169S0000000_8
            }
            return ret
        }

        /**
         * Dismisses the given Dialog through dismissSafely. A non-Dialog or null argument throws
         * on the cast. Bodies 1, 16, 17, 227 and 228 repeat exactly this behaviour under their own
         * indices.
         */
        @JvmStatic
        public fun invoke0(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val dialog = arg as Dialog
            dialog.dismissSafely()
            return Unit
        }

        @JvmStatic
        public fun invoke1(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val dialog = arg as Dialog
            dialog.dismissSafely()
            return Unit
        }

        /**
         * Reacts only to the Int value 1, passing PlayerCommand.Setter.StopIO.d to the
         * PlayerManager instance's execCommand. Any other value does nothing and still returns
         * Unit, including 0, a non-Int or null. For example, arg 1 sends the command and arg 2 is
         * ignored.
         */
        @JvmStatic
        public fun invoke2(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            if (arg is Int && arg == 1) {
                PlayerManager.Companion.inst().execCommand(PlayerCommand.Setter.StopIO.d)
            }
            return Unit
        }

        /**
         * Bodies 3 to 8 are factories: each casts arg to ContextProviderFactory and wraps it in
         * one new method object. A fresh object is built on every call, so the caller decides how
         * many instances exist.
         */
        @JvmStatic
        public fun invoke3(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return ReadClipboardSwitchMethod(arg as ContextProviderFactory)
        }

        @JvmStatic
        public fun invoke4(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return ShareActivityMethod(arg as ContextProviderFactory)
        }

        @JvmStatic
        public fun invoke5(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return OpenFeedsFlowMethod(arg as ContextProviderFactory)
        }

        @JvmStatic
        public fun invoke6(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return OpenAwemeDetailMethod(arg as ContextProviderFactory)
        }

        @JvmStatic
        public fun invoke7(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return OpenHalfDialogMethod(arg as ContextProviderFactory)
        }

        @JvmStatic
        public fun invoke8(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return CloseHalfDialogMethod(arg as ContextProviderFactory)
        }

        /**
         * Writes a fixed message through ReportLogger.LIZIZ only when arg is a
         * CancellationException. Any other value, null included, is ignored.
         */
        @JvmStatic
        public fun invoke9(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            if (arg is CancellationException) {
                ReportLogger.LIZIZ("延迟上报取消成功2")
            }
            return Unit
        }

        /**
         * Reports a non-null Throwable to ErrorReporter.LJ with code -98 and the throwable's
         * message, and skips null. The cast to Throwable? lets null through but throws for any
         * other non-Throwable value.
         */
        @JvmStatic
        public fun invoke10(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val e = arg as Throwable?
            if (e != null) {
                // A throwable without a message is reported with an empty string instead of null.
                val msg : String = e.message ?: ""
                ErrorReporter.LJ(ErrorInfo(null, -98, msg, 1, null), false, false, null, true)
            }
            return Unit
        }

        /**
         * Reports every non-null Throwable with code -100 and the current AtpRulesConfig.LJ value,
         * then gives IOException extra handling.
         */
        @JvmStatic
        public fun invoke11(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val e = arg as Throwable?
            if (e != null) {
                val msg : String = e.message ?: ""
                // The report reads AtpRulesConfig.LJ before the increment below. So if the count
                // is 0, the first IOException is reported with 0, and the count becomes 1 only
                // afterwards.
                ErrorReporter.LJ(ErrorInfo(null, -100, msg, 1, null), false, null, AtpRulesConfig.LJ, null)
                if (e is IOException) {
                    // Only an IOException raises the count. Other throwables are reported but
                    // leave all state as it was.
                    AtpRulesConfig.LJ++
                    val value = AtpRulesConfig.LIZLLL.value as OneShotTask
                    // The compare-and-set on LIZLLL from false to true succeeds for exactly one
                    // caller. As a result value.LIZ() runs at most once for this OneShotTask
                    // instance, however many IOExceptions follow, and later ones only raise the
                    // count.
                    if (value.LIZLLL.compareAndSet(false, true)) {
                        value.LIZ()
                    }
                }
            }
            return Unit
        }

        /**
         * Wraps the throwable in a Fail result; body 26 is identical. A null arg throws because
         * the cast is to non-null Throwable.
         */
        @JvmStatic
        public fun invoke12(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Fail<Any?>(arg as Throwable)
        }

        /**
         * This type-test predicate is true only when arg is a ContentListener and false for null
         * or any other type. Bodies 77 to 82, 152 and 184 are the same predicate, and 185 tests
         * for ContactCardHolder instead.
         */
        @JvmStatic
        public fun invoke13(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        /**
         * Returns the aid of the holder's LIZ, or null when LIZ is null. The holder itself must
         * not be null.
         */
        @JvmStatic
        public fun invoke14(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val frw = arg as FeedCardHolder
            return frw.LIZ?.aid
        }

        /**
         * Ignores arg and returns Unit. Bodies 43, 53, 55, 115, 134, 157 to 159, 202, 222 to 226,
         * 232 and 233 are empty in the same way.
         */
        @JvmStatic
        public fun invoke15(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke16(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val dialog = arg as Dialog
            dialog.dismissSafely()
            return Unit
        }

        @JvmStatic
        public fun invoke17(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val dialog = arg as Dialog
            dialog.dismissSafely()
            return Unit
        }

        /**
         * Zeros the top margin and keeps left, right and bottom as they were. For margins 16, 24,
         * 16, 8 the result is 16, 0, 16, 8, because 0.dp() is zero at any density. The params
         * object is changed in place. Bodies 19 to 22 do the same.
         */
        @JvmStatic
        public fun invoke18(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val margin = arg as ViewGroup.MarginLayoutParams
            margin.setMargins(margin.leftMargin, 0.dp(), margin.rightMargin, margin.bottomMargin)
            return Unit
        }

        @JvmStatic
        public fun invoke19(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val margin = arg as ViewGroup.MarginLayoutParams
            margin.setMargins(margin.leftMargin, 0.dp(), margin.rightMargin, margin.bottomMargin)
            return Unit
        }

        @JvmStatic
        public fun invoke20(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val margin = arg as ViewGroup.MarginLayoutParams
            margin.setMargins(margin.leftMargin, 0.dp(), margin.rightMargin, margin.bottomMargin)
            return Unit
        }

        @JvmStatic
        public fun invoke21(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val margin = arg as ViewGroup.MarginLayoutParams
            margin.setMargins(margin.leftMargin, 0.dp(), margin.rightMargin, margin.bottomMargin)
            return Unit
        }

        @JvmStatic
        public fun invoke22(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val margin = arg as ViewGroup.MarginLayoutParams
            margin.setMargins(margin.leftMargin, 0.dp(), margin.rightMargin, margin.bottomMargin)
            return Unit
        }

        /**
         * Returns arg unchanged, null included. Bodies 24, 25, 27, 28, 116 and 167 are the same
         * identity function.
         */
        @JvmStatic
        public fun invoke23(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg
        }

        @JvmStatic
        public fun invoke24(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg
        }

        @JvmStatic
        public fun invoke25(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg
        }

        @JvmStatic
        public fun invoke26(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Fail<Any?>(arg as Throwable)
        }

        @JvmStatic
        public fun invoke27(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg
        }

        @JvmStatic
        public fun invoke28(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg
        }

        /**
         * Both branches hand the bundle to SubAccountLauncher.LIZ. The only difference is that a
         * bundle carrying is_sub_account_create = true first gets four extra flags set to true. A
         * null bundle takes the else branch and is passed on as null.
         */
        @JvmStatic
        public fun invoke29(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val bundle = arg as Bundle?
            if (bundle != null && bundle.getBoolean("is_sub_account_create", false)) {
                bundle.putBoolean("skip_recommend_follow", true)
                bundle.putBoolean("skip_set_password", true)
                bundle.putBoolean("need_landing_profile", true)
                bundle.putBoolean("skip_sub_create_tips", true)
                val handlers = SubAccountHandlers.LIZ
                SubAccountLauncher.LIZ(bundle)
            } else {
                val handlers = SubAccountHandlers.LIZ
                SubAccountLauncher.LIZ(bundle)
            }
            return Unit
        }

        /**
         * Calls LJIIJJI on the DetailCommandHolder with its command key and push_from_code. Body
         * 31 calls LIZIZ with a different key and the same second argument.
         */
        @JvmStatic
        public fun invoke30(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as DetailCommandHolder).LJIIJJI("DetailCommand#CID", "push_from_code")
            return Unit
        }

        @JvmStatic
        public fun invoke31(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as DetailCommandHolder).LIZIZ("DetailCommand#getDetailIntent", "push_from_code")
            return Unit
        }

        /**
         * Passes a possibly null Aweme straight to the coupon helper's LIZIZ. Null is not filtered
         * here.
         */
        @JvmStatic
        public fun invoke32(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            IAdCouponUtils.IMPL.LIZIZ.LIZIZ(aweme)
            return Unit
        }

        /**
         * Logs a shop_play_upgrade failure with arg appended as text, so a null result appears as
         * null. In this and every other message built in this class, StringBuilderCache.get
         * supplies the builder and release turns it into the finished string.
         */
        @JvmStatic
        public fun invoke33(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            AdALogHelper.e("AdShopPlayCtrl", StringBuilderCache.release(StringBuilderCache.get().append("handle: shop_play_upgrade fail, result = ").append(arg)))
            return Unit
        }

        /**
         * This constant predicate accepts every argument. Bodies 103, 154, 155 and 218 also return
         * true, while body 156 always returns false.
         */
        @JvmStatic
        public fun invoke34(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return true
        }

        /**
         * Forwards a possibly null RemindEvent to AntiAddictionNoticeComponent.LJFF; body 36 is
         * identical.
         */
        @JvmStatic
        public fun invoke35(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            AntiAddictionNoticeComponent.LJFF(arg as RemindEvent?)
            return Unit
        }

        @JvmStatic
        public fun invoke36(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            AntiAddictionNoticeComponent.LJFF(arg as RemindEvent?)
            return Unit
        }

        /**
         * Passes the holder to TimingCloseManager.LIZ.LIZ. A null arg throws because the cast is
         * to a non-null type.
         */
        @JvmStatic
        public fun invoke37(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            TimingCloseManager.LIZ.LIZ(arg as TimingCloseHolder)
            return Unit
        }

        /**
         * Contact name filter that returns true to keep a contact and false to drop it. A null
         * holder gives a null name.
         */
        @JvmStatic
        public fun invoke38(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val alt = arg as ContactHolder?
            val name : String? = alt?.LIZ()
            // When ContactFilterConfig.LIZ().LIZJ() is false, every contact passes, even one with
            // a null or blank name.
            return if (ContactFilterConfig.LIZ().LIZJ()) {
                // With filtering on, a null or blank name is dropped outright. A non-blank name is
                // kept only when the pattern matches nowhere in it, because containsMatchIn
                // searches substrings. For example, "HR team" is dropped by the hr|HR alternatives
                // and "team" is kept.
                if ((name != null && !name.isBlank())) {
                    // The pattern is read from the contact_name_filter_regex setting and compiled
                    // again on every call. The literal alternation is the default passed to
                    // getStringValue.
                    !Regex(SettingsManager.getInstance().getStringValue("contact_name_filter_regex", "外卖|快递|申通|中通|圆通|韵达|京东|顺丰|水电|hr|HR|猎头|中介|销售")).containsMatchIn(name)
                } else {
                    false
                }
            } else {
                true
            }
        }

        /**
         * Records a contact upload failure in two places from one message string s: first through
         * ContactUploadReporter with 2 and 1, then as a JSON event logged under
         * contact_list_upload. A throwable without a message shows as null in s.
         */
        @JvmStatic
        public fun invoke39(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val e = arg as Throwable
            val s : String = StringBuilderCache.release(StringBuilderCache.get().append("fail to upload. message: ").append(e.message))
            ContactUploadReporter.LIZ.LIZ(2, 1, s)
            val builder : EventJsonBuilder = EventJsonBuilder.newBuilder()
            builder.addValuePair("action", "response return")
            builder.addValuePair("scene", "coldLaunch")
            builder.addValuePair("response", s)
            // The JSON event always names coldLaunch as the scene and carries the same text as the
            // reporter call.
            ALog.e("contact_list_upload", ExtensionUtils.LLILII(builder.build()))
            return Unit
        }

        /**
         * Adds one ActionSheetItem built from AlignmentMode.a and ActionSheetStyle.a through
         * LIZIZ, then sets LJII to false on the same builder.
         */
        @JvmStatic
        public fun invoke40(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val nm = arg as ActionSheetBuilder
            nm.LIZIZ(ActionSheetItem(AlignmentMode.a, ActionSheetStyle.a))
            nm.LJII = false
            return Unit
        }

        /**
         * Returns the CardState's g flag. Body 42 returns its negation, so the two split states
         * into complementary groups.
         */
        @JvmStatic
        public fun invoke41(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as CardState).g
        }

        @JvmStatic
        public fun invoke42(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return !(arg as CardState).g
        }

        @JvmStatic
        public fun invoke43(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        /**
         * Asks PhotosService for a holder first and keeps it only if it is a VideoViewHolder.
         * Anything else, including null, is replaced by a plain VideoViewHolder built from the
         * same params, so the result is always a VideoViewHolder.
         */
        @JvmStatic
        public fun invoke44(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val params = arg as VideoViewHolderProducerParams
            val photoViewHolder = PhotosService.INSTANCE.LIZIZ(params)
            return if (photoViewHolder !is VideoViewHolder) VideoViewHolder(params) else photoViewHolder
        }

        /**
         * Reads slideColor as a tri-state: "dark" gives true and "light" gives false. Any other
         * value gives null, as does a null Aweme or a missing link in the chain, which leaves the
         * choice to the caller. Body 51 is identical.
         */
        @JvmStatic
        public fun invoke45(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Boolean? = null
            when(aweme?.feedEventCardInfo?.g?.lynxConfig?.slideColor) {
                "dark" -> { ret = true }
                "light" -> { return false }
            }
            return ret
        }

        /**
         * Parses the action button's bgColor through ExtensionUtils.LJLJJI. Any Exception from a
         * missing or malformed value is swallowed and null is returned. Bodies 47, 49, 50, 160,
         * 161, 164 and 165 apply the same pattern to the action button's color and to the dislike
         * button's bgColor and color.
         */
        @JvmStatic
        public fun invoke46(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.actionButton?.bgColor)
            } catch (e: Exception) {}
            return ret
        }

        @JvmStatic
        public fun invoke47(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.actionButton?.color)
            } catch (e: Exception) {}
            return ret
        }

        /**
         * Returns the action button text as stored, or null when any link is missing. No fallback
         * label is supplied here, unlike body 162.
         */
        @JvmStatic
        public fun invoke48(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            return aweme?.feedEventCardInfo?.g?.lynxConfig?.actionButton?.text
        }

        @JvmStatic
        public fun invoke49(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.dislikeButton?.bgColor)
            } catch (e: Exception) {}
            return ret
        }

        @JvmStatic
        public fun invoke50(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.dislikeButton?.color)
            } catch (e: Exception) {}
            return ret
        }

        @JvmStatic
        public fun invoke51(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Boolean? = null
            when(aweme?.feedEventCardInfo?.g?.lynxConfig?.slideColor) {
                "dark" -> { ret = true }
                "light" -> { return false }
            }
            return ret
        }

        /**
         * Ignores arg and returns a fixed string. Bodies 54, 190, 192, 194 and 195 return other
         * fixed strings, and 65, 191 and 193 always return null.
         */
        @JvmStatic
        public fun invoke52(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return "订阅卡主标题"
        }

        @JvmStatic
        public fun invoke53(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke54(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return "异形卡模版订阅卡副标题"
        }

        @JvmStatic
        public fun invoke55(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        /**
         * Sets nr.LIZ to true only when both LIZ() and LIZIZ() of the FeedFlagSettings behind
         * FeedFlagRules.LIZ are true. The && skips LIZIZ() when LIZ() is false. Reading the lazy
         * twice yields the same initialized object.
         */
        @JvmStatic
        public fun invoke56(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val nr = arg as FeedFlagHolder
            val lazy = FeedFlagRules.LIZ
            nr.LIZ = (lazy.value as FeedFlagSettings).LIZ() && (lazy.value as FeedFlagSettings).LIZIZ()
            return Unit
        }

        /**
         * Adds a new DPPTitleComponent to the helper. Body 58 passes this very instance, fetched
         * as getArr(57), to AbilityConfig.Builder.components, so index 57 must keep this body for
         * 58 to configure the title component.
         */
        @JvmStatic
        public fun invoke57(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as ComponentHelper).add(DPPTitleComponent())
            return Unit
        }

        @JvmStatic
        public fun invoke58(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as AbilityConfig.Builder).components(getArr(57))
            return Unit
        }

        /**
         * Turns four timestamps into three consecutive intervals and a total span.
         */
        @JvmStatic
        public fun invoke59(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val timingArray = arg as List<*>
            val statsTag = FeedTimingStats.LIZ
            // The list must hold at least four Numbers in time order. The three differences are
            // written to FeedTimingStats unconditionally, before any range check.
            FeedTimingStats.LIZIZ = (timingArray[1] as Number).toLong() - (timingArray[0] as Number).toLong()
            FeedTimingStats.LIZJ = (timingArray[2] as Number).toLong() - (timingArray[1] as Number).toLong()
            FeedTimingStats.LIZLLL = (timingArray[3] as Number).toLong() - (timingArray[2] as Number).toLong()
            val firstInterval : Long = FeedTimingStats.LIZIZ
            // All three intervals must fall within 1..10000 inclusive. For [1000, 1200, 1500,
            // 2100] the intervals are 200, 300 and 600, so LJ becomes 1100 and LIZ() runs. For
            // [1000, 1000, 1500, 2100] the first interval is 0, so LJ keeps its old value and
            // LIZ() is skipped, but the interval fields are still overwritten.
            if (firstInterval in 1L..10000L) {
                val secondInterval : Long = FeedTimingStats.LIZJ
                if (secondInterval in 1L..10000L) {
                    val thirdInterval : Long = FeedTimingStats.LIZLLL
                    if (thirdInterval in 1L..10000L) {
                        FeedTimingStats.LJ = (timingArray[3] as Number).toLong() - (timingArray[0] as Number).toLong()
                        FeedTimingStats.LIZ()
                    }
                }
            }
            return Unit
        }

        /**
         * Dismisses a DialogFragment. Bodies 61, 85, 86 and 87 do the same. A null argument throws
         * on the cast.
         */
        @JvmStatic
        public fun invoke60(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as DialogFragment).dismiss()
            return Unit
        }

        @JvmStatic
        public fun invoke61(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as DialogFragment).dismiss()
            return Unit
        }

        /**
         * Removes the dim behind the dialog by setting its amount to 0. The safe calls skip a null
         * dialog or a dialog with no window.
         */
        @JvmStatic
        public fun invoke62(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val dialog = arg as Dialog?
            dialog?.window?.setDimAmount(0.0f)
            return Unit
        }

        /**
         * Handles a JSON string by reading its action field and calling LiveHelper.LIZ().LIZLLL()
         * only for pull_live_push.
         */
        @JvmStatic
        public fun invoke63(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val data = arg as String
            var action : String = ""
            // Any parse failure leaves action empty, so malformed input simply matches no action.
            try {
                action = JSONObject(JSONTokenerGetter.get(data)).optString("action")
            } catch (e: Throwable) {}

            if (action == "pull_live_push") {
                LiveHelper.LIZ().LIZLLL()
            }
            // The reply is the same success JSON whether the action matched, did not match or
            // failed to parse.
            return "{ \"result\": true }"
        }

        /**
         * Maps a contact to a relation label. IMConversation gives chat. For IMUser, follow status
         * 2 gives friends, 1 gives follow, and 0 or 4 gives strangers when follower status is 0
         * and fans otherwise. Any other status, such as 3, or any other contact type gives
         * unknown. For example, a user with follow status 4 and follower status 1 is labelled
         * fans.
         */
        @JvmStatic
        public fun invoke64(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val contact = arg as IMContact
            if (contact is IMConversation) {
                return "chat"
            } else if (contact is IMUser) {
                if (contact.getFollowStatusDefault() == 2) {
                    return "friends"
                } else if (contact.getFollowStatusDefault() == 0 || contact.getFollowStatusDefault() == 4) {
                    if (contact.getFollowerStatus() == 0) {
                        return "strangers"
                    } else {
                        return "fans"
                    }
                } else if (contact.getFollowStatusDefault() == 1) {
                    return "follow"
                }
            }
            return "unknown"
        }

        @JvmStatic
        public fun invoke65(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return null
        }

        /**
         * Picks one of two fixed colors depending on whether DirectPlayHelper holds a state for
         * this aid whose LJ() is true. A missing state or null Aweme counts as not playing. Any
         * Exception yields null.
         */
        @JvmStatic
        public fun invoke66(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                val state = DirectPlayHelper.LJIILLIIL(aweme?.aid)
                val playing : Boolean = state != null && state.LJ()
                ret = if (playing) ExtensionUtils.LJLJJI("#57161823") else ExtensionUtils.LJLJJI("#99FFFFFF")
            } catch (e: Exception) {}
            return ret
        }

        /**
         * Returns the configured TextConfig text, turning both null and empty into null so callers
         * need only a null check.
         */
        @JvmStatic
        public fun invoke67(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val ret : String? = TextConfig.LIZ().LJJIII()
            return if (TextUtils.isEmpty(ret)) null else ret
        }

        /**
         * Parses a color string from TextConfig and combines it with a second TextConfig value
         * through ColorUtils.LIZ, returning null on any Exception. Body 69 reads a different pair
         * of TextConfig values the same way.
         */
        @JvmStatic
        public fun invoke68(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            try {
                val color : Int = ExtensionUtils.LJLJJI(TextConfig.LIZ().LJIILLIIL())
                return ColorUtils.LIZ(TextConfig.LIZ().LJIILL(), color)
            } catch (e: Exception) {
                return null
            }
        }

        @JvmStatic
        public fun invoke69(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            try {
                val color : Int = ExtensionUtils.LJLJJI(TextConfig.LIZ().LJIJ())
                return ColorUtils.LIZ(TextConfig.LIZ().LJIIZILJ(), color)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Chooses a button title in three tiers. First comes the TextConfig value if non-empty,
         * then enter_button_title inside game_info of the Aweme's serverData JSON, then the
         * built-in literal. A null Aweme, absent serverData or any Exception while parsing all end
         * in the literal.
         */
        @JvmStatic
        public fun invoke70(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            try {
                var ret : String? = TextConfig.LIZ().LJIJI()
                if (TextUtils.isEmpty(ret)) {
                    val serverData : String? = aweme?.feedEventCardInfo?.g?.serverData
                    ret = if (serverData != null) {
                        // optString returns the same literal when game_info lacks the key, so a
                        // missing key and missing data give one result.
                        JSONObjectProtectorUtils.LJ("game_info", JSONObject(JSONTokenerGetter.get(serverData)))
                                .optString("enter_button_title", "立即去玩")
                    } else {
                        null
                    }
                }
                if (ret != null) {
                    return ret
                }
            } catch (e: Exception) {}
            return "立即去玩"
        }

        /**
         * Follows the same tiers as body 70 but for joy_stick_url, and the last tier is null. When
         * serverData exists but lacks the key, the result is an empty string rather than null, so
         * callers see two different empty forms.
         */
        @JvmStatic
        public fun invoke71(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            try {
                val ret : String? = TextConfig.LIZ().LJIJJ()
                if (!TextUtils.isEmpty(ret)) return ret

                val serverData : String? = aweme?.feedEventCardInfo?.g?.serverData
                if (serverData != null) {
                    return JSONObjectProtectorUtils.LJ("game_info", JSONObject(JSONTokenerGetter.get(serverData)))
                            .optString("joy_stick_url", "")
                }
            } catch (e: Exception) {}

            return null
        }

        /**
         * A playing direct-play state picks a fixed color. Otherwise the color comes from
         * TextConfig through ColorUtils.LIZ, as in body 68. Any Exception gives null.
         */
        @JvmStatic
        public fun invoke72(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                val state = DirectPlayHelper.LJIILLIIL(aweme?.aid)
                val playing : Boolean = state != null && state.LJ()
                if (playing) {
                    ret = ExtensionUtils.LJLJJI("#99161823")
                } else {
                    val baseColor : Int = ExtensionUtils.LJLJJI(TextConfig.LIZ().LJJIFFI())
                    ret = ColorUtils.LIZ(TextConfig.LIZ().LJJI(), baseColor)
                }
            } catch (e: Exception) {}
            return ret
        }

        /**
         * Chooses between the TextConfig texts LJJ and LJJII based on the direct-play holder for
         * this aid. A null Aweme passes a null aid to the lookup.
         */
        @JvmStatic
        public fun invoke73(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            val state = DirectPlayHelper.LJIILLIIL(aweme?.aid)
            if (state != null) {
                val holder = state.LIZIZ
                if (holder != null) {
                    val status : Int? = holder.LJFF()
                    // A holder whose LJFF() status is 2 is first reset with LJJIZ(false). This
                    // runs before the LJJIIZ() check below, so that check sees the holder after
                    // the reset.
                    if (status != null && status == 2) {
                        holder.LJJIZ(false)
                    }
                    // Only an explicit true selects LJJ. A false or null result, or a missing
                    // state or holder, falls through to LJJII.
                    if (holder.LJJIIZ() == true) {
                        return TextConfig.LIZ().LJJ()
                    }
                }
            }
            return TextConfig.LIZ().LJJII()
        }

        /**
         * Finds the direct-play view model for the fragment behind the item's feed context and
         * sets its b value to EnterFromConstants.COMMON_TITLE. Any null along the chain makes this
         * a no-op. Body 75 is identical.
         */
        @JvmStatic
        public fun invoke74(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val params = arg as VideoItemParams?
            val fragment : Fragment? = params?.mFeedContext?.getFragmentP()
            val mFeedDirectPlayCardViewModel : FeedDirectPlayCardViewModel? = DirectPlayHelper.LJIILIIL(fragment)
            val titleStyle = mFeedDirectPlayCardViewModel?.b
            if (titleStyle != null) {
                titleStyle.setValue(EnterFromConstants.COMMON_TITLE)
            }
            return Unit
        }

        @JvmStatic
        public fun invoke75(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val params = arg as VideoItemParams?
            val fragment : Fragment? = params?.mFeedContext?.getFragmentP()
            val mFeedDirectPlayCardViewModel : FeedDirectPlayCardViewModel? = DirectPlayHelper.LJIILIIL(fragment)
            val titleStyle = mFeedDirectPlayCardViewModel?.b
            if (titleStyle != null) {
                titleStyle.setValue(EnterFromConstants.COMMON_TITLE)
            }
            return Unit
        }

        /**
         * Builds a FeedDirectPlayCardPagerView with three stacked layers: a hidden placeholder at
         * index 0, a texture holder at index 1, and on top a hidden cover layer with an image and
         * a mask. The fields f, e, h and g are assigned along the way, and the surface step at the
         * end reads e after it is set.
         */
        @JvmStatic
        public fun invoke76(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val context = arg as Context
            val view = FeedDirectPlayCardPagerView(context)
            view.setBackgroundColor(-16777216)
            view.f = View(view.context)
            // 8 is View.GONE, so the placeholder takes no space until it is shown.
            view.f.visibility = 8
            // Index 0 with MATCH_PARENT on both axes puts the placeholder beneath every child
            // added later.
            view.addView(view.f, 0, FrameLayout.LayoutParams(-1, -1))
            view.e = TextureHolder(view.context)
            // Layer type 2 is View.LAYER_TYPE_HARDWARE; the surface listener and click listener
            // are attached before the texture holder joins the hierarchy.
            view.e.setLayerType(2, null)
            view.e.setSurfaceTextureListener(SurfaceTextureCallback(view))
            ExtensionUtils.p0(view, ACListenerS7S0100000_8(view, 105))
            // Inserting at index 1 keeps the texture above the placeholder and below the cover
            // layer, which is appended next.
            view.addView(view.e, 1, FrameLayout.LayoutParams(-1, -1))
            val coverLayout = FrameLayout(view.context)
            view.addView(coverLayout)
            view.h = SmartImageView(view.context)
            coverLayout.addView(view.h)
            val mask = View(view.context)
            mask.setBackgroundColor(ExtensionUtils.LJLJJI("#80000000"))
            // The elevation is 8 dp converted with the display metrics and rounded to whole
            // pixels. At a density of 2.75 it becomes 22 px.
            mask.elevation = TypedValue.applyDimension(1, 8f, ExtensionUtils.LLJJIJI().displayMetrics).roundToInt().toFloat()
            coverLayout.addView(mask)
            // The cover layer starts GONE and is stored in g only after its image and mask are in
            // place.
            coverLayout.visibility = 8
            view.g = coverLayout
            // When PlayerFlags.LIZ() is on, the surface is taken from the texture holder at
            // creation time, LIZ() is called on the holder, and the surface is logged through
            // BdpLogger.i.
            if (PlayerFlags.LIZ()) {
                view.l = view.e.getSurface()
                view.e.LIZ()
                BdpLogger.i(view.a, StringBuilderCache.release(StringBuilderCache.get().append("renderView surface=").append(view.l)))
            }
            return view
        }

        @JvmStatic
        public fun invoke77(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        @JvmStatic
        public fun invoke78(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        @JvmStatic
        public fun invoke79(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        @JvmStatic
        public fun invoke80(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        @JvmStatic
        public fun invoke81(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        @JvmStatic
        public fun invoke82(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        /**
         * Builds a PoiOrderRateWithoutVideoViewHolder for the given parent; body 84 builds
         * PoiOrderRateDivisionViewHolder the same way.
         */
        @JvmStatic
        public fun invoke83(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return PoiOrderRateWithoutVideoViewHolder(arg as ViewGroup)
        }

        @JvmStatic
        public fun invoke84(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return PoiOrderRateDivisionViewHolder(arg as ViewGroup)
        }

        @JvmStatic
        public fun invoke85(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as DialogFragment).dismiss()
            return Unit
        }

        @JvmStatic
        public fun invoke86(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as DialogFragment).dismiss()
            return Unit
        }

        @JvmStatic
        public fun invoke87(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as DialogFragment).dismiss()
            return Unit
        }

        /**
         * Pairs arg with null, so "x" becomes the pair ("x", null).
         */
        @JvmStatic
        public fun invoke88(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg to null
        }

        @JvmStatic
        public fun invoke89(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            // Calls finish only on components that also implement IActivityListenerComponent and
            // leaves the others untouched.
            val activityComponent = arg as IActivityComponent
            if (activityComponent is IActivityListenerComponent) {
                activityComponent.finish()
            }
            return Unit
        }

        /**
         * Bodies 90 to 95 each forward one lifecycle call to an IActivityComponent: onDestroy,
         * onPause, LIZ, onResume, onStart and onStop. Body 96 forwards onDestroyView to an
         * IFragmentComponent.
         */
        @JvmStatic
        public fun invoke90(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as IActivityComponent).onDestroy()
            return Unit
        }

        @JvmStatic
        public fun invoke91(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as IActivityComponent).onPause()
            return Unit
        }

        @JvmStatic
        public fun invoke92(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as IActivityComponent).LIZ()
            return Unit
        }

        @JvmStatic
        public fun invoke93(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as IActivityComponent).onResume()
            return Unit
        }

        @JvmStatic
        public fun invoke94(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as IActivityComponent).onStart()
            return Unit
        }

        @JvmStatic
        public fun invoke95(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as IActivityComponent).onStop()
            return Unit
        }

        @JvmStatic
        public fun invoke96(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as IFragmentComponent).onDestroyView()
            return Unit
        }

        /**
         * Unwraps the data of a TeenResultWrapper; body 98 unwraps its result instead.
         */
        @JvmStatic
        public fun invoke97(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as TeenResultWrapper).getData()
        }

        @JvmStatic
        public fun invoke98(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as TeenResultWrapper).getResult()
        }

        /**
         * Reads the view tag stored under R.id.jic and returns it only if it is a Fragment. A
         * missing tag or one of another type gives null.
         */
        @JvmStatic
        public fun invoke99(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val view = arg as View
            val tag : Any? = view.getTag(com.ss.android.ugc.lifeservices.R.id.jic)
            return if (tag !is Fragment) null else tag
        }

        /**
         * Passes arg unchanged to EventBusWrapper.postSticky.
         */
        @JvmStatic
        public fun invoke100(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            EventBusWrapper.postSticky(arg)
            return Unit
        }

        /**
         * Acts as a stack frame filter. It is false for frames whose class name equals that of
         * UserNameUtils.LIZ and true for all others, so filtering a trace with it drops that
         * class's frames.
         */
        @JvmStatic
        public fun invoke101(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return !((arg as StackTraceElement).getClassName() == UserNameUtils.LIZ.javaClass.getName())
        }

        /**
         * Returns LJFF() of the model, or an empty list when that is null, so callers can iterate
         * without a null check.
         */
        @JvmStatic
        public fun invoke102(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val ret = (arg as FeedStructModel).LJFF()
            return if(ret != null) { ret } else { emptyList<Any?>() }
        }

        @JvmStatic
        public fun invoke103(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return true
        }

        /**
         * Returns the text form of the holder's LIZ.
         */
        @JvmStatic
        public fun invoke104(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as StyledSpanHolder).LIZ.toString()
        }

        /**
         * Returns true while a.get() gives a non-null object and false once it gives null.
         */
        @JvmStatic
        public fun invoke105(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return null != (arg as WeakHolder).a.get()
        }

        /**
         * Clears each key from FlowUtils.LJ()'s cache and from FlowCacheRegistry while holding the
         * FlowUtils.LIZIZ lock. Other code that synchronizes on that lock never sees one removal
         * without the other. An empty list does nothing, and a duplicate key is just cleared
         * twice.
         */
        @JvmStatic
        public fun invoke106(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val cacheKeys = arg as List<*>
            val lock : Any = FlowUtils.LIZIZ
            synchronized (lock) {
                cacheKeys.forEach { flowKey ->
                    val key = flowKey as String
                    FlowUtils.LJ().clearCache(key)
                    FlowCacheRegistry.LIZ(key)
                }
            }
            return Unit
        }

        /**
         * Acts only for a SearchItemWithAweme with a non-null aid. When the entrance service's
         * LJI() is enabled, it calls LIZJ with the feed recommend page type, the aid and false.
         * Other items are ignored.
         */
        @JvmStatic
        public fun invoke107(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val om = arg as SearchItemHolder
            if (om is SearchItemWithAweme) {
                val aid : String? = om.LIZ.aid
                if (aid != null) {
                    val service : SearchEntranceService = SearchEntranceService.INSTANCE
                    if (service.LJI().isEnable()) {
                        service.LJI().LIZJ(InterestTabType.FEED_RECOMMEND_PAGE.LIZ(), aid, false)
                    }
                }
            }
            return Unit
        }

        /**
         * Delegates to CardHelper.LIZIZ with a possibly null Aweme.
         */
        @JvmStatic
        public fun invoke108(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return CardHelper.LIZIZ(arg as Aweme?)
        }

        /**
         * Clears the slot's LIZJ flag. Bodies 141, 149, 151, 174 and 215 do the same, and body 197
         * does it as part of a larger setup.
         */
        @JvmStatic
        public fun invoke109(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedSlotState).LIZJ = false
            return Unit
        }

        /**
         * Sets the no-more text to a string resource id and turns on setEnableEmptyToInitWhenRetry
         * in the extra config.
         */
        @JvmStatic
        public fun invoke110(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val config = arg as C2FeedConfig
            config.setNoMoreTvText(2131830166)
            config.getExtraConfig().setEnableEmptyToInitWhenRetry(true)
            return Unit
        }

        /**
         * Fills a waterfall config builder with LIZ = 2 and LIZIZ = WATER_FALL. LIZJ keeps
         * whatever value the builder starts with.
         */
        @JvmStatic
        public fun invoke111(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val builder = arg as WaterfallConfigBuilder
            builder.LIZ = 2
            builder.LIZIZ = WaterfallType.WATER_FALL
            return Unit
        }

        /**
         * Configures a load session. It sets LJ, attaches bodies 109 and 110 through LIZ and
         * LIZIZ, and then builds the session's waterfall config.
         */
        @JvmStatic
        public fun invoke112(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val session = arg as FeedLoadSession
            session.LJ = true
            session.LIZ(getArr(109))
            session.LIZIZ(getArr(110))
            val configure : AFLambdaS169S0000000_8 = getArr(111)
            // The builder is created, filled by running body 111 on it synchronously, and only
            // then read. So WaterfallConfig receives 2 and WATER_FALL, whereas reading the builder
            // before the invoke would capture its defaults.
            val builder = WaterfallConfigBuilder()
            configure.invoke(builder)
            session.LJI = WaterfallConfig(builder.LIZ, builder.LIZIZ, builder.LIZJ)
            return Unit
        }

        /**
         * Sets four FeedCardState flags: LJ off, LIZLLL on, LJFF off and LJI on.
         */
        @JvmStatic
        public fun invoke113(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val state = arg as FeedCardState
            state.LJ = false
            state.LIZLLL = true
            state.LJFF = false
            state.LJI = true
            return Unit
        }

        /**
         * Returns true when the holder's group is among those listed by NoticeRegistry.LIZLLL(),
         * and logs each match.
         */
        @JvmStatic
        public fun invoke114(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as NoticeFilterHolder
            val noticeCounts = NoticeRegistry.LIZ
            val groups = NoticeRegistry.LIZLLL()
            val group : Int? = holder.LIZ()
            // The list is cast to ArrayList, so a different list type throws. A null group is
            // found only if the list itself holds null.
            val ret : Boolean = (groups as ArrayList<*>).contains(group)
            if (ret) {
                IMLog.i(StringBuilderCache.release(StringBuilderCache.get().append("sidebar notice single filter multi：").append(holder.LIZ())))
            }
            return ret
        }

        @JvmStatic
        public fun invoke115(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke116(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg
        }

        @JvmStatic
        public fun invoke117(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val count = arg as NoticeCount
            return StringBuilderCache.release(StringBuilderCache.get().append("group(").append(count.getGroup()).append(")=").append(count.getCount()))
        }

        /**
         * Formats followTabChannel(X)=Y, with X from LIZIZ() and Y from LIZ().
         */
        @JvmStatic
        public fun invoke118(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as FollowTabHolder
            return StringBuilderCache.release(StringBuilderCache.get().append("followTabChannel(").append(holder.LIZIZ()).append(")=").append(holder.LIZ()))
        }

        @JvmStatic
        public fun invoke119(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val count = arg as NoticeCount
            return StringBuilderCache.release(StringBuilderCache.get().append("group(").append(count.getGroup()).append(")=").append(count.getCount()))
        }

        /**
         * Handles a photo card click. Nothing happens unless the card's host context is a
         * FragmentActivity and the card carries an Aweme.
         */
        @JvmStatic
        public fun invoke120(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val c2CardContext = arg as C2CardContext
            val hostContext = c2CardContext.b.getContext()
            if (hostContext is FragmentActivity) {
                val activity : FragmentActivity = hostContext
                val aweme : Aweme? = c2CardContext.l
                if (aweme != null) {
                    // With SearchFlags on, the activity's SearchGeneralMiddlePageShowViewModel
                    // records graphic_minidetail as the page being opened.
                    if (SearchFlags.LIZ()) {
                        val model = ViewModelProviders.of(activity).get(SearchGeneralMiddlePageShowViewModel::class.java)
                        if (model != null) {
                            model.i = "graphic_minidetail"
                        }
                    }
                    val i : Int = c2CardContext.LIZIZ()
                    val j = c2CardContext.j
                    val enterInfo = ShareUrlHelper.LIZJ(c2CardContext.b.getFragment().getActivity_2())
                    // When no enter information is found, the source falls back to deeplink.
                    val enterFrom : String = enterInfo?.f ?: "deeplink"
                    SearchIntermediateViewModelProvider.LIZIZ(activity)
                    val mobParams = SearchTrackInfo(i, aweme, j, enterFrom)
                    val track = SearchTrackWrapper(mobParams)
                    val struct = aweme.fallCardStruct
                    // A brief Aweme, or one whose fall card struct is tidy, opens the slides route
                    // directly with auto play off. Because && binds tighter than ||, isBrief alone
                    // is enough even when the struct is null.
                    if (struct != null && struct.isTidy || aweme.isBrief) {
                        ErrorLog.LIZIZ(2, true)
                        val builder : SmartRoute = SmartRouter.buildRoute(activity, "//slides/detail")
                        builder.withParam("enter_from", "search_middle_page")
                        builder.withParam("enter_method", "click")
                        builder.withParam("id", aweme.aid.atLeastEmptyString())
                        builder.withParam("enable_photo_auto_play", false)
                        // The track wrapper is serialized to JSON, so this route carries the same
                        // search tracking data that the service path below passes as an object.
                        builder.withParam("track_params", Track.read(track).toJSONString())
                        builder.open()
                    } else {
                        ErrorLog.LIZIZ(2, true)
                        // Preloading runs only when PhotoDetailExperiment.LIZ.LIZ() equals 1, and
                        // it happens before any launch params are built.
                        if (PhotoDetailExperiment.LIZ.LIZ() == 1) {
                            PhotoDetailPreloader.LIZ(activity, aweme)
                        }
                        val view : View? = ViewResolver.LIZ(c2CardContext)
                        val clickCallback = c2CardContext.b.getArguments().LIZIZ.LJIILIIL.LIZ.LIZIZ
                        val source = SearchSourceHelper.LIZ(c2CardContext.b)
                        val paramsBuilder = SlidesDetailParamsProxy.Companion.builder()
                        paramsBuilder.LIZLLL("click")
                        paramsBuilder.LIZ(aweme.aid.atLeastEmptyString())
                        // SearchSourceHelper.LIZ is called here, above and again at the end with
                        // the same argument. The builder, the launch params and SlidesParamsUtils
                        // each get the value from their own call.
                        paramsBuilder.LJII(SearchSourceHelper.LIZ(c2CardContext.b))
                        paramsBuilder.LJIIIIZZ(track)
                        SlidesBuilderHelper.LIZIZ(paramsBuilder, view)
                        paramsBuilder.LJIIJ("double")
                        val bundle = Bundle()
                        bundle.putString("from_gid", aweme.aid)
                        paramsBuilder.LJ(bundle)
                        // SlidesBuilderHelper.LIZIZ receives the builder with the anchor view
                        // before the double tag and bundle are set, and SlidesBuilderHelper.LIZ
                        // runs after them. The optional click callback then sees the builder in
                        // its final form and can still change it before launch.
                        SlidesBuilderHelper.LIZ(paramsBuilder)
                        clickCallback?.invoke(paramsBuilder, c2CardContext)
                        val launchParams = SlidesLaunchParams(activity, aweme, source, paramsBuilder)
                        // The anchor view given to the builder is also stored on the launch
                        // params, so both refer to one view, possibly null.
                        launchParams.LJI = view
                        SlidesParamsUtils.LIZ(launchParams.LIZLLL, SearchSourceHelper.LIZ(c2CardContext.b))
                        PhotosDetailService.LIZIZ.LIZIZ(launchParams, SlidesCallback())
                    }
                }
            }
            return Unit
        }

        /**
         * Handles a video card click by handing navigation to FeedNavigator with the search middle
         * page scene and an ALambdaS94S1100000_8 callback.
         */
        @JvmStatic
        public fun invoke121(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val c2CardContext = arg as C2CardContext
            if (SearchFlags.LIZ()) {
                val hostContext = c2CardContext.b.getContext()
                // The FragmentActivity check applies only while SearchFlags is on. With the flag
                // off, navigation continues whatever the host context is.
                if (hostContext !is FragmentActivity) {
                    return Unit
                }
                val model = ViewModelProviders.of(hostContext).get(SearchGeneralMiddlePageShowViewModel::class.java)
                if (model != null) {
                    model.i = "video_detail"
                }
            }
            val enterInfo = ShareUrlHelper.LIZJ(c2CardContext.b.getFragment().getActivity_2())
            val enterFrom : String = enterInfo?.f ?: "deeplink"
            // enterFrom goes both to FeedNavigator and into the callback, so the two use the same
            // source, defaulting to deeplink.
            FeedNavigator.LIZ(DetailFeedScene.SEARCH_MIDDLE_PAGE, enterFrom, ALambdaS94S1100000_8(c2CardContext, enterFrom, 2))
            return Unit
        }

        /**
         * Returns the reference's toString. Bodies 123 and 125 are identical, and 124 does the
         * same for FeedItemRefAlt.
         */
        @JvmStatic
        public fun invoke122(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as FeedItemRef).toString()
        }

        @JvmStatic
        public fun invoke123(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as FeedItemRef).toString()
        }

        @JvmStatic
        public fun invoke124(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as FeedItemRefAlt).toString()
        }

        @JvmStatic
        public fun invoke125(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return (arg as FeedItemRef).toString()
        }

        @JvmStatic
        public fun invoke126(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            // Calls FeedEventHolder.LIZJ on the holder with a new JediUnitEvent and 13 as the last
            // argument, leaving the other arguments null.
            val holder = arg as FeedEventHolder
            return FeedEventHolder.LIZJ(holder, null, JediUnitEvent(), null, null, 13)
        }

        /**
         * Shows a system toast in the given context, with its text taken from the feed interaction
         * service.
         */
        @JvmStatic
        public fun invoke127(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val context = arg as Context
            DuxToastV2.makeShowSystemToast(context, InteractionService.INSTANCE.feedInteractionService().LIZ().LIZ())
            return Unit
        }

        /**
         * Only checks that arg is a Boolean: a non-Boolean or null throws, and otherwise nothing
         * happens.
         */
        @JvmStatic
        public fun invoke128(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            arg as Boolean
            return Unit
        }

        /**
         * Passes the Boolean to FeedSettingsHolder.l.invoke.
         */
        @JvmStatic
        public fun invoke129(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val enabled : Boolean = arg as Boolean
            FeedSettingsHolder.l.invoke(enabled)
            return Unit
        }

        /**
         * This predicate is true when the record's LIZJ() equals 17. Bodies 131 and 132 test other
         * remind record types against 1.
         */
        @JvmStatic
        public fun invoke130(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return ((arg as RemindEventRecord).LIZJ() == 17)
        }

        @JvmStatic
        public fun invoke131(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return ((arg as RemindEventClickRecord).LIZLLL() == 1)
        }

        @JvmStatic
        public fun invoke132(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return ((arg as AccurateRemindRecord).LIZJ() == 1)
        }

        /**
         * Allows a remind event unless RemindFrequencyController maps its LJIIIZ() key to
         * RemindMode.SystemNormal. In that case it logs the refusal with the key and returns
         * false.
         */
        @JvmStatic
        public fun invoke133(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val event = arg as RemindEvent
            if (RemindFrequencyController.LIZIZ(event.LJIIIZ()) != RemindMode.SystemNormal) {
                return true
            }
            RemindLogger.LJ(StringBuilderCache.release(StringBuilderCache.get().append("RemindFrequencyController 达到系统兜底频控限制 ").append(event.LJIIIZ()).append(" 不能展示")))
            return false
        }

        @JvmStatic
        public fun invoke134(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        /**
         * Sets the layout holder's LJ to true. Body 216 is identical, while body 210 copies the
         * value from LayoutFlagRules instead.
         */
        @JvmStatic
        public fun invoke135(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedLayoutHolder).LJ = true
            return Unit
        }

        /**
         * Clears LJJIJLIJ and selects layout manager type 1. Bodies 150 and 175 clear the same
         * flag but select type 0.
         */
        @JvmStatic
        public fun invoke136(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val config = arg as C2FeedConfig
            config.LJJIJLIJ = false
            config.setLayoutManagerType(1)
            return Unit
        }

        /**
         * Clears LIZLLL on the layout options; body 176 is identical.
         */
        @JvmStatic
        public fun invoke137(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedLayoutOptions).LIZLLL = false
            return Unit
        }

        /**
         * Registers one rule for the single name relate_recommend_long_video on the card state,
         * taking the rule from index 697 of AFLambdaS132S0000000_3. Bodies 140, 142, 143 and 144
         * do the same for options, card rules and the relate_recommend_playlet name, each with its
         * own external index.
         */
        @JvmStatic
        public fun invoke138(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val state = arg as FeedCardState
            val ruleNames = arrayOf("relate_recommend_long_video")
            val rules = AFLambdaS132S0000000_3.getArr(697)
            state.LIZ.LIZ(ruleNames, rules)
            return Unit
        }

        /**
         * Delegates to FeedCardTools.LIZ. Body 217 is identical, and both throw on null because
         * the cast is to non-null Aweme.
         */
        @JvmStatic
        public fun invoke139(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return FeedCardTools.LIZ(arg as Aweme)
        }

        @JvmStatic
        public fun invoke140(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val options = arg as FeedCardOptions
            val ruleNames = arrayOf("relate_recommend_long_video")
            val rules = AFLambdaS132S0000000_3.getArr(698)
            options.LIZ.LIZ(ruleNames, rules)
            return Unit
        }

        @JvmStatic
        public fun invoke141(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedSlotState).LIZJ = false
            return Unit
        }

        @JvmStatic
        public fun invoke142(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val cardRules = arg as FeedCardRules
            val ruleNames = arrayOf("relate_recommend_long_video")
            val rules = AFLambdaS139S0000000_8.getArr(484)
            cardRules.LIZ.LIZ(ruleNames, rules)
            return Unit
        }

        @JvmStatic
        public fun invoke143(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val state = arg as FeedCardState
            val ruleNames = arrayOf("relate_recommend_playlet")
            val rules = AFLambdaS139S0000000_8.getArr(485)
            state.LIZ.LIZ(ruleNames, rules)
            return Unit
        }

        @JvmStatic
        public fun invoke144(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val options = arg as FeedCardOptions
            val ruleNames = arrayOf("relate_recommend_playlet")
            val rules = AFLambdaS132S0000000_3.getArr(699)
            options.LIZ.LIZ(ruleNames, rules)
            return Unit
        }

        /**
         * Packs the name, turned into a one-element set, together with the external rule into a
         * FeedRuleEntry. It then passes that entry with the holder's LIZIZ.LIZ list to
         * ExtensionUtils.LLJJIJIIJIL. Body 147 does this for relate_recommend_playlet.
         */
        @JvmStatic
        public fun invoke145(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as FeedLayoutHolder
            val ruleNames = arrayOf("relate_recommend_long_video")
            val rules = AFLambdaS139S0000000_8.getArr(486)
            val ruleList = holder.LIZIZ
            ExtensionUtils.LLJJIJIIJIL(FeedRuleEntry(ruleNames.toSet(), rules), ruleList.LIZ)
            return Unit
        }

        /**
         * Stores a FIXED size under the relate_recommend_long_video key of the holder's LJ map,
         * replacing any earlier entry for that key. It then registers a rule for the same name
         * from AFLambdaS161S0000000_3.
         */
        @JvmStatic
        public fun invoke146(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as FeedSizeHolder
            val size = FeedSize(FeedScaleMode.FIXED, 0.5625f, 0.5625f)
            holder.LJ.put("relate_recommend_long_video", size)
            holder.LIZLLL(arrayOf("relate_recommend_long_video"), AFLambdaS161S0000000_3.getArr(132))
            return Unit
        }

        @JvmStatic
        public fun invoke147(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as FeedLayoutHolder
            val ruleNames = arrayOf("relate_recommend_playlet")
            val rules = AFLambdaS139S0000000_8.getArr(487)
            val ruleList = holder.LIZIZ
            ExtensionUtils.LLJJIJIIJIL(FeedRuleEntry(ruleNames.toSet(), rules), ruleList.LIZ)
            return Unit
        }

        /**
         * Unlike body 146, sets the size as the holder's single LJFF value instead of keying it by
         * name, then registers the relate_recommend_playlet rule.
         */
        @JvmStatic
        public fun invoke148(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as FeedSizeHolder
            val size = FeedSize(FeedScaleMode.FIXED, 1.3333334f, 1.3333334f)
            holder.LJFF = size
            holder.LIZLLL(arrayOf("relate_recommend_playlet"), AFLambdaS161S0000000_3.getArr(133))
            return Unit
        }

        @JvmStatic
        public fun invoke149(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedSlotState).LIZJ = false
            return Unit
        }

        @JvmStatic
        public fun invoke150(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val config = arg as C2FeedConfig
            config.LJJIJLIJ = false
            config.setLayoutManagerType(0)
            return Unit
        }

        @JvmStatic
        public fun invoke151(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedSlotState).LIZJ = false
            return Unit
        }

        @JvmStatic
        public fun invoke152(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        @JvmStatic
        public fun invoke153(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            // Returns the left text as a String. A null text becomes the string null, because
            // toString on a null CharSequence? yields that.
            val textLeft : CharSequence? = (arg as CommonItemView).getTextLeft()
            return textLeft.toString()
        }

        @JvmStatic
        public fun invoke154(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return true
        }

        @JvmStatic
        public fun invoke155(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return true
        }

        @JvmStatic
        public fun invoke156(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return false
        }

        @JvmStatic
        public fun invoke157(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke158(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke159(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke160(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.actionButton?.bgColor)
            } catch (e: Exception) {}
            return ret
        }

        @JvmStatic
        public fun invoke161(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.actionButton?.color)
            } catch (e: Exception) {}
            return ret
        }

        /**
         * A subscribed user gets the configured action button text, which may itself be null.
         * Everyone else gets the fixed subscribe label, including when the Aweme or the
         * subscription flag is missing.
         */
        @JvmStatic
        public fun invoke162(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            return if (aweme?.feedEventCardInfo?.g?.subscribeCardConfig?.isUserSubscribed == true) {
                aweme.feedEventCardInfo?.g?.lynxConfig?.actionButton?.text
            } else {
                "订阅"
            }
        }

        /**
         * Returns a fixed image address string and ignores arg.
         */
        @JvmStatic
        public fun invoke163(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            try {
                return "https://images.example/img/tag/14px/flagship.png"
            } catch (e: Exception) {
                return null
            }
        }

        @JvmStatic
        public fun invoke164(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.dislikeButton?.bgColor)
            } catch (e: Exception) {}
            return ret
        }

        @JvmStatic
        public fun invoke165(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            var ret : Int? = null
            try {
                ret = ExtensionUtils.LJLJJI(aweme?.feedEventCardInfo?.g?.lynxConfig?.dislikeButton?.color)
            } catch (e: Exception) {}
            return ret
        }

        /**
         * Picks one of two fixed labels from the same subscription flag as body 162. A missing
         * flag counts as not subscribed.
         */
        @JvmStatic
        public fun invoke166(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val aweme = arg as Aweme?
            return if (aweme?.feedEventCardInfo?.g?.subscribeCardConfig?.isUserSubscribed == true) {
                "取消订阅"
            } else {
                "不感兴趣"
            }
        }

        @JvmStatic
        public fun invoke167(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg
        }

        /**
         * Bodies 168 to 173 are view holder factories that each build one holder type from the
         * producer params.
         */
        @JvmStatic
        public fun invoke168(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return PoiRoomBookVideoViewHolder(arg as VideoViewHolderProducerParams)
        }

        @JvmStatic
        public fun invoke169(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return DetailFeedVideoViewHolder(arg as VideoViewHolderProducerParams)
        }

        @JvmStatic
        public fun invoke170(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return PoiCollectionVideoDetailViewHolder(arg as VideoViewHolderProducerParams)
        }

        @JvmStatic
        public fun invoke171(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return PoiFlippedRestaurantVideoViewHolder(arg as VideoViewHolderProducerParams)
        }

        @JvmStatic
        public fun invoke172(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return PoiLynxCardVideoViewHolder(arg as VideoViewHolderProducerParams)
        }

        @JvmStatic
        public fun invoke173(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return PoiRankDetailFeedVideoViewHolder(arg as VideoViewHolderProducerParams)
        }

        @JvmStatic
        public fun invoke174(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedSlotState).LIZJ = false
            return Unit
        }

        @JvmStatic
        public fun invoke175(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val config = arg as C2FeedConfig
            config.LJJIJLIJ = false
            config.setLayoutManagerType(0)
            return Unit
        }

        @JvmStatic
        public fun invoke176(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedLayoutOptions).LIZLLL = false
            return Unit
        }

        /**
         * Stores an ADAPTION size with two different values under relate_recommend_live, replacing
         * any earlier entry. It then registers that name's rule from index 210 of
         * AFLambdaS161S0000000_3.
         */
        @JvmStatic
        public fun invoke177(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as FeedSizeHolder
            val size = FeedSize(FeedScaleMode.ADAPTION, 1.7777778f, 0.75f)
            holder.LJ.put("relate_recommend_live", size)
            holder.LIZLLL(arrayOf("relate_recommend_live"), AFLambdaS161S0000000_3.getArr(210))
            return Unit
        }

        /**
         * Looks up DonationInfoStore.LIZJ for a FeatureType; body 179 is identical.
         */
        @JvmStatic
        public fun invoke178(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return DonationInfoStore.LIZJ(arg as FeatureType)
        }

        @JvmStatic
        public fun invoke179(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return DonationInfoStore.LIZJ(arg as FeatureType)
        }

        /**
         * Returns the constant 3 whatever arg is; body 181 is identical.
         */
        @JvmStatic
        public fun invoke180(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return 3
        }

        @JvmStatic
        public fun invoke181(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return 3
        }

        /**
         * Returns the holder's group as text. A null group gives the string null.
         */
        @JvmStatic
        public fun invoke182(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val group : Int? = (arg as NoticeFilterHolder).LIZ()
            return group.toString()
        }

        /**
         * Builds a summary such as "group(5) is not empty,updateType=2" when LJIIJ() has entries.
         * It gives "group(5) is empty,updateType=2" when LJIIJ() is null or empty.
         */
        @JvmStatic
        public fun invoke183(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val noticeEntries = arg as NoticeList
            val builder : StringBuilder = StringBuilderCache.get().append("group(").append(noticeEntries.LIZLLL()).append(") ")
            val entries : Collection<*>? = noticeEntries.LJIIJ()
            return StringBuilderCache.release(builder.append(if (entries != null && !entries.isEmpty()) "is not" else "is").append(" empty,updateType=").append(noticeEntries.LJIILIIL()))
        }

        @JvmStatic
        public fun invoke184(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContentListener
        }

        @JvmStatic
        public fun invoke185(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return arg is ContactCardHolder
        }

        /**
         * Builds a NoticeEntryRule whose first value is the fixed 3. Bodies 188 and 189 build the
         * same rule with gt.LIZ instead, and body 187 builds a NoticeEntryAltRule from gt.LIZ.
         */
        @JvmStatic
        public fun invoke186(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val gt = arg as NoticeEntryHolder
            return NoticeEntryRule(3, gt)
        }

        @JvmStatic
        public fun invoke187(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val gt = arg as NoticeEntryHolder
            return NoticeEntryAltRule(gt.LIZ, gt)
        }

        @JvmStatic
        public fun invoke188(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val gt = arg as NoticeEntryHolder
            return NoticeEntryRule(gt.LIZ, gt)
        }

        @JvmStatic
        public fun invoke189(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val gt = arg as NoticeEntryHolder
            return NoticeEntryRule(gt.LIZ, gt)
        }

        @JvmStatic
        public fun invoke190(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return "行动按钮"
        }

        @JvmStatic
        public fun invoke191(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return null
        }

        @JvmStatic
        public fun invoke192(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return "不感兴趣"
        }

        @JvmStatic
        public fun invoke193(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return null
        }

        @JvmStatic
        public fun invoke194(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return "main title"
        }

        @JvmStatic
        public fun invoke195(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return "sub title"
        }

        /**
         * Stamps LaunchTimingStats.LJII with the current wall-clock time only once LJI is
         * positive. A call while LJI is 0 or negative leaves LJII untouched.
         */
        @JvmStatic
        public fun invoke196(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            if (LaunchTimingStats.LJI > 0L) {
                LaunchTimingStats.LJII = System.currentTimeMillis()
            }
            return Unit
        }

        /**
         * Sets the slot's LIZ to a fixed resource id, clears LIZJ and sets LIZIZ to R.id.aig.
         */
        @JvmStatic
        public fun invoke197(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val slot = arg as FeedSlotState
            slot.LIZ = 2131563604
            slot.LIZJ = false
            slot.LIZIZ = com.ss.android.ugc.lifeservices.R.id.aig
            return Unit
        }

        /**
         * Turns on setEnableEmptyToInitWhenRetry and copies LJIIL from the lazily created
         * FeedAbConfig. It also sets LJIIIZ and LJIIJ on and LJIILL off.
         */
        @JvmStatic
        public fun invoke198(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val config = arg as C2FeedConfig
            config.getExtraConfig().setEnableEmptyToInitWhenRetry(true)
            config.LJIIL = (FeedAbHolder.LIZ.value as FeedAbConfig).LIZJ()
            config.LJIIIZ = true
            config.LJIIJ = true
            config.LJIILL = false
            ABManager.getInstance().getBooleanValue(true, "search_hubble_double_list_custom_error_toast", 31744, true)
            return Unit
        }

        /**
         * Attaches bodies 197 and 198 as the session's LIZ and LIZIZ configurations and clears LJ.
         * Body 204 in turn installs this body on a list session.
         */
        @JvmStatic
        public fun invoke199(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val session = arg as FeedLoadSession
            session.LIZ(getArr(197))
            session.LIZIZ(getArr(198))
            session.LJ = false
            return Unit
        }

        /**
         * Sets LIZLLL on, LJ off and LIZIZ to 4, then derives two flags from a single
         * AbTestManager value. A value of 1 turns on LIZ only, and 2 turns on both LIZ and LJFF.
         * Any other value, such as 0, leaves both off.
         */
        @JvmStatic
        public fun invoke200(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val builder = arg as FeedLoadConfigBuilder
            builder.LIZLLL = true
            builder.LJ = false
            val lazy = AbTestManager.LIZ
            builder.LIZ = (lazy.value as Number).toInt() == 1 || (lazy.value as Number).toInt() == 2
            builder.LIZIZ = 4
            builder.LJFF = (lazy.value as Number).toInt() == 2
            return Unit
        }

        /**
         * Registers seven steps in a fixed order. It then adds ContactExtraStep when ItemFlags is
         * on and ContactGatedStep when ItemGateConfig.LIZ() is true, so the optional steps always
         * come last and in that order.
         */
        @JvmStatic
        public fun invoke201(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val registry = arg as ItemRegistry
            registry.LIZ(ContactNameStep())
            registry.LIZ(ContactPhoneStep())
            registry.LIZ(GameModelHolder())
            registry.LIZ(ContactAvatarStep())
            registry.LIZ(ContactDedupStep())
            registry.LIZ(FeedAdSessionHolder())
            registry.LIZ(ContactSortStep())

            val gate = ContactExtraStep()
            val enabled : Boolean = ItemFlags.LIZ.value as Boolean
            if(enabled) registry.LIZ(gate)

            if((ItemGate.LIZ.value as ItemGateConfig).LIZ()) registry.LIZ(ContactGatedStep())
            return Unit
        }

        @JvmStatic
        public fun invoke202(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        /**
         * Builds the page session's load config from body 200, sets a FeedLoadConfig, attaches
         * bodies 201 and 202, and sets LJIIJ off, LJI on and LJIIIZ to an external lambda.
         */
        @JvmStatic
        public fun invoke203(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val session = arg as FeedPageSession
            val configure : AFLambdaS169S0000000_8 = getArr(200)
            val configBuilder = FeedLoadConfigBuilder(null)
            // As in body 112, the builder is filled synchronously before it is stored, so
            // session.LIZLLL already holds the values set by body 200.
            configure.invoke(configBuilder)
            session.LIZLLL = configBuilder
            // The FeedLoadConfig takes its second value from FeedAbConfig.LIZIZ() and 61 as its
            // last argument, with both flags false.
            session.LIZJ(FeedLoadConfig(null, (FeedAbHolder.LIZ.value as FeedAbConfig).LIZIZ(), false, false, 61))
            session.LIZ(getArr(201))
            session.LIZIZ(getArr(202))
            session.LJIIJ = false
            session.LJI = true
            session.LJIIIZ = AFLambdaS164S0000000_5.getArr(322)
            return Unit
        }

        /**
         * Sits at the top of the nested setup. The list session receives body 199, which uses 197
         * and 198, and body 203, which uses 200, 201 and 202, so changing any of those indices
         * changes this configuration.
         */
        @JvmStatic
        public fun invoke204(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val session = arg as FeedListSession
            session.LIZIZ(getArr(199))
            session.LIZ(getArr(203))
            return Unit
        }

        /**
         * Handles a video card click by building a detail route for the card's aid with search
         * parameters and optional scale and drag animations. It then launches either in the
         * background or through Task.call. Nothing happens without a FragmentActivity host and an
         * Aweme.
         */
        @JvmStatic
        public fun invoke205(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val context = arg as C2CardContext
            val hostContext = context.b.getContext()
            if (hostContext is FragmentActivity) {
                val activity : FragmentActivity = hostContext
                val aweme : Aweme? = context.l
                if (aweme != null) {
                    val aid : String? = aweme.aid
                    val enterInfo = ShareUrlHelper.LIZJ(activity)
                    val enterFrom : String = enterInfo?.f ?: "deeplink"
                    // The session id is computed once and stored in ShareHelperHolder.LIZIZ. It is
                    // read back for both the route parameter and FeedParamExtra, so both carry the
                    // same value.
                    ShareHelperHolder.LIZIZ = SearchParamsBuilder.LIZ(context)
                    if (SearchFlags.LIZ()) {
                        val model = ViewModelProviders.of(activity).get(SearchGeneralMiddlePageShowViewModel::class.java)
                        if (model != null) {
                            model.i = "video_detail"
                        }
                    }
                    SearchIntermediateViewModelProvider.LIZIZ(activity)
                    // is_result_return is set to false on the Aweme before every launch.
                    aweme.putOtherParams("is_result_return", false)
                    val builder : SmartRoute = SmartRouter.buildRoute(context.b.getContext(),
                            StringBuilderCache.release(StringBuilderCache.get().append("aweme://aweme/detail/").append(aid)))
                    builder.withParam("react_session_id", ShareHelperHolder.LIZIZ)
                    builder.withParam("page_type", "search_middle_page")
                    builder.withParam("refer", "search_middle_page")
                    builder.withParam("video_from", "from_search_double_list")
                    builder.withParam(DetailFeedMobExtension::class.java.getCanonicalName(), DetailFeedMobHolder::class.java)
                    val searchId = FeedConstants.LJII
                    val position : Int? = context.LIZIZ()
                    val keyword = SearchParamsBuilder.LIZIZ(null, context.j)
                    val requestId = ShareUrlHelper.LIZLLL(context.l)
                    val shareUrl : String = context.l?.shareUrl ?: ""
                    // The extra value comes from a lazy built around a lambda from
                    // AFLambdaS139S0000000_8 and is cast to String, so a null or non-String value
                    // throws here.
                    val lazy : Lazy<Any?> = lazy(AFLambdaS139S0000000_8.getArr(439) as () -> Any?)
                    val extraValue = lazy.value as String
                    val params = SearchParams(searchId, position, keyword, requestId, shareUrl, enterFrom, extraValue)
                    // The same SearchParams object goes into the Aweme's other params and into
                    // FeedLogExtra, so both see identical values.
                    aweme.putOtherParams("SMP_C2_SEARCH_PARAMS", params)
                    val logExtra = FeedLogExtra(params)
                    val sessionId = ShareHelperHolder.LIZIZ
                    val currentAweme : Aweme? = context.l
                    val currentAid : String = currentAweme?.aid ?: ""
                    val currentExtra : String = currentAweme?.extra ?: ""
                    val paramExtra = FeedParamExtra(sessionId, currentAid, currentExtra, logExtra, 12)
                    // Both extras are serialized with a fresh Gson through
                    // GsonProtectorUtils.LJIIIZ and sent as string parameters.
                    builder.withParam("feed_param_extra", GsonProtectorUtils.LJIIIZ(Gson(), paramExtra))
                    builder.withParam("feed_param_log_extra", GsonProtectorUtils.LJIIIZ(Gson(), logExtra))
                    var isTidy : Boolean = false
                    // isTidy is computed only when FeedFlags is on. With the flag off, the
                    // background launch path below is never taken.
                    if (FeedFlags.LIZ()) {
                        val flagAweme : Aweme? = context.l
                        if (flagAweme != null) {
                            val struct = flagAweme.fallCardStruct
                            if (struct != null && struct.isTidy || flagAweme.isBrief) {
                                isTidy = true
                            }
                        }
                    }
                    // animLaunchBlockList starts empty and is handed to the background callable.
                    val animLaunchBlockList : ArrayList<Any?> = ArrayList()
                    if (ExperimentGate.LIZ.value as Boolean) {
                        val root : View? = context.k
                        var animView : View? = null
                        // The animation view is looked up by R.id.ah0 under the card root, with
                        // the context's anim_view entry as the fallback.
                        if (root != null) {
                            animView = ExtensionUtils.LLLLJ(com.ss.android.ugc.lifeservices.R.id.ah0, root)
                        }
                        if (animView == null) {
                            animView = context.LIZJ("anim_view") as View?
                        }
                        var targetView : View? = context.k
                        if (targetView == null) {
                            targetView = context.LIZJ("anim_view") as View?
                        }
                        // By default the target is the card root, or anim_view when there is no
                        // root. Only when FeedPolicy.LIZ() is false is it replaced by the view
                        // found above. That view may be null, and a null target skips all
                        // animation setup.
                        if (!FeedPolicy.LIZ()) {
                            targetView = animView
                        }
                        if (targetView != null) {
                            // FeedAnimParams is built with both flags true and 252 as its last
                            // argument, and every animation field read below comes from it.
                            val animParams = FeedAnimParams(aweme, targetView, true, true, 252)
                            var scaled : Boolean = false
                            if (animParams.LIZJ) {
                                // When LJFF is set, the route carries the cover URL model cast to
                                // Serializable, the video's width and height as floats, and the
                                // cover aid and fake transition flags. The width and height are 0
                                // when the video is missing.
                                if (animParams.LJFF) {
                                    val video : Video? = animParams.LIZ.getVideo()
                                    val cover : UrlModel? = video?._getOriginCover()
                                    val widthVideo : Video? = animParams.LIZ.getVideo()
                                    val coverWidth : Float = if (widthVideo != null) widthVideo.width.toFloat() else 0.0f
                                    val heightVideo : Video? = animParams.LIZ.getVideo()
                                    val coverHeight : Float = if (heightVideo != null) heightVideo.height.toFloat() else 0.0f
                                    builder.withParam("cover_model_url", cover as Serializable?)
                                    builder.LJ.putExtra("cover_model_url_width", coverWidth)
                                    builder.LJ.putExtra("cover_model_url_height", coverHeight)
                                    builder.withParam("cover_aid", animParams.LIZ.aid)
                                    builder.withParam("fake_cover_transition", true)
                                    // The cover bitmap is requested ahead only when LJ is set and
                                    // a cover exists.
                                    if (animParams.LJ && cover != null) {
                                        val imageRequest : LightenImageRequestBuilder = Lighten.load(ImageUrlModel(cover.uri, cover.urlList))
                                        imageRequest.callerId("DetailAnimScaleUpAndDragExit")
                                        imageRequest.loadBitmap()
                                    }
                                }
                                val width : Int = animParams.LIZIZ.getWidth()
                                val height : Int = animParams.LIZIZ.getHeight()
                                builder.withParam("scale_transition", true)
                                // The scale-up starts from the target view's full bounds: offset
                                // 0,0 with its current width and height, which are 0 for a view
                                // not yet laid out.
                                builder.withBundleAnimation(ActivityOptionsCompat.makeScaleUpAnimation(animParams.LIZIZ, 0, 0, width, height).toBundle())
                                scaled = true
                            }
                            if (animParams.LIZLLL) {
                                builder.withParam("drag_to_exit", true)
                                builder.withParam("extra_need_in_out_sync", false)
                            }
                            // A shared element is registered for the aid and target view whenever
                            // drag-to-exit or the scale transition was set up.
                            if (animParams.LIZLLL || scaled) {
                                val elementParams = SharedElementParams(activity, animParams.LIZIZ, null, null, false, animParams.LJIIIIZZ, animParams.LJIIIZ)
                                val sharedElementCache = SharedElementRegistry.LIZ
                                SharedElementRegistry.LJ(animParams.LIZ.aid, animParams.LIZIZ, false, elementParams, 12)
                            }
                        }
                    }
                    // The background callable runs only when FallbackGate and isTidy both hold.
                    // Otherwise ACallableS67S0200000_8 runs through Task.call with the context,
                    // activity and builder.
                    if ((FallbackGate.LIZ.value as Boolean) && isTidy) {
                        Task.callInBackground(ACallableS47S0300000_8(builder, animLaunchBlockList, context, 1))
                    } else {
                        Task.call(ACallableS67S0200000_8(context, activity, builder, 12))
                    }
                }
            }
            return Unit
        }

        /**
         * Handles a photo card click. An Aweme that is neither a photo nor tidy falls through with
         * no action, as does a missing Aweme or a non-FragmentActivity host.
         */
        @JvmStatic
        public fun invoke206(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val context = arg as C2CardContext
            val hostContext = context.b.getContext()
            if (hostContext is FragmentActivity) {
                val activity : FragmentActivity = hostContext
                val aweme : Aweme? = context.l
                if (aweme != null) {
                    if (SearchFlags.LIZ()) {
                        val model = ViewModelProviders.of(activity).get(SearchGeneralMiddlePageShowViewModel::class.java)
                        if (model != null) {
                            model.i = "graphic_minidetail"
                        }
                    }
                    var isTidy : Boolean = false
                    if (FeedFlags.LIZ()) {
                        val struct = aweme.fallCardStruct
                        if (struct != null && struct.isTidy || aweme.isBrief) {
                            isTidy = true
                        }
                    }
                    val aid : String? = aweme.aid
                    val enterInfo = ShareUrlHelper.LIZJ(activity)
                    val enterFrom : String = enterInfo?.f ?: "deeplink"
                    // A photo Aweme always proceeds. A tidy non-photo one proceeds only when
                    // FeedFlags was on above.
                    if (AwemeUtils.isPhoto(aweme) || isTidy) {
                        val viewModel : SearchIntermediateViewModel = SearchIntermediateViewModelProvider.LIZIZ(activity)
                        val track = FeedTrackWrapper(viewModel, aweme, context, enterFrom)
                        // Tidy items with FallbackGate on open the slides route directly. All
                        // other items go through PhotosDetailService, including tidy ones when the
                        // gate is off.
                        if (isTidy && (FallbackGate.LIZ.value as Boolean)) {
                            ErrorLog.LIZIZ(2, true)
                            val builder : SmartRoute = SmartRouter.buildRoute(activity, "//slides/detail")
                            builder.withParam("enter_from", "search_middle_page")
                            builder.withParam("enter_method", "click")
                            builder.withParam("id", aid.atLeastEmptyString())
                            builder.withParam("enable_photo_auto_play", false)
                            builder.withParam("track_params", Track.read(track).toJSONString())
                            builder.open()
                        } else {
                            // The anchor view is found as in body 205: R.id.ah0 under the root
                            // first, then anim_view.
                            val root : View? = context.k
                            var anchorView : View? = null
                            if (root != null) {
                                anchorView = ExtensionUtils.LLLLJ(com.ss.android.ugc.lifeservices.R.id.ah0, root)
                            }
                            if (anchorView == null) {
                                anchorView = context.LIZJ("anim_view") as View?
                            }
                            val service = PhotosDetailService.LIZIZ
                            val source = SearchSourceHelper.LIZ(context.b)
                            val mBuilder = SlidesDetailParamsProxy.Companion.builder()
                            mBuilder.LIZLLL("click")
                            mBuilder.LIZ(aweme.aid.atLeastEmptyString())
                            mBuilder.LJIIIIZZ(track)
                            SlidesBuilderHelper.LIZIZ(mBuilder, anchorView)
                            // Unlike body 120, this path applies no click callback and no source
                            // value to the builder, and the bundle is set before the double tag.
                            val bundle = Bundle()
                            bundle.putString("from_gid", aweme.aid)
                            mBuilder.LJ(bundle)
                            mBuilder.LJIIJ("double")
                            SlidesBuilderHelper.LIZ(mBuilder)
                            val launchParams = SlidesLaunchParams(activity, aweme, source, mBuilder)
                            launchParams.LJI = anchorView
                            service.LIZIZ(launchParams, PhotoSlidesCallback())
                        }
                    }
                }
            }
            return Unit
        }

        /**
         * Sets LJI from FeedScaleHelper and LJFF from resolving FeedScaleResolver.LIZIZ(). Both
         * are recomputed on every call.
         */
        @JvmStatic
        public fun invoke207(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val holder = arg as FeedSizeHolder
            holder.LJI = FeedScaleHelper.LIZ()
            val size = FeedScaleResolver.LIZ(FeedScaleResolver.LIZIZ())
            holder.LJFF = size
            return Unit
        }

        /**
         * Turns on LJII and sets LJIIIIZZ to CardDefaultValues.LIZ.
         */
        @JvmStatic
        public fun invoke208(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val state = arg as FeedCardState
            state.LJII = true
            state.LJIIIIZZ = CardDefaultValues.LIZ
            return Unit
        }

        /**
         * Sets the options' LJ to 2.
         */
        @JvmStatic
        public fun invoke209(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedCardOptions).LJ = 2
            return Unit
        }

        @JvmStatic
        public fun invoke210(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedLayoutHolder).LJ = LayoutFlagRules.LIZ.value as Boolean
            return Unit
        }

        /**
         * Reading value initializes CardFlagRules.LIZ on the first call. Nothing else changes.
         */
        @JvmStatic
        public fun invoke211(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val enabled : Boolean = CardFlagRules.LIZ.value as Boolean
            return Unit
        }

        /**
         * Configures a CardTypeRegistry in several steps: flags, size and state callbacks,
         * optional AI search handlers, external rules, the accepted type names, and the click
         * handlers for video and photo cards.
         */
        @JvmStatic
        public fun invoke212(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val registry = arg as CardTypeRegistry
            registry.LJIJ = true
            // Night mode switches LJIJJ off and sets LJIJJLI to a fixed resource id. In day mode
            // both keep their earlier values.
            if (TiktokSkinHelper.isNightMode()) {
                registry.LJIJJ = false
                registry.LJIJJLI = 2131238116
            }
            registry.LIZIZ(getArr(207))
            registry.LIZLLL(getArr(208))
            // The handler pair is added only when AiSearchGate allows it and the provider returns
            // a service. The index 223 lambda goes first in the pair and the index 222 lambda
            // second.
            if (AiSearchGate.LIZ()) {
                try {
                    val service : ISearchService? = SearchServiceProvider.LIZLLL()
                    if (service != null) {
                        val openAction = ALambdaS243S0100000_8(service, 222)
                        val matchAction = ALambdaS243S0100000_8(service, 223)
                        val handlers = registry.LJIIZILJ.value as ArrayList<*>
                        ExtensionUtils.LLJJIJIIJIL(matchAction to openAction, handlers)
                    }
                } catch (e: Exception) {
                    CrashlyticsLog.log(e.message)
                    SearchALog.w("SearchAiOriginalPage", "插件加载未完成,无法进入新版AI搜原文页")
                }
            }
            registry.LJIIIIZZ(getArr(209))
            registry.LJ(getArr(210))
            registry.LJFF(getArr(211))
            // Seven rules from AFLambdaS139S0000000_8 are registered with an empty name array, in
            // the order 659, 660, 661, 655, 656, 657, 658.
            registry.LIZ(arrayOf<String>(), AFLambdaS139S0000000_8.getArr(659))
            registry.LIZ(arrayOf<String>(), AFLambdaS139S0000000_8.getArr(660))
            registry.LIZ(arrayOf<String>(), AFLambdaS139S0000000_8.getArr(661))
            registry.LIZ(arrayOf<String>(), AFLambdaS139S0000000_8.getArr(655))
            registry.LIZ(arrayOf<String>(), AFLambdaS139S0000000_8.getArr(656))
            registry.LIZ(arrayOf<String>(), AFLambdaS139S0000000_8.getArr(657))
            registry.LIZ(arrayOf<String>(), AFLambdaS139S0000000_8.getArr(658))
            val vList : List<String> = buildList {
                add("static_video")
                add("static_photo")
                add("static_live")
                add("common_lynx")
                add("long_article")
            }
            // Exactly these five type names are handed to LJII.
            registry.LJII(vList)
            // Each gate picks the click body for one type. With CardClickGate.LIZ on, static_video
            // gets body 121, and with it off, 205. With CardClickGate.LIZIZ on, static_photo gets
            // body 120, and with it off, 206.
            if (CardClickGate.LIZ.value as Boolean) {
                registry.LJI(arrayOf("static_video"), getArr(121))
            } else {
                registry.LJI(arrayOf("static_video"), getArr(205))
            }
            if (CardClickGate.LIZIZ.value as Boolean) {
                registry.LJI(arrayOf("static_photo"), getArr(120))
            } else {
                registry.LJI(arrayOf("static_photo"), getArr(206))
            }
            return Unit
        }

        /**
         * Adds click_position = help to the event builder.
         */
        @JvmStatic
        public fun invoke213(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as EventJsonBuilder).addValuePair("click_position", "help")
            return Unit
        }

        /**
         * Builds an identifier for a view from its class name and resource entry name, followed by
         * the parent's class and entry name, all joined by ;;. For a TextView with id title inside
         * a parent with no id, the result is android.widget.TextView;;title;; with an empty parent
         * part.
         */
        @JvmStatic
        public fun invoke214(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val v = arg as View?
            if (v != null) {
                var s : String?
                try {
                    val pClass : String
                    if (v.parent != null) {
                        val parentView = v.parent as View
                        // -1 is View.NO_ID. A parent without an id contributes an empty string
                        // instead of a name lookup.
                        pClass = if (parentView.id != -1) {
                            StringBuilderCache.release(StringBuilderCache.get().append(parentView.javaClass.name).append(";;")
                                    .append(parentView.getResources().getResourceEntryName(parentView.id)))
                        } else {
                            ""
                        }
                    } else {
                        pClass = ""
                    }
                    // A view without an id yields an empty string, even when its parent has an id.
                    s = if (v.id != -1) {
                        StringBuilderCache.release(StringBuilderCache.get().append(v.javaClass.name).append(";;")
                                .append(v.getResources().getResourceEntryName(v.id)).append(";;").append(pClass))
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    // Any Exception gives an empty result, such as a missing entry name or a
                    // parent that is not a View.
                    s = ""
                }
                if (s != null) {
                    return s
                }
            }
            // Null input returns the empty string.
            return ""
        }

        @JvmStatic
        public fun invoke215(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedSlotState).LIZJ = false
            return Unit
        }

        @JvmStatic
        public fun invoke216(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            (arg as FeedLayoutHolder).LJ = true
            return Unit
        }

        @JvmStatic
        public fun invoke217(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return FeedCardTools.LIZ(arg as Aweme)
        }

        @JvmStatic
        public fun invoke218(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return true
        }

        @JvmStatic
        public fun invoke219(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            // True when NoticeKeyValidator.LIZ rejects the entry's LIZ key and false when it
            // accepts it. Body 220 applies the same test to a notice list's LIZLLL().
            val nE = arg as NoticeEntry
            val registeredKeys = NoticeKeyRegistry.LIZ
            return !NoticeKeyValidator.LIZ(nE.LIZ)
        }

        @JvmStatic
        public fun invoke220(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val nE = arg as NoticeList
            val registeredKeys = NoticeKeyRegistry.LIZ
            return !NoticeKeyValidator.LIZ(nE.LIZLLL())
        }

        @JvmStatic
        public fun invoke221(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            // When NoticeSwitch is off, every list passes. When it is on, a list passes only if
            // NoticeKeyValidator.LIZIZ returns false for it.
            val nE = arg as NoticeList
            if (NoticeSwitch.LIZ()) {
                val registeredKeys = NoticeKeyRegistry.LIZ
                return !NoticeKeyValidator.LIZIZ(nE)
            }
            return true
        }

        @JvmStatic
        public fun invoke222(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke223(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke224(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke225(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke226(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke227(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val dialog = arg as Dialog
            dialog.dismissSafely()
            return Unit
        }

        @JvmStatic
        public fun invoke228(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val dialog = arg as Dialog
            dialog.dismissSafely()
            return Unit
        }

        /**
         * Wraps the detail feed context in a new FeedContextHolder.
         */
        @JvmStatic
        public fun invoke229(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return FeedContextHolder(arg as IUltraDetailFeedContext)
        }

        /**
         * Sets LIZ from ExperimentGate and sets LIZLLL to the negation of
         * C2DetailAnimationOpt.LIZIZ for the search middle page type.
         */
        @JvmStatic
        public fun invoke230(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val nr = arg as FeedFlagHolder
            nr.LIZ = ExperimentGate.LIZ.value as Boolean
            val animationConfig = C2DetailAnimationOpt.DEFAULT
            nr.LIZLLL = !C2DetailAnimationOpt.LIZIZ(InterestTabType.SEARCH_MIDDLE_PAGE.LIZ())
            return Unit
        }

        /**
         * Sets a BAR indicator, picks AlignmentMode.a or DefaultSheetStyle.a by ExperimentGate,
         * and installs body 230 through LIZ. The same gate therefore drives both the style chosen
         * here and nr.LIZ in body 230.
         */
        @JvmStatic
        public fun invoke231(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val nm = arg as ActionSheetBuilder
            val indicator = SpanInfo(null, IndicatorStyle.BAR, 1)
            nm.LIZLLL = indicator
            nm.LIZIZ(if (ExperimentGate.LIZ.value as Boolean) AlignmentMode.a else DefaultSheetStyle.a)
            nm.LIZ(getArr(230))
            return Unit
        }

        @JvmStatic
        public fun invoke232(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        @JvmStatic
        public fun invoke233(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            return Unit
        }

        /**
         * Reads every remaining cursor row into a list of ContactRecord built from columns 0, 1
         * and 2, each passed through ContactTextUtils.LIZLLL. An empty cursor gives an empty list.
         */
        @JvmStatic
        public fun invoke234(lambda: AFLambdaS169S0000000_8, arg: Any?) : Any? {
            val cursor = arg as Cursor
            val result = ArrayList<Any?>()
            // The loop starts from the cursor's current position and ends past the last row. The
            // cursor is not closed here, so its owner must close it.
            while (cursor.moveToNext()) {
                ExtensionUtils.LLJJIJIIJIL(
                        ContactRecord(
                                ContactTextUtils.LIZLLL(cursor.getString(0)),
                                ContactTextUtils.LIZLLL(cursor.getString(1)),
                                ContactTextUtils.LIZLLL(cursor.getString(2))
                        ),
                        result
                )
            }
            return result
        }
    }

    // Dispatches to the lambda body selected by [type].
    final override public fun invoke(p1:Any?) : Any? {
        // Each case passes this instance and the argument to the matching static body.
        return when(type) {
            0 -> invoke0(this, p1)
            1 -> invoke1(this, p1)
            2 -> invoke2(this, p1)
            3 -> invoke3(this, p1)
            4 -> invoke4(this, p1)
            5 -> invoke5(this, p1)
            6 -> invoke6(this, p1)
            7 -> invoke7(this, p1)
            8 -> invoke8(this, p1)
            9 -> invoke9(this, p1)
            10 -> invoke10(this, p1)
            11 -> invoke11(this, p1)
            12 -> invoke12(this, p1)
            13 -> invoke13(this, p1)
            14 -> invoke14(this, p1)
            15 -> invoke15(this, p1)
            16 -> invoke16(this, p1)
            17 -> invoke17(this, p1)
            18 -> invoke18(this, p1)
            19 -> invoke19(this, p1)
            20 -> invoke20(this, p1)
            21 -> invoke21(this, p1)
            22 -> invoke22(this, p1)
            23 -> invoke23(this, p1)
            24 -> invoke24(this, p1)
            25 -> invoke25(this, p1)
            26 -> invoke26(this, p1)
            27 -> invoke27(this, p1)
            28 -> invoke28(this, p1)
            29 -> invoke29(this, p1)
            30 -> invoke30(this, p1)
            31 -> invoke31(this, p1)
            32 -> invoke32(this, p1)
            33 -> invoke33(this, p1)
            34 -> invoke34(this, p1)
            35 -> invoke35(this, p1)
            36 -> invoke36(this, p1)
            37 -> invoke37(this, p1)
            38 -> invoke38(this, p1)
            39 -> invoke39(this, p1)
            40 -> invoke40(this, p1)
            41 -> invoke41(this, p1)
            42 -> invoke42(this, p1)
            43 -> invoke43(this, p1)
            44 -> invoke44(this, p1)
            45 -> invoke45(this, p1)
            46 -> invoke46(this, p1)
            47 -> invoke47(this, p1)
            48 -> invoke48(this, p1)
            49 -> invoke49(this, p1)
            50 -> invoke50(this, p1)
            51 -> invoke51(this, p1)
            52 -> invoke52(this, p1)
            53 -> invoke53(this, p1)
            54 -> invoke54(this, p1)
            55 -> invoke55(this, p1)
            56 -> invoke56(this, p1)
            57 -> invoke57(this, p1)
            58 -> invoke58(this, p1)
            59 -> invoke59(this, p1)
            60 -> invoke60(this, p1)
            61 -> invoke61(this, p1)
            62 -> invoke62(this, p1)
            63 -> invoke63(this, p1)
            64 -> invoke64(this, p1)
            65 -> invoke65(this, p1)
            66 -> invoke66(this, p1)
            67 -> invoke67(this, p1)
            68 -> invoke68(this, p1)
            69 -> invoke69(this, p1)
            70 -> invoke70(this, p1)
            71 -> invoke71(this, p1)
            72 -> invoke72(this, p1)
            73 -> invoke73(this, p1)
            74 -> invoke74(this, p1)
            75 -> invoke75(this, p1)
            76 -> invoke76(this, p1)
            77 -> invoke77(this, p1)
            78 -> invoke78(this, p1)
            79 -> invoke79(this, p1)
            80 -> invoke80(this, p1)
            81 -> invoke81(this, p1)
            82 -> invoke82(this, p1)
            83 -> invoke83(this, p1)
            84 -> invoke84(this, p1)
            85 -> invoke85(this, p1)
            86 -> invoke86(this, p1)
            87 -> invoke87(this, p1)
            88 -> invoke88(this, p1)
            89 -> invoke89(this, p1)
            90 -> invoke90(this, p1)
            91 -> invoke91(this, p1)
            92 -> invoke92(this, p1)
            93 -> invoke93(this, p1)
            94 -> invoke94(this, p1)
            95 -> invoke95(this, p1)
            96 -> invoke96(this, p1)
            97 -> invoke97(this, p1)
            98 -> invoke98(this, p1)
            99 -> invoke99(this, p1)
            100 -> invoke100(this, p1)
            101 -> invoke101(this, p1)
            102 -> invoke102(this, p1)
            103 -> invoke103(this, p1)
            104 -> invoke104(this, p1)
            105 -> invoke105(this, p1)
            106 -> invoke106(this, p1)
            107 -> invoke107(this, p1)
            108 -> invoke108(this, p1)
            109 -> invoke109(this, p1)
            110 -> invoke110(this, p1)
            111 -> invoke111(this, p1)
            112 -> invoke112(this, p1)
            113 -> invoke113(this, p1)
            114 -> invoke114(this, p1)
            115 -> invoke115(this, p1)
            116 -> invoke116(this, p1)
            117 -> invoke117(this, p1)
            118 -> invoke118(this, p1)
            119 -> invoke119(this, p1)
            120 -> invoke120(this, p1)
            121 -> invoke121(this, p1)
            122 -> invoke122(this, p1)
            123 -> invoke123(this, p1)
            124 -> invoke124(this, p1)
            125 -> invoke125(this, p1)
            126 -> invoke126(this, p1)
            127 -> invoke127(this, p1)
            128 -> invoke128(this, p1)
            129 -> invoke129(this, p1)
            130 -> invoke130(this, p1)
            131 -> invoke131(this, p1)
            132 -> invoke132(this, p1)
            133 -> invoke133(this, p1)
            134 -> invoke134(this, p1)
            135 -> invoke135(this, p1)
            136 -> invoke136(this, p1)
            137 -> invoke137(this, p1)
            138 -> invoke138(this, p1)
            139 -> invoke139(this, p1)
            140 -> invoke140(this, p1)
            141 -> invoke141(this, p1)
            142 -> invoke142(this, p1)
            143 -> invoke143(this, p1)
            144 -> invoke144(this, p1)
            145 -> invoke145(this, p1)
            146 -> invoke146(this, p1)
            147 -> invoke147(this, p1)
            148 -> invoke148(this, p1)
            149 -> invoke149(this, p1)
            150 -> invoke150(this, p1)
            151 -> invoke151(this, p1)
            152 -> invoke152(this, p1)
            153 -> invoke153(this, p1)
            154 -> invoke154(this, p1)
            155 -> invoke155(this, p1)
            156 -> invoke156(this, p1)
            157 -> invoke157(this, p1)
            158 -> invoke158(this, p1)
            159 -> invoke159(this, p1)
            160 -> invoke160(this, p1)
            161 -> invoke161(this, p1)
            162 -> invoke162(this, p1)
            163 -> invoke163(this, p1)
            164 -> invoke164(this, p1)
            165 -> invoke165(this, p1)
            166 -> invoke166(this, p1)
            167 -> invoke167(this, p1)
            168 -> invoke168(this, p1)
            169 -> invoke169(this, p1)
            170 -> invoke170(this, p1)
            171 -> invoke171(this, p1)
            172 -> invoke172(this, p1)
            173 -> invoke173(this, p1)
            174 -> invoke174(this, p1)
            175 -> invoke175(this, p1)
            176 -> invoke176(this, p1)
            177 -> invoke177(this, p1)
            178 -> invoke178(this, p1)
            179 -> invoke179(this, p1)
            180 -> invoke180(this, p1)
            181 -> invoke181(this, p1)
            182 -> invoke182(this, p1)
            183 -> invoke183(this, p1)
            184 -> invoke184(this, p1)
            185 -> invoke185(this, p1)
            186 -> invoke186(this, p1)
            187 -> invoke187(this, p1)
            188 -> invoke188(this, p1)
            189 -> invoke189(this, p1)
            190 -> invoke190(this, p1)
            191 -> invoke191(this, p1)
            192 -> invoke192(this, p1)
            193 -> invoke193(this, p1)
            194 -> invoke194(this, p1)
            195 -> invoke195(this, p1)
            196 -> invoke196(this, p1)
            197 -> invoke197(this, p1)
            198 -> invoke198(this, p1)
            199 -> invoke199(this, p1)
            200 -> invoke200(this, p1)
            201 -> invoke201(this, p1)
            202 -> invoke202(this, p1)
            203 -> invoke203(this, p1)
            204 -> invoke204(this, p1)
            205 -> invoke205(this, p1)
            206 -> invoke206(this, p1)
            207 -> invoke207(this, p1)
            208 -> invoke208(this, p1)
            209 -> invoke209(this, p1)
            210 -> invoke210(this, p1)
            211 -> invoke211(this, p1)
            212 -> invoke212(this, p1)
            213 -> invoke213(this, p1)
            214 -> invoke214(this, p1)
            215 -> invoke215(this, p1)
            216 -> invoke216(this, p1)
            217 -> invoke217(this, p1)
            218 -> invoke218(this, p1)
            219 -> invoke219(this, p1)
            220 -> invoke220(this, p1)
            221 -> invoke221(this, p1)
            222 -> invoke222(this, p1)
            223 -> invoke223(this, p1)
            224 -> invoke224(this, p1)
            225 -> invoke225(this, p1)
            226 -> invoke226(this, p1)
            227 -> invoke227(this, p1)
            228 -> invoke228(this, p1)
            229 -> invoke229(this, p1)
            230 -> invoke230(this, p1)
            231 -> invoke231(this, p1)
            232 -> invoke232(this, p1)
            233 -> invoke233(this, p1)
            234 -> invoke234(this, p1)
            else -> null
        }
    }
}
