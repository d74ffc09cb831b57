/*
 * Packs several hundred one-argument function bodies into one Function1 class. Each instance
 * carries an index t, and invoke routes its argument through a when on t to the matching static
 * invokeN. Callers get instances from getInstance, which fills the shared arr slot for an index on
 * first use, so every caller of an index shares one object. Each body casts the untyped argument
 * to the type it expects. The bodies cover reservation-button style tables keyed by enum values,
 * ticket guard setup and certificate PEM text, login-page state copies, service registrations,
 * one-time login guide counter migrations, float layer scheduling and fixed results.
 */
package kotlin.jvm.internal

import X.AccountLogger
import X.AccountLoginService
import X.AccountLoginServiceImpl
import X.AccountService
import X.AccountSessionUtil
import X.AuthLogger
import X.ButtonBarState
import X.ButtonStyleState
import X.ButtonType
import X.ButtonVisibilityState
import X.CountdownState
import X.CountdownStatus
import X.CredentialService
import X.FloatLayerLogger
import X.ForceLoginKeva
import X.KeyValuePair
import X.KeyboardAction
import X.LoginButtonConfig
import X.LoginContactKeva
import X.LoginGuideKevaHolder
import X.LoginGuideMigrator
import X.LoginMethodKeyMapper
import X.PanelContext
import X.PemObject
import X.PemWriter
import X.PopType
import X.ProfileLoginKeva
import X.ResourceIdResolver
import X.ScheduleContext
import X.ServiceContainer
import X.ServiceHolder
import X.ServiceHolderSubtype
import X.ServiceProviderImpl
import X.SettingsMarker
import X.SettingsProvider
import X.SettingsReader
import X.SignatureFactory
import X.SignatureProvider
import X.StringHolder
import X.TicketEventConfig
import X.TicketGuardConfig
import X.TicketGuardLogger
import X.TicketInitState
import X.TimeoutHandlerHolder
import X.TriggerMatcher
import X.TriggerRequest
import X.UiUtils
import X.UrlParamChecker
import X.ViewState
import X.ViewVisibility

import android.util.TypedValue

import com.bytedance.android.gamecp.base.gamedetail.AudienceReserveSmallBtnConfig
import com.bytedance.android.gamecp.base.gamedetail.AudienceReverseBtnConfig
import com.bytedance.android.gamecp.base.gamedetail.AudienceReverseUnsupportBtnConfig
import com.bytedance.android.live.network.annotation.PbRequest
import com.bytedance.android.sdk.bdticketguard.TicketGuardInitParam
import com.bytedance.ies.NullValueException
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.account.business.common.BaseLoginMethod
import com.ss.android.ugc.aweme.account.model.LoginGuideKevaModel
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.AccountCredentialServiceImpl
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.service.RelationService
import com.ss.android.ugc.aweme.services.social.memories.sharememories.model.ClickFrom
import com.ss.android.ugc.aweme.services.social.memories.sharememories.model.MemoriesPublishSettings
import com.ss.android.ugc.aweme.share.commentpanel.OutSideModel
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharer.panelmodel.base.ChannelModel
import com.ss.android.ugc.aweme.shortvideo.model.BehaviorType
import com.ss.android.ugc.aweme.shortvideo.model.PublishBehaviorModel
import com.ss.android.ugc.pendant.core.manager.FloatLayerScheduler

import java.io.StringWriter
import java.security.cert.Certificate
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.math.roundToInt

import org.json.JSONException
import org.json.JSONObject

import unnamed.MajorVersionHolder
import unnamed.MinVersionHolder
import unnamed.PatchVersionHolder

// Many one-argument lambdas merged into one class; t selects the body that invoke runs.
open class LambdaSwitch(
    @JvmField val t: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Keeps the instance cache and every body as static members, so no body depends on instance
     * state. Each body is handed self, but none of them reads it.
     */
    companion object {
        /**
         * Holds one slot per dispatch index, 0 through 324. A slot stays null until getInstance
         * first asks for that index. An index outside the array makes get throw
         * IndexOutOfBoundsException.
         */
        @JvmField
        val arr = AtomicReferenceArray<LambdaSwitch>(325)

        /**
         * Decides by the runtime class name, not by the declared type. An object whose concrete
         * class sits under the checked package prefix yields true. A subclass declared in any
         * other package yields false, even if it extends a class from that prefix.
         */
        @JvmStatic
        fun isTicketGuardParam(param: TicketGuardInitParam): Boolean {
            val name = param.javaClass.name
            // startsWith compares characters only, so a class whose package name continues the
            // same text past the prefix without a dot also yields true.
            return name.startsWith("com.bytedance.sdk.account.ticketguard")
        }

        /**
         * Ignores its argument and returns Unit. Because the body takes a non-null Any, invoke
         * asserts the argument with !! first, so a null still throws before this body runs.
         */
        @JvmStatic
        fun invoke0(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        /**
         * Delegates to isTicketGuardParam. The cast throws for any other argument type, and it
         * also fails on null because the target type is non-null.
         */
        @JvmStatic
        fun invoke1(self: LambdaSwitch, arg: Any?): Any? {
            return isTicketGuardParam(arg as TicketGuardInitParam)
        }

        /**
         * Returns the same resource id for both reservation states, so the value a caller reads
         * does not change when the state toggles. The when has no else branch, so a new State
         * constant needs its own branch here before the code compiles.
         */
        @JvmStatic
        fun invoke2(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE, AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> 2131241312
            }
        }

        /**
         * Picks one of two ids by reservation state. Like the other state tables here, a null or
         * foreign argument fails at the cast before any branch is chosen.
         */
        @JvmStatic
        fun invoke3(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> 2131101306
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> 2131101787
            }
        }

        /**
         * Returns null without looking at its argument. The non-null Any parameter still makes
         * invoke reject a null argument.
         */
        @JvmStatic
        fun invoke4(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        /**
         * Returns the Float 0.0f boxed as Any, whatever the argument is. invoke27 and invoke55
         * give the same result.
         */
        @JvmStatic
        fun invoke5(self: LambdaSwitch, arg: Any): Any? {
            return 0.0f
        }

        /**
         * invoke6 through invoke9 match invoke4: each returns null for any non-null argument.
         */
        @JvmStatic
        fun invoke6(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke7(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke8(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke9(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        /**
         * Another two-state id table. Its numbers are returned raw, not resolved through any
         * lookup.
         */
        @JvmStatic
        fun invoke10(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> 2131241320
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> 2131241314
            }
        }

        /**
         * Returns the raw numbers without resolving them. invoke58 passes 2131101780, the
         * CANCEL_RESERVE value here, through ResourceIdResolver.getColor instead of returning it
         * as is.
         */
        @JvmStatic
        fun invoke11(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> 2131101307
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> 2131101780
            }
        }

        /**
         * Parses both color strings through UiUtils.parseColor on every call. Nothing is cached
         * between calls.
         */
        @JvmStatic
        fun invoke12(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> UiUtils.parseColor("#FF161823")
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> UiUtils.parseColor("#57FFFFFF")
            }
        }

        /**
         * RESERVE maps to 2131241312, the value invoke2 returns for both states. CANCEL_RESERVE
         * gets its own id here.
         */
        @JvmStatic
        fun invoke13(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> 2131241312
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> 2131241311
            }
        }

        /**
         * RESERVE maps to 2131101306, the id invoke3 also uses for RESERVE. CANCEL_RESERVE maps to
         * 2131101307.
         */
        @JvmStatic
        fun invoke14(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> 2131101306
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> 2131101307
            }
        }

        /**
         * The CANCEL_RESERVE string here equals the RESERVE string of invoke12, so the two tables
         * share one parsed value.
         */
        @JvmStatic
        fun invoke15(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> UiUtils.parseColor("#FFFE2C55")
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> UiUtils.parseColor("#FF161823")
            }
        }

        /**
         * Returns a Pair of two parsed colors per state. Both components are parsed on each call,
         * and the caller decides how to use them.
         */
        @JvmStatic
        fun invoke16(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#FFFFEEF1"), UiUtils.parseColor("#FFFFFFFF"))
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#0D161823"), UiUtils.parseColor("#26FFFFFF"))
            }
        }

        /**
         * For each state, the first value of the Pair repeats invoke15's color and the second
         * repeats invoke12's color.
         */
        @JvmStatic
        fun invoke17(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#FFFE2C55"), UiUtils.parseColor("#FF161823"))
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#FF161823"), UiUtils.parseColor("#57FFFFFF"))
            }
        }

        /**
         * Returns the same Pairs as invoke17. The two bodies are separate, so a change to one does
         * not reach the other.
         */
        @JvmStatic
        fun invoke18(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReserveSmallBtnConfig.State) {
                AudienceReserveSmallBtnConfig.State.RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#FFFE2C55"), UiUtils.parseColor("#FF161823"))
                AudienceReserveSmallBtnConfig.State.CANCEL_RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#FF161823"), UiUtils.parseColor("#57FFFFFF"))
            }
        }

        /**
         * The three reserve states share one id, and each cancel state gets its own.
         * CANCEL_RESERVE_CARD gives 2131241341 here, as it does in invoke29, invoke30, invoke33,
         * invoke39 and invoke43.
         */
        @JvmStatic
        fun invoke19(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131241317
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131241331
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131241341
            }
        }

        /**
         * invoke20 and invoke21 return null for any non-null argument.
         */
        @JvmStatic
        fun invoke20(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke21(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        /**
         * Collapses the five states into two results: the three reserve states share 2131101308,
         * and both cancel states share 2131101304.
         */
        @JvmStatic
        fun invoke22(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131101308
                AudienceReverseBtnConfig.State.CANCEL_RESERVE, AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131101304
            }
        }

        /**
         * invoke23 through invoke26 and invoke28 return null; invoke27 returns 0.0f. Each needs a
         * non-null argument.
         */
        @JvmStatic
        fun invoke23(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke24(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke25(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke26(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke27(self: LambdaSwitch, arg: Any): Any? {
            return 0.0f
        }

        @JvmStatic
        fun invoke28(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        /**
         * Has the same layout as invoke19, but the ids differ: 2131241318 for the reserve states
         * and 2131241332 for CANCEL_RESERVE.
         */
        @JvmStatic
        fun invoke29(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131241318
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131241332
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131241341
            }
        }

        /**
         * Matches invoke29 except that CANCEL_RESERVE gives 2131241314.
         */
        @JvmStatic
        fun invoke30(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131241318
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131241314
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131241341
            }
        }

        /**
         * Unlike invoke22, CANCEL_RESERVE gets its own id here, 2131101780, while
         * CANCEL_RESERVE_CARD keeps 2131101304.
         */
        @JvmStatic
        fun invoke31(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131101308
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131101780
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131101304
            }
        }

        /**
         * Only CANCEL_RESERVE_CARD reaches the else branch. That state gives null and the other
         * four give a parsed color, so callers must handle a null result.
         */
        @JvmStatic
        fun invoke32(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> UiUtils.parseColor("#E5FFFFFF")
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> UiUtils.parseColor("#57FFFFFF")
                else -> null
            }
        }

        /**
         * Matches invoke30 except that CANCEL_RESERVE maps to 2131241311.
         */
        @JvmStatic
        fun invoke33(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131241318
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131241311
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131241341
            }
        }

        /**
         * The reserve states give 2131101308, CANCEL_RESERVE gives 2131101307 and
         * CANCEL_RESERVE_CARD gives 2131101304. invoke44 returns the same three ids.
         */
        @JvmStatic
        fun invoke34(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131101308
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131101307
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131101304
            }
        }

        /**
         * Follows the same null rule as invoke32: CANCEL_RESERVE_CARD falls to else and yields
         * null.
         */
        @JvmStatic
        fun invoke35(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> UiUtils.parseColor("#E5FFFFFF")
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> UiUtils.parseColor("#FF161823")
                else -> null
            }
        }

        /**
         * Returns a Pair only for CANCEL_RESERVE and null for the four other states.
         */
        @JvmStatic
        fun invoke36(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#0D161823"), UiUtils.parseColor("#26FFFFFF"))
                else -> null
            }
        }

        /**
         * Its Pair repeats the CANCEL_RESERVE Pair of invoke17; the other states give null.
         * invoke38 returns the same result.
         */
        @JvmStatic
        fun invoke37(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#FF161823"), UiUtils.parseColor("#57FFFFFF"))
                else -> null
            }
        }

        @JvmStatic
        fun invoke38(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> Pair<Int, Int>(UiUtils.parseColor("#FF161823"), UiUtils.parseColor("#57FFFFFF"))
                else -> null
            }
        }

        /**
         * Matches invoke19 except that CANCEL_RESERVE maps to 2131241328.
         */
        @JvmStatic
        fun invoke39(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131241317
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131241328
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131241341
            }
        }

        /**
         * Matches invoke31: 2131101308, 2131101780 and 2131101304.
         */
        @JvmStatic
        fun invoke40(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131101308
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131101780
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131101304
            }
        }

        /**
         * Yields 13 for four states and null for CANCEL_RESERVE_CARD, the one state the branch
         * leaves out. invoke45 is the same.
         */
        @JvmStatic
        fun invoke41(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.CANCEL_RESERVE, AudienceReverseBtnConfig.State.RESERVE -> 13
                else -> null
            }
        }

        /**
         * Yields 500 under the same rule as invoke41: null only for CANCEL_RESERVE_CARD. invoke46
         * is the same.
         */
        @JvmStatic
        fun invoke42(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.CANCEL_RESERVE, AudienceReverseBtnConfig.State.RESERVE -> 500
                else -> null
            }
        }

        /**
         * Matches invoke19 except that CANCEL_RESERVE maps to 2131241327.
         */
        @JvmStatic
        fun invoke43(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131241317
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131241327
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131241341
            }
        }

        @JvmStatic
        fun invoke44(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.RESERVE -> 2131101308
                AudienceReverseBtnConfig.State.CANCEL_RESERVE -> 2131101307
                AudienceReverseBtnConfig.State.CANCEL_RESERVE_CARD -> 2131101304
            }
        }

        @JvmStatic
        fun invoke45(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.CANCEL_RESERVE, AudienceReverseBtnConfig.State.RESERVE -> 13
                else -> null
            }
        }

        @JvmStatic
        fun invoke46(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseBtnConfig.State) {
                AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE, AudienceReverseBtnConfig.State.IMMEDIATE_RESERVE_HAS_PACKAGE, AudienceReverseBtnConfig.State.CANCEL_RESERVE, AudienceReverseBtnConfig.State.RESERVE -> 500
                else -> null
            }
        }

        /**
         * Keyed by location instead of state. CARD gives 2131241317, the id the reserve states get
         * in invoke19. The title bar has its own id, and the two detail locations share
         * 2131234703.
         */
        @JvmStatic
        fun invoke47(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.CARD -> 2131241317
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR -> 2131234702
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN, AudienceReverseUnsupportBtnConfig.Location.ANCHOR_DETAIL -> 2131234703
            }
        }

        /**
         * invoke48, invoke49 and invoke51 through invoke54 and invoke56 return null; invoke55
         * returns 0.0f. Each needs a non-null argument.
         */
        @JvmStatic
        fun invoke48(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke49(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        /**
         * CARD returns the literal -1, and the other three locations parse the same string, so
         * every location yields an Int and none yields null.
         */
        @JvmStatic
        fun invoke50(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.CARD -> -1
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR, AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN, AudienceReverseUnsupportBtnConfig.Location.ANCHOR_DETAIL -> UiUtils.parseColor("#57161823")
            }
        }

        @JvmStatic
        fun invoke51(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke52(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke53(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke54(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke55(self: LambdaSwitch, arg: Any): Any? {
            return 0.0f
        }

        @JvmStatic
        fun invoke56(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        /**
         * Every location has its own branch, so no case yields null. CARD and ANCHOR_DETAIL keep
         * the values they have in invoke47.
         */
        @JvmStatic
        fun invoke57(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.CARD -> 2131241317
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR -> 2131249866
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> 2131249867
                AudienceReverseUnsupportBtnConfig.Location.ANCHOR_DETAIL -> 2131234703
            }
        }

        /**
         * Mixes three sources: a literal for CARD, a lookup through ResourceIdResolver.getColor
         * for the two audience locations, and a parsed string for ANCHOR_DETAIL. The lookup runs
         * again on each call.
         */
        @JvmStatic
        fun invoke58(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.CARD -> -1
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR, AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> ResourceIdResolver.getColor(2131101780)
                AudienceReverseUnsupportBtnConfig.Location.ANCHOR_DETAIL -> UiUtils.parseColor("#57161823")
            }
        }

        /**
         * Only AUDIENCE_DETAIL_BTN gives a value; the other three locations return null.
         */
        @JvmStatic
        fun invoke59(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> UiUtils.parseColor("#57FFFFFF")
                else -> null
            }
        }

        /**
         * Only the title bar location gets 13; every other location gives null. invoke65 is the
         * same.
         */
        @JvmStatic
        fun invoke60(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR -> 13
                else -> null
            }
        }

        /**
         * Only the title bar location gets 500; every other location gives null. invoke66 is the
         * same.
         */
        @JvmStatic
        fun invoke61(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR -> 500
                else -> null
            }
        }

        /**
         * Follows invoke57's layout with its own ids for the two audience locations. CARD and
         * ANCHOR_DETAIL keep 2131241317 and 2131234703.
         */
        @JvmStatic
        fun invoke62(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.CARD -> 2131241317
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR -> 2131241329
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> 2131241330
                AudienceReverseUnsupportBtnConfig.Location.ANCHOR_DETAIL -> 2131234703
            }
        }

        /**
         * Same mix as invoke58, except that the looked-up id is 2131101305.
         */
        @JvmStatic
        fun invoke63(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.CARD -> -1
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR, AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> ResourceIdResolver.getColor(2131101305)
                AudienceReverseUnsupportBtnConfig.Location.ANCHOR_DETAIL -> UiUtils.parseColor("#57161823")
            }
        }

        /**
         * Only AUDIENCE_DETAIL_BTN gets a color, and it uses a different string from invoke59; the
         * other locations give null.
         */
        @JvmStatic
        fun invoke64(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> UiUtils.parseColor("#57161823")
                else -> null
            }
        }

        @JvmStatic
        fun invoke65(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR -> 13
                else -> null
            }
        }

        @JvmStatic
        fun invoke66(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_TITLE_BAR -> 500
                else -> null
            }
        }

        /**
         * Returns a Pair only for AUDIENCE_DETAIL_BTN, and null elsewhere.
         */
        @JvmStatic
        fun invoke67(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> Pair<Int, Int>(UiUtils.parseColor("#33161823"), UiUtils.parseColor("#33FFFFFF"))
                else -> null
            }
        }

        /**
         * Unlike the tables around it, this one never returns null: AUDIENCE_DETAIL_BTN gets 0.5f
         * and every other location falls back to 0.0f.
         */
        @JvmStatic
        fun invoke68(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> 0.5f
                else -> 0.0f
            }
        }

        /**
         * Returns a Pair only for AUDIENCE_DETAIL_BTN. invoke70 returns the same Pair.
         */
        @JvmStatic
        fun invoke69(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> Pair<Int, Int>(UiUtils.parseColor("#57161823"), UiUtils.parseColor("#57FFFFFF"))
                else -> null
            }
        }

        @JvmStatic
        fun invoke70(self: LambdaSwitch, arg: Any?): Any? {
            return when (arg as AudienceReverseUnsupportBtnConfig.Location) {
                AudienceReverseUnsupportBtnConfig.Location.AUDIENCE_DETAIL_BTN -> Pair<Int, Int>(UiUtils.parseColor("#57161823"), UiUtils.parseColor("#57FFFFFF"))
                else -> null
            }
        }

        /**
         * invoke passes the argument without !!, so a null argument reaches the is check and
         * yields false instead of throwing. invoke72 behaves the same way.
         */
        @JvmStatic
        fun invoke71(self: LambdaSwitch, arg: Any?): Any? {
            return arg is PbRequest
        }

        @JvmStatic
        fun invoke72(self: LambdaSwitch, arg: Any?): Any? {
            return arg is PbRequest
        }

        /**
         * Turns a certificate into PEM text. Its encoded bytes are wrapped in a PemObject of type
         * CERTIFICATE, written through a PemWriter into an in-memory StringWriter, and the
         * collected string is returned.
         */
        @JvmStatic
        fun invoke73(self: LambdaSwitch, arg: Any?): Any? {
            val certificate = arg as Certificate
            // getEncoded can throw CertificateEncodingException, which passes out of invoke
            // unchanged. A non-Certificate argument fails one line earlier, at the cast.
            val derObject = PemObject("CERTIFICATE", certificate.encoded)
            val stringWriter = StringWriter()
            val pemWriter = PemWriter(stringWriter)
            pemWriter.writeObject(derObject)
            pemWriter.close()
            // toString is called after both close calls. Closing a StringWriter has no effect, so
            // its contents stay readable afterwards.
            stringWriter.close()
            return stringWriter.toString()
        }

        /**
         * Returns a new fixed KeyValuePair and ignores the argument. invoke75 calls this instance
         * and casts the result to SignatureProvider, so that cast only succeeds if KeyValuePair is
         * a SignatureProvider.
         */
        @JvmStatic
        fun invoke74(self: LambdaSwitch, arg: Any): Any? {
            return KeyValuePair("key_type", "ree_ecdh_hmac")
        }

        /**
         * Registers thirteen event configurations in the holder's configs map, each under a fixed
         * event name. Map.put replaces a config already stored under the same name, so running
         * this twice leaves one entry per name.
         */
        @JvmStatic
        fun invoke75(self: LambdaSwitch, arg: Any?): Any? {
            val ticketGuardConfig = arg as TicketGuardConfig
            // The names in the array are all distinct, so the order of the puts does not affect
            // the final map. Only the create_signature entry gets a provider. It comes from
            // instance 74 through getInstance, which may create slot 74 in arr on this call.
            arrayOf(
                "bd_ticket_guard_downstream_use_ticket_fail" to TicketEventConfig(ticketGuardConfig.holder, 100, 0, null, null, null, true, 116),
                "bd_ticket_guard_downstream_use_ticket_fail_no_sign" to TicketEventConfig(ticketGuardConfig.holder, 1000, 0, null, null, null, false, 244),
                "bd_ticket_guard_use_ticket_fail" to TicketEventConfig(ticketGuardConfig.holder, 0, 0, null, null, null, true, 126),
                "bd_ticket_guard_use_ticket_fail_no_sign" to TicketEventConfig(ticketGuardConfig.holder, 0, 0, null, null, null, true, 126),
                "bd_ticket_guard_create_signature" to TicketEventConfig(ticketGuardConfig.holder, 1000, 0, getInstance(74).invoke(SignatureFactory()) as SignatureProvider, null, null, false, 228),
                "bd_ticket_guard_add_get_ticket_headers" to TicketEventConfig(ticketGuardConfig.holder, 0, 0, null, null, null, false, 252),
                "bd_ticket_guard_add_use_ticket_headers" to TicketEventConfig(ticketGuardConfig.holder, 0, 0, null, null, null, false, 252),
                "bd_ticket_guard_full_path" to TicketEventConfig(ticketGuardConfig.holder, 20, 1, null, null, null, true, 116),
                "passport_full_path" to TicketEventConfig(ticketGuardConfig.holder, 20, 1, null, null, null, true, 116),
                "passport_get_identity_token_from_cache" to TicketEventConfig(ticketGuardConfig.holder, 1000, 0, null, null, null, false, 244),
                "bd_ticket_guard_get_private_key" to TicketEventConfig(ticketGuardConfig.holder, 0, 0, null, null, null, true, 126),
                "bd_ticket_guard_response_track" to TicketEventConfig(ticketGuardConfig.holder, 0, 0, null, null, null, true, 126),
                "bd_ticket_guard_request_track" to TicketEventConfig(ticketGuardConfig.holder, 0, 0, null, null, null, true, 126)
            ).forEach { (key, config) ->
                (ticketGuardConfig.holder.configs as MutableMap<Any?, Any?>).put(key, config)
            }
            // Returns Unit because the work is the side effect on the shared holder map; callers
            // get nothing back.
            return Unit
        }

        /**
         * Returns the argument itself; invoke has already asserted that it is non-null.
         */
        @JvmStatic
        fun invoke76(self: LambdaSwitch, arg: Any): Any? {
            return arg
        }

        /**
         * Copies the ViewState, passing 0.5f as the first value and null for the others. The mask
         * 61 is forwarded to copyWith, which decides what the nulls mean.
         */
        @JvmStatic
        fun invoke77(self: LambdaSwitch, arg: Any?): Any? {
            return ViewState.copyWith(arg as ViewState, 0.5f, null, null, null, null, 61)
        }

        /**
         * Yields true when the login method is not outdated against a version built from three
         * lazy holders. Each holder computes its value on the first read and reuses it afterwards.
         */
        @JvmStatic
        fun invoke78(self: LambdaSwitch, arg: Any?): Any? {
            val method = arg as BaseLoginMethod
            // Each value is cast through Number before toInt, so any numeric type works, but a
            // non-number throws ClassCastException.
            return !method.isOutdated(
                (MajorVersionHolder.lazyValue.value as Number).toInt(),
                (MinVersionHolder.lazyValue.value as Number).toInt(),
                (PatchVersionHolder.lazyValue.value as Number).toInt()
            )
        }

        /**
         * invoke118 and invoke140 share this body. The copy always gets ButtonType.LOGIN_BUTTON,
         * whatever type the input had.
         */
        @JvmStatic
        fun invoke79(self: LambdaSwitch, arg: Any?): Any? {
            return LoginButtonConfig.copyWith(arg as LoginButtonConfig, ButtonType.LOGIN_BUTTON, null, 55)
        }

        /**
         * invoke196 has the same body. A non-String argument fails at the cast.
         */
        @JvmStatic
        fun invoke80(self: LambdaSwitch, arg: Any?): Any? {
            return AccountSessionUtil.convert(arg as String)
        }

        @JvmStatic
        fun invoke81(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        /**
         * Copies the style state with KeyboardAction.HIDE. invoke92 and invoke93 build the same
         * copy with SHOW.
         */
        @JvmStatic
        fun invoke82(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonStyleState.copyWith(arg as ButtonStyleState, null, false, 0, KeyboardAction.HIDE, 7)
        }

        /**
         * The visibility counterpart of invoke82, with HIDE; invoke94 is the SHOW version.
         */
        @JvmStatic
        fun invoke83(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonVisibilityState.copyWith(arg as ButtonVisibilityState, false, null, false, KeyboardAction.HIDE, 15)
        }

        /**
         * Converts 70 dp to pixels with the display metrics current at call time and rounds to an
         * Int. At density 2.75 that is 70 × 2.75 = 192.5, which roundToInt turns into 193; at
         * density 3.0 it gives 210.
         */
        @JvmStatic
        fun invoke84(self: LambdaSwitch, arg: Any?): Any? {
            return ViewState.copyWith(arg as ViewState, null, null, null, TypedValue.applyDimension(1, 70.0f, UiUtils.getResources().displayMetrics).roundToInt(), null, 47)
        }

        /**
         * invoke85 through invoke90 alternate HIDE and SHOW with otherwise equal arguments, so odd
         * indices hide the button bar and even indices show it.
         */
        @JvmStatic
        fun invoke85(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        @JvmStatic
        fun invoke86(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.SHOW, 31)
        }

        @JvmStatic
        fun invoke87(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        @JvmStatic
        fun invoke88(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.SHOW, 31)
        }

        @JvmStatic
        fun invoke89(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        @JvmStatic
        fun invoke90(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.SHOW, 31)
        }

        /**
         * invoke91 and invoke95 return Unit for any non-null argument.
         */
        @JvmStatic
        fun invoke91(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke92(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonStyleState.copyWith(arg as ButtonStyleState, null, false, 0, KeyboardAction.SHOW, 7)
        }

        @JvmStatic
        fun invoke93(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonStyleState.copyWith(arg as ButtonStyleState, null, false, 0, KeyboardAction.SHOW, 7)
        }

        @JvmStatic
        fun invoke94(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonVisibilityState.copyWith(arg as ButtonVisibilityState, false, null, false, KeyboardAction.SHOW, 15)
        }

        @JvmStatic
        fun invoke95(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        /**
         * Unlike invoke82, this passes an empty string and no keyboard action, with 14 instead of
         * 7 as the last argument.
         */
        @JvmStatic
        fun invoke96(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonStyleState.copyWith(arg as ButtonStyleState, "", false, 0, null, 14)
        }

        /**
         * invoke97 through invoke103 ignore the argument and return Unit. They take Any?, so
         * invoke passes a null through without asserting it.
         */
        @JvmStatic
        fun invoke97(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke98(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke99(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke100(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke101(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke102(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke103(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        /**
         * Passes an empty string as the first value with 62 as the mask, and leaves visibility as
         * null rather than choosing HIDE or SHOW.
         */
        @JvmStatic
        fun invoke104(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, "", false, null, 62)
        }

        /**
         * Flips the selected flag: a state with selected true comes back false, and one with false
         * comes back true, because the negation is read from the input before the copy is made.
         */
        @JvmStatic
        fun invoke105(self: LambdaSwitch, arg: Any?): Any? {
            val state = arg as ButtonVisibilityState
            return ButtonVisibilityState.copyWith(state, !state.selected, null, false, null, 30)
        }

        /**
         * Clears the state with false and an empty string, using mask 29, unlike invoke105, which
         * uses 30 and keeps the string as null.
         */
        @JvmStatic
        fun invoke106(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonVisibilityState.copyWith(arg as ButtonVisibilityState, false, "", false, null, 29)
        }

        /**
         * Puts the countdown into FINISHED with 0L and false. invoke136 and invoke145 are the
         * START counterparts, using 60L.
         */
        @JvmStatic
        fun invoke107(self: LambdaSwitch, arg: Any?): Any? {
            return CountdownState.copyWith(arg as CountdownState, 0L, false, CountdownStatus.FINISHED, 7)
        }

        @JvmStatic
        fun invoke108(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        /**
         * Collects four account fields into a new JSONObject. The values are declared as String,
         * so a null from a getter throws before any put runs.
         */
        @JvmStatic
        fun invoke109(self: LambdaSwitch, arg: Any?): Any? {
            val method = arg as BaseLoginMethod
            val userId: String = method.getUserId()
            val secUid: String = method.getSecUid()
            val avatarUrl: String = method.getAvatarUrl()
            val showName: String = method.getShowName()
            val jsonObject = JSONObject()
            // A JSONException leaves the object holding only the keys put before the failure, and
            // the object is still returned.
            try {
                jsonObject.put("userId", userId)
                jsonObject.put("secUid", secUid)
                jsonObject.put("avatarUrl", avatarUrl)
                jsonObject.put("showName", showName)
            } catch (e: JSONException) {
            }
            return jsonObject
        }

        /**
         * invoke110, invoke112 and invoke113 return Unit, and invoke111 returns null. Each needs a
         * non-null argument.
         */
        @JvmStatic
        fun invoke110(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke111(self: LambdaSwitch, arg: Any): Any? {
            return null
        }

        @JvmStatic
        fun invoke112(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke113(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        /**
         * invoke114 and invoke115 return true whatever the argument is.
         */
        @JvmStatic
        fun invoke114(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke115(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        /**
         * Runs a debounced float layer schedule. With a usable request and a current context that
         * has both an activity reference and a scene, it builds a new ScheduleContext labelled by
         * whether the scenes match. Otherwise it reschedules the current context unchanged.
         */
        @JvmStatic
        fun invoke116(self: LambdaSwitch, arg: Any?): Any? {
            // The nullable cast lets a null request through, and a null request then takes the
            // else branch.
            val debounceRequest = arg as TriggerRequest?
            val currentTriggerRequest = FloatLayerScheduler.currentContext
            FloatLayerLogger.d("FloatLayerScheduler", "LayerSchedulerDebounce realTriggerFloatLayerSchedule ${currentTriggerRequest?.scene} ${debounceRequest?.getTarget()}")
            val activityRef = FloatLayerScheduler.currentContext?.activityRef
            // All four conditions must hold. Any null sends control to the plain reschedule, which
            // passes a null context when none is set.
            if (debounceRequest != null && debounceRequest.getScene() != null && activityRef != null && FloatLayerScheduler.currentContext?.scene != null) {
                // application is asserted non-null only on this branch, so a missing application
                // throws here but not in the else branch.
                val application = FloatLayerScheduler.application!!
                val pageScene = (FloatLayerScheduler.currentContext?.scene)!!
                val triggerScene = debounceRequest.getScene()!!
                // When TriggerMatcher.matches accepts the page scene together with the request
                // scene, the context is labelled Trigger; any other pair gives scene.
                val trigger = if (TriggerMatcher.matches(pageScene, triggerScene)) "Trigger" else "scene"
                FloatLayerScheduler.schedule(
                    ScheduleContext(
                        application,
                        activityRef,
                        trigger,
                        FloatLayerScheduler.currentContext?.scene,
                        debounceRequest.getTarget(),
                        FloatLayerScheduler.triggerService?.getTriggerInfo()
                    )
                )
            } else {
                // Hands the current context back to the scheduler as it is, without the request's
                // target.
                FloatLayerScheduler.schedule(FloatLayerScheduler.currentContext)
            }
            return Unit
        }

        /**
         * Records the outcome of ticket initialization and then notifies. A non-Boolean or null
         * argument fails at the cast before anything is written.
         */
        @JvmStatic
        fun invoke117(self: LambdaSwitch, arg: Any?): Any? {
            val isSuccess = arg as Boolean
            TicketGuardLogger.d("AccountTicketGuardManag", "triggerTicketInitNew -- ticket init finish")
            // The flag is written before notifyInitFinished runs, so any code reached from that
            // call that reads initSuccess sees this run's outcome.
            TicketInitState.initSuccess = isSuccess
            TicketInitState.notifyInitFinished(isSuccess)
            return Unit
        }

        @JvmStatic
        fun invoke118(self: LambdaSwitch, arg: Any?): Any? {
            return LoginButtonConfig.copyWith(arg as LoginButtonConfig, ButtonType.LOGIN_BUTTON, null, 55)
        }

        /**
         * Returns a pair with the service interface's KClass as key and an implementation built on
         * the container. Each call creates a new implementation instance.
         */
        @JvmStatic
        fun invoke119(self: LambdaSwitch, arg: Any?): Any? {
            val container = arg as ServiceContainer
            return AccountService::class to ServiceProviderImpl(container)
        }

        /**
         * Follows the same pattern as invoke119, for the credential service.
         */
        @JvmStatic
        fun invoke120(self: LambdaSwitch, arg: Any?): Any? {
            val container = arg as ServiceContainer
            return CredentialService::class to AccountCredentialServiceImpl(container)
        }

        /**
         * Reuses the CredentialService entry only when it is a ServiceHolderSubtype. A missing
         * entry, an entry of another type, or a plain ServiceHolder leads to a new
         * AccountCredentialServiceImpl. In every case the key is ServiceHolderSubtype::class.
         */
        @JvmStatic
        fun invoke121(self: LambdaSwitch, arg: Any?): Any? {
            val container = arg as ServiceContainer
            // as? turns an entry of the wrong type into null instead of throwing, which sends it
            // to the fallback.
            val registered = (container.getServices()[CredentialService::class] as? ServiceHolder)?.takeIf { it is ServiceHolderSubtype }
            return ServiceHolderSubtype::class to (registered ?: AccountCredentialServiceImpl(container))
        }

        @JvmStatic
        fun invoke122(self: LambdaSwitch, arg: Any?): Any? {
            val container = arg as ServiceContainer
            return AccountLoginService::class to AccountLoginServiceImpl(container)
        }

        /**
         * Passes the string to UrlParamChecker.check with two names and returns its answer
         * unchanged.
         */
        @JvmStatic
        fun invoke123(self: LambdaSwitch, arg: Any?): Any? {
            return UrlParamChecker.check(arg as String, "entry", "default_schema")
        }

        /**
         * Passes a longer name list than invoke123 and negates the answer.
         */
        @JvmStatic
        fun invoke124(self: LambdaSwitch, arg: Any?): Any? {
            return !UrlParamChecker.check(arg as String, "entry", "default_schema", "url")
        }

        /**
         * Passes the longest name list of the three and, like invoke124, negates the answer.
         */
        @JvmStatic
        fun invoke125(self: LambdaSwitch, arg: Any?): Any? {
            return !UrlParamChecker.check(arg as String, "entry", "default_schema", "scheme_query", "url_query", "url", "fallback_url")
        }

        /**
         * invoke126, invoke129 and invoke131 share this body.
         */
        @JvmStatic
        fun invoke126(self: LambdaSwitch, arg: Any?): Any? {
            return LoginMethodKeyMapper.getKey(arg as BaseLoginMethod)
        }

        @JvmStatic
        fun invoke127(self: LambdaSwitch, arg: Any?): Any? {
            return (arg as OutSideModel).m.key()
        }

        /**
         * Keeps only methods that are not marked deleted; invoke130 is the same predicate.
         */
        @JvmStatic
        fun invoke128(self: LambdaSwitch, arg: Any?): Any? {
            return !(arg as BaseLoginMethod).isDeleted()
        }

        @JvmStatic
        fun invoke129(self: LambdaSwitch, arg: Any?): Any? {
            return LoginMethodKeyMapper.getKey(arg as BaseLoginMethod)
        }

        @JvmStatic
        fun invoke130(self: LambdaSwitch, arg: Any?): Any? {
            return !(arg as BaseLoginMethod).isDeleted()
        }

        @JvmStatic
        fun invoke131(self: LambdaSwitch, arg: Any?): Any? {
            return LoginMethodKeyMapper.getKey(arg as BaseLoginMethod)
        }

        /**
         * Yields true only for the two chat channels. Keys are compared by their value with ==, so
         * a separate key object with an equal value still matches. invoke324 repeats this test.
         */
        @JvmStatic
        fun invoke132(self: LambdaSwitch, arg: Any?): Any? {
            val channelModel = arg as ChannelModel
            return channelModel.key.value == ChannelKey.chat_merge.value || channelModel.key.value == ChannelKey.editPageImChat.value
        }

        /**
         * invoke133 and invoke134 return Unit for any non-null argument.
         */
        @JvmStatic
        fun invoke133(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke134(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke135(self: LambdaSwitch, arg: Any?): Any? {
            // invoke passes the argument unchecked, so null gives false here.
            return arg is SettingsMarker
        }

        /**
         * Starts the countdown at 60L with the flag set and status START, using mask 4. invoke145
         * is the same.
         */
        @JvmStatic
        fun invoke136(self: LambdaSwitch, arg: Any?): Any? {
            return CountdownState.copyWith(arg as CountdownState, 60L, true, CountdownStatus.START, 4)
        }

        /**
         * Builds a new StringHolder from the text alone with 8 as the second argument, so the
         * result depends only on the input's text. invoke139 does the same.
         */
        @JvmStatic
        fun invoke137(self: LambdaSwitch, arg: Any?): Any? {
            val holder = arg as StringHolder
            val text: String = holder.text
            return StringHolder(text, 8)
        }

        /**
         * invoke138, invoke141, invoke142, invoke144 and invoke146 build the same HIDE copy as
         * invoke85.
         */
        @JvmStatic
        fun invoke138(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        @JvmStatic
        fun invoke139(self: LambdaSwitch, arg: Any?): Any? {
            val holder = arg as StringHolder
            val text: String = holder.text
            return StringHolder(text, 8)
        }

        @JvmStatic
        fun invoke140(self: LambdaSwitch, arg: Any?): Any? {
            return LoginButtonConfig.copyWith(arg as LoginButtonConfig, ButtonType.LOGIN_BUTTON, null, 55)
        }

        @JvmStatic
        fun invoke141(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        @JvmStatic
        fun invoke142(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        /**
         * Zeroes the countdown and clears the flag but passes no status, unlike invoke107, and
         * uses 13 as the last argument. invoke147 is the same.
         */
        @JvmStatic
        fun invoke143(self: LambdaSwitch, arg: Any?): Any? {
            return CountdownState.copyWith(arg as CountdownState, 0L, false, null, 13)
        }

        @JvmStatic
        fun invoke144(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        @JvmStatic
        fun invoke145(self: LambdaSwitch, arg: Any?): Any? {
            return CountdownState.copyWith(arg as CountdownState, 60L, true, CountdownStatus.START, 4)
        }

        @JvmStatic
        fun invoke146(self: LambdaSwitch, arg: Any?): Any? {
            return ButtonBarState.copyWith(arg as ButtonBarState, null, false, ViewVisibility.HIDE, 31)
        }

        @JvmStatic
        fun invoke147(self: LambdaSwitch, arg: Any?): Any? {
            return CountdownState.copyWith(arg as CountdownState, 0L, false, null, 13)
        }

        @JvmStatic
        fun invoke148(self: LambdaSwitch, arg: Any?): Any? {
            // All of the migration work happens inside RelationService; this body only casts the
            // argument and forwards it.
            RelationService.migrateLoginGuide(arg as LoginGuideKevaModel)
            return Unit
        }

        // Copies the legacy profile login guide counters into the model once.
        @JvmStatic
        fun invoke149(self: LambdaSwitch, arg: Any?): Any? {
            val loginGuideKevaModel = arg as LoginGuideKevaModel
            // Reads from the profile guide store. The convert flag in that store is what keeps the
            // copy to one run per store.
            val guideShowOld = ProfileLoginKeva.keva
            AccountLogger.d("AccountLoginGuidePlatformization", "ProfileAddLoginGuideKeva, convert is ${guideShowOld.getBoolean("mine_tab_login_guide_convert_v2", false)}")
            // When the flag is already set, the method returns without touching the model.
            if (!guideShowOld.getBoolean("mine_tab_login_guide_convert_v2", false)) {
                AccountLogger.d("AccountLoginGuidePlatformization", "ProfileAddLoginGuideKeva, convert start")
                val guideShowCount = guideShowOld.getInt("key_guide_show", 0)
                val guideHistoryShowOld = guideShowOld.getInt("key_history_guide_show", 0)
                val lastTimeOld = guideShowOld.getLong("key_last_time", 0L)
                loginGuideKevaModel.setShowCount(guideShowCount)
                // The period count is derived, not read: any positive old show count becomes 1. So
                // 3 old shows give showCount 3 and periodCount 1, and 0 shows give 0 and 0.
                loginGuideKevaModel.setPeriodCount(if (guideShowCount > 0) 1 else 0)
                // The history count is written directly to the model's own store under its
                // historyShowCountKey rather than through a setter.
                loginGuideKevaModel.getKeva().storeInt(loginGuideKevaModel.historyShowCountKey, guideHistoryShowOld)
                loginGuideKevaModel.setLastShowTime(lastTimeOld)
                // The flag is stored last, so if a step above throws, the copy is attempted again
                // on the next run.
                guideShowOld.storeBoolean("mine_tab_login_guide_convert_v2", true)
            }
            return Unit
        }

        // Copies the legacy cold start login guide counters into the model once.
        @JvmStatic
        fun invoke150(self: LambdaSwitch, arg: Any?): Any? {
            val loginGuideKevaModel = arg as LoginGuideKevaModel
            val themeKeva = LoginGuideKevaHolder.kevaLazy
            // The lazy store is created on the first access to value, and later reads reuse it.
            AccountLogger.log("AccountLoginGuidePlatformization,LoginThemeKevaV2 convert is ${(themeKeva.value as Keva).getBoolean("coldstart_login_guide_convert_v2", false)}")
            if (!(themeKeva.value as Keva).getBoolean("coldstart_login_guide_convert_v2", false)) {
                AccountLogger.log("AccountLoginGuidePlatformization,LoginThemeKevaV2 convert start")
                val guideShowCounts = (themeKeva.value as Keva).getInt("key_guide_show_counts", 0)
                // History and reset-period counts come from a second store, reached through
                // LoginGuideKevaHolder.keva, not from the lazy one.
                val historyShowTimes = LoginGuideKevaHolder.keva().getInt("key_guide_history_show_times", 0)
                val resetPeriodTimes = LoginGuideKevaHolder.keva().getInt("key_guide_reset_period_times", 0)
                // An analytics event records the reset period count and the original dialog show
                // count before the model changes.
                val eventBuilder = EventMapBuilder.newBuilder()
                eventBuilder.appendParam("key_guide_reset_period_times", LoginGuideKevaHolder.keva().getInt("key_guide_reset_period_times", 0))
                eventBuilder.appendParam("original_show_times", Keva.getRepo("sp_login_guide_login_guide_1910").getInt("key_dialog_show_counts", 0))
                MobClickHelper.onEventV3("cold_start_login_guide_original_show_times", eventBuilder.builder())
                // Example: 2 guide shows, reset period 1 and 3 old dialog shows give 2 + 3 = 5.
                // With a reset period of 2 or more, the old dialog shows are left out and the
                // count stays 2.
                loginGuideKevaModel.setShowCount(guideShowCounts + (if (LoginGuideKevaHolder.keva().getInt("key_guide_reset_period_times", 0) > 1) 0 else Keva.getRepo("sp_login_guide_login_guide_1910").getInt("key_dialog_show_counts", 0)))
                // Unlike the profile path, the period count is copied as stored rather than
                // derived from the show count.
                loginGuideKevaModel.setPeriodCount(resetPeriodTimes)
                loginGuideKevaModel.getKeva().storeInt(loginGuideKevaModel.historyShowCountKey, historyShowTimes)
                // The stored day number becomes milliseconds plus 20 hours: day 19000 gives 19000
                // × 86400000 + 72000000 = 1641672000000. Because 60L starts the chain, the product
                // is computed in Long, so large day numbers cannot overflow Int.
                loginGuideKevaModel.setLastShowTime((themeKeva.value as Keva).getInt("key_last_show_dialog_day", 0) * 60L * 60L * 24L * 1_000L + 20L * 60L * 60L * 1_000L)
                (themeKeva.value as Keva).storeBoolean("coldstart_login_guide_convert_v2", true)
            }
            return Unit
        }

        // Copies the legacy login-and-contact guide counters into the model once.
        @JvmStatic
        fun invoke151(self: LambdaSwitch, arg: Any?): Any? {
            val loginGuideKevaModel = arg as LoginGuideKevaModel
            // Reads the convert flag from the login-and-contact store; the copy below runs only
            // while that flag is unset.
            AccountLogger.log("AccountLoginGuidePlatformization,LoginAndContactGuideKeva convert is ${LoginContactKeva.keva().getBoolean("find_friend_convert_v2", false)}")
            if (!LoginContactKeva.keva().getBoolean("find_friend_convert_v2", false)) {
                AccountLogger.log("AccountLoginGuidePlatformization,LoginAndContactGuideKeva convert start")
                val dialogShowCounts = LoginContactKeva.keva().getInt("key_dialog_show_counts", 0)
                // Day 100 becomes 100 × 86400000 = 8640000000 ms. Unlike invoke150, no 20-hour
                // offset is added.
                val lastShowTime = LoginContactKeva.keva().getInt("key_last_show_dialog_day", 0) * 60L * 60L * 24L * 1_000L
                loginGuideKevaModel.setShowCount(dialogShowCounts)
                // The period count is derived the same way as in invoke149: 1 when there were any
                // shows, otherwise 0.
                loginGuideKevaModel.setPeriodCount(if (dialogShowCounts > 0) 1 else 0)
                // The history count reuses the same old dialog count as the show count rather than
                // a separate history value.
                loginGuideKevaModel.getKeva().storeInt(loginGuideKevaModel.historyShowCountKey, dialogShowCounts)
                loginGuideKevaModel.setLastShowTime(lastShowTime)
                // The refuse day goes through the same day-to-milliseconds conversion and is
                // stored under the model's refuseTimeKey.
                val lastRefuseTime = LoginContactKeva.keva().getInt("key_last_refuse_day", 0) * 60L * 60L * 24L * 1_000L
                loginGuideKevaModel.getKeva().storeLong(loginGuideKevaModel.refuseTimeKey, lastRefuseTime)
                val refuseCounts = LoginContactKeva.keva().getInt("key_refuse_counts", 0)
                loginGuideKevaModel.getKeva().storeInt(loginGuideKevaModel.refuseCountKey, refuseCounts)
                // As in invoke149, the flag is stored last, so a failure above leads to another
                // attempt later.
                LoginContactKeva.keva().storeBoolean("find_friend_convert_v2", true)
            }
            return Unit
        }

        @JvmStatic
        fun invoke152(self: LambdaSwitch, arg: Any?): Any? {
            LoginGuideMigrator.migrate(arg as LoginGuideKevaModel)
            return Unit
        }

        @JvmStatic
        fun invoke153(self: LambdaSwitch, arg: Any?): Any? {
            LoginGuideMigrator.migrate(arg as LoginGuideKevaModel)
            return Unit
        }

        // Copies the legacy force login counters into the model once, for new user pops only.
        @JvmStatic
        fun invoke154(self: LambdaSwitch, arg: Any?): Any? {
            val loginGuideKevaModel = arg as LoginGuideKevaModel
            // A missing setting gives the empty-string default. Whatever PopType.parse makes of
            // that, only NEW_USER_POP runs the migration.
            val userPopType = SettingsProvider.getInstance().getJson("force_login_guide").optString("user_pop_type", "")
            if (PopType.parse(userPopType!!) == PopType.NEW_USER_POP) {
                // Two separate stores are converted, each guarded by its own has_convert flag, so
                // one can already be converted while the other is not.
                val loginFailure = ForceLoginKeva("account_force_login_login_failure")
                val guideDowngrade = ForceLoginKeva("account_force_login_guide_downgrade")
                // Here the flag is written before the values are read, so each store is copied at
                // most once, even if a later step throws.
                if (!(loginFailure.kevaLazy.value as Keva).getBoolean("has_convert", false)) {
                    (loginFailure.kevaLazy.value as Keva).storeBoolean("has_convert", true)
                    val currentCount = (loginFailure.kevaLazy.value as Keva).getInt("current_count", 0)
                    // The failure store feeds the model's failure count and time keys, while the
                    // downgrade store below feeds the refuse keys.
                    loginGuideKevaModel.getKeva().storeInt(loginGuideKevaModel.failureCountKey, currentCount)
                    val nextLaunchTime = (loginFailure.kevaLazy.value as Keva).getLong("next_launch_time", 0L)
                    loginGuideKevaModel.getKeva().storeLong(loginGuideKevaModel.failureTimeKey, nextLaunchTime)
                }
                // Same steps as the failure block, with their own flag and target keys.
                if (!(guideDowngrade.kevaLazy.value as Keva).getBoolean("has_convert", false)) {
                    (guideDowngrade.kevaLazy.value as Keva).storeBoolean("has_convert", true)
                    val currentCount = (guideDowngrade.kevaLazy.value as Keva).getInt("current_count", 0)
                    loginGuideKevaModel.getKeva().storeInt(loginGuideKevaModel.refuseCountKey, currentCount)
                    val nextLaunchTime = (guideDowngrade.kevaLazy.value as Keva).getLong("next_launch_time", 0L)
                    loginGuideKevaModel.getKeva().storeLong(loginGuideKevaModel.refuseTimeKey, nextLaunchTime)
                }
            }
            return Unit
        }

        /**
         * Works for any CharSequence, such as a StringBuilder, and copies its current characters
         * into a String.
         */
        @JvmStatic
        fun invoke155(self: LambdaSwitch, arg: Any?): Any? {
            return (arg as CharSequence).toString()
        }

        /**
         * Adds the flag 1 to the given builder in place and returns Unit; invoke157 does the same.
         */
        @JvmStatic
        fun invoke156(self: LambdaSwitch, arg: Any?): Any? {
            (arg as EventMapBuilder).appendParam("is_after_offsite_share", 1)
            return Unit
        }

        @JvmStatic
        fun invoke157(self: LambdaSwitch, arg: Any?): Any? {
            (arg as EventMapBuilder).appendParam("is_after_offsite_share", 1)
            return Unit
        }

        /**
         * Here invoke asserts the argument with !!, so null throws instead of giving false as it
         * does in invoke71.
         */
        @JvmStatic
        fun invoke158(self: LambdaSwitch, arg: Any): Any? {
            return arg is PanelContext
        }

        /**
         * Logs the result string under the silent auth tag; invoke160 logs it under the authorized
         * tag.
         */
        @JvmStatic
        fun invoke159(self: LambdaSwitch, arg: Any?): Any? {
            val result = arg as String
            AuthLogger.d("AwemeAuthSilentActivity", "sendResult success: $result")
            return Unit
        }

        @JvmStatic
        fun invoke160(self: LambdaSwitch, arg: Any?): Any? {
            val result = arg as String
            AuthLogger.d("AwemeAuthorizedActivity", "sendResult success: $result")
            return Unit
        }

        /**
         * invoke161 and invoke162 return Unit for any non-null argument.
         */
        @JvmStatic
        fun invoke161(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        @JvmStatic
        fun invoke162(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        /**
         * invoke163 through invoke186 each return one fixed label string and ignore the argument,
         * which invoke still asserts non-null. The labels differ only in the part before
         * _Collection.
         */
        @JvmStatic
        fun invoke163(self: LambdaSwitch, arg: Any): Any? {
            return "AUDIO_Collection"
        }

        @JvmStatic
        fun invoke164(self: LambdaSwitch, arg: Any): Any? {
            return "BLUETOOTH_ADDRESS_Collection"
        }

        @JvmStatic
        fun invoke165(self: LambdaSwitch, arg: Any): Any? {
            return "BLUETOOTH_DEVICES_Collection"
        }

        @JvmStatic
        fun invoke166(self: LambdaSwitch, arg: Any): Any? {
            return "BSSID_Collection"
        }

        @JvmStatic
        fun invoke167(self: LambdaSwitch, arg: Any): Any? {
            return "ICCID_Collection"
        }

        @JvmStatic
        fun invoke168(self: LambdaSwitch, arg: Any): Any? {
            return "IMEI_Collection"
        }

        @JvmStatic
        fun invoke169(self: LambdaSwitch, arg: Any): Any? {
            return "IMSI_Collection"
        }

        @JvmStatic
        fun invoke170(self: LambdaSwitch, arg: Any): Any? {
            return "IP_Collection"
        }

        @JvmStatic
        fun invoke171(self: LambdaSwitch, arg: Any): Any? {
            return "LONGITIUDE_AND_LATITUDE_Collection"
        }

        @JvmStatic
        fun invoke172(self: LambdaSwitch, arg: Any): Any? {
            return "MAC_Collection"
        }

        @JvmStatic
        fun invoke173(self: LambdaSwitch, arg: Any): Any? {
            return "MEID_Collection"
        }

        @JvmStatic
        fun invoke174(self: LambdaSwitch, arg: Any): Any? {
            return "APP_LIST_Collection"
        }

        @JvmStatic
        fun invoke175(self: LambdaSwitch, arg: Any): Any? {
            return "OTHER_ACCOUNTS_Collection"
        }

        @JvmStatic
        fun invoke176(self: LambdaSwitch, arg: Any): Any? {
            return "PHONE_NUMBER_Collection"
        }

        @JvmStatic
        fun invoke177(self: LambdaSwitch, arg: Any): Any? {
            return "PRIMARY_CLIP_READ_Collection"
        }

        @JvmStatic
        fun invoke178(self: LambdaSwitch, arg: Any): Any? {
            return "PRIMARY_CLIP_WRITE_Collection"
        }

        @JvmStatic
        fun invoke179(self: LambdaSwitch, arg: Any): Any? {
            return "SCREEN_RECORD_Collection"
        }

        @JvmStatic
        fun invoke180(self: LambdaSwitch, arg: Any): Any? {
            return "SENSOR_Collection"
        }

        @JvmStatic
        fun invoke181(self: LambdaSwitch, arg: Any): Any? {
            return "SN_Collection"
        }

        @JvmStatic
        fun invoke182(self: LambdaSwitch, arg: Any): Any? {
            return "SSID_Collection"
        }

        @JvmStatic
        fun invoke183(self: LambdaSwitch, arg: Any): Any? {
            return "TAC_Collection"
        }

        @JvmStatic
        fun invoke184(self: LambdaSwitch, arg: Any): Any? {
            return "APP_LIST_RUNTIME_Collection"
        }

        @JvmStatic
        fun invoke185(self: LambdaSwitch, arg: Any): Any? {
            return "VIDEO_Collection"
        }

        @JvmStatic
        fun invoke186(self: LambdaSwitch, arg: Any): Any? {
            return "WIFI_APLIST_Collection"
        }

        /**
         * Takes Any?, so unlike invoke161, a null argument reaches this body and gives Unit.
         */
        @JvmStatic
        fun invoke187(self: LambdaSwitch, arg: Any?): Any? {
            return Unit
        }

        /**
         * Makes the same call as invoke77, except that the first value is null instead of 0.5f.
         */
        @JvmStatic
        fun invoke188(self: LambdaSwitch, arg: Any?): Any? {
            return ViewState.copyWith(arg as ViewState, null, null, null, null, null, 61)
        }

        /**
         * Turns only NullValueException into a null result; any other exception from read passes
         * out unchanged.
         */
        @JvmStatic
        fun invoke189(self: LambdaSwitch, arg: Any?): Any? {
            val reader = arg as SettingsReader
            return try {
                reader.read()
            } catch (e: NullValueException) {
                null
            }
        }

        /**
         * Null gives 0 and so the string "0"; the string "a" has hashCode 97 and gives "97".
         * Different objects can share a hash, so the result is not unique.
         */
        @JvmStatic
        fun invoke190(self: LambdaSwitch, arg: Any?): Any? {
            return (arg?.hashCode() ?: 0).toString()
        }

        /**
         * Turns off silent publishing and records the long-press entry, changing the given
         * settings in place; invoke197 does the same.
         */
        @JvmStatic
        fun invoke191(self: LambdaSwitch, arg: Any?): Any? {
            val settings = arg as MemoriesPublishSettings
            settings.setSilentPublish(false)
            settings.setEnterEditMethod(ClickFrom.ENTER_FROM_LONG_PRESS_PUBLISH)
            return Unit
        }

        /**
         * Matches the START behaviour of phase SN. The String comparison uses equals, so an equal
         * phase string from any source matches. invoke193 repeats this test.
         */
        @JvmStatic
        fun invoke192(self: LambdaSwitch, arg: Any?): Any? {
            val model = arg as PublishBehaviorModel
            return model.getPhase() == "SN" && model.getBehaviorType() == BehaviorType.START
        }

        @JvmStatic
        fun invoke193(self: LambdaSwitch, arg: Any?): Any? {
            val model = arg as PublishBehaviorModel
            return model.getPhase() == "SN" && model.getBehaviorType() == BehaviorType.START
        }

        /**
         * Matches a SUCCESS behaviour in phase AK; invoke195 applies the same test to phase UP.
         */
        @JvmStatic
        fun invoke194(self: LambdaSwitch, arg: Any?): Any? {
            val model = arg as PublishBehaviorModel
            return model.getPhase() == "AK" && model.getBehaviorType() == BehaviorType.SUCCESS
        }

        @JvmStatic
        fun invoke195(self: LambdaSwitch, arg: Any?): Any? {
            val model = arg as PublishBehaviorModel
            return model.getPhase() == "UP" && model.getBehaviorType() == BehaviorType.SUCCESS
        }

        @JvmStatic
        fun invoke196(self: LambdaSwitch, arg: Any?): Any? {
            return AccountSessionUtil.convert(arg as String)
        }

        @JvmStatic
        fun invoke197(self: LambdaSwitch, arg: Any?): Any? {
            val settings = arg as MemoriesPublishSettings
            settings.setSilentPublish(false)
            settings.setEnterEditMethod(ClickFrom.ENTER_FROM_LONG_PRESS_PUBLISH)
            return Unit
        }

        /**
         * invoke198 through invoke321 each return true whatever the argument is. invoke still
         * asserts the argument non-null for all of them, so a null argument throws there.
         */
        @JvmStatic
        fun invoke198(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke199(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke200(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke201(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke202(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke203(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke204(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke205(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke206(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke207(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke208(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke209(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke210(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke211(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke212(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke213(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke214(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke215(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke216(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke217(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke218(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke219(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke220(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke221(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke222(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke223(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke224(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke225(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke226(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke227(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke228(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke229(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke230(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke231(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke232(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke233(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke234(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke235(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke236(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke237(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke238(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke239(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke240(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke241(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke242(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke243(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke244(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke245(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke246(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke247(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke248(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke249(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke250(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke251(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke252(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke253(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke254(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke255(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke256(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke257(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke258(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke259(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke260(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke261(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke262(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke263(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke264(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke265(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke266(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke267(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke268(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke269(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke270(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke271(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke272(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke273(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke274(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke275(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke276(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke277(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke278(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke279(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke280(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke281(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke282(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke283(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke284(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke285(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke286(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke287(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke288(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke289(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke290(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke291(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke292(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke293(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke294(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke295(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke296(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke297(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke298(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke299(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke300(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke301(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke302(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke303(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke304(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke305(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke306(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke307(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke308(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke309(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke310(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke311(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke312(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke313(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke314(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke315(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke316(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke317(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke318(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke319(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke320(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        @JvmStatic
        fun invoke321(self: LambdaSwitch, arg: Any): Any? {
            return true
        }

        /**
         * Returns Unit for any non-null argument.
         */
        @JvmStatic
        fun invoke322(self: LambdaSwitch, arg: Any): Any? {
            return Unit
        }

        /**
         * handler is asserted non-null on every call, so calling this before
         * TimeoutHandlerHolder.handler is set throws NullPointerException. The argument is passed
         * on as it is.
         */
        @JvmStatic
        fun invoke323(self: LambdaSwitch, arg: Any): Any? {
            val handler = TimeoutHandlerHolder.handler!!
            handler.handle(arg)
            return Unit
        }

        /**
         * Repeats the test of invoke132.
         */
        @JvmStatic
        fun invoke324(self: LambdaSwitch, arg: Any?): Any? {
            val channelModel = arg as ChannelModel
            return channelModel.key.value == ChannelKey.chat_merge.value || channelModel.key.value == ChannelKey.editPageImChat.value
        }

        // Creates the shared instance for an index on first use.
        @JvmStatic
        fun getInstance(index: Int): LambdaSwitch {
            // A plain read comes first, so once the slot is filled, later calls do no write.
            val instance = arr.get(index)
            if (instance == null) {
                // If two threads race, compareAndSet stores only the first instance. The losing
                // thread's object is dropped, and both threads read back the stored one, so every
                // caller of an index gets the same object.
                arr.compareAndSet(index, null, LambdaSwitch(index))
                return arr.get(index)
            }
            return instance
        }
    }

    /**
     * Routes by t. A t outside 0 to 324 can come only from calling the public constructor
     * directly, and such an instance makes invoke return null.
     */
    final override fun invoke(arg: Any?): Any? {
        return when (t) {
            // Branches whose body takes a non-null Any apply !! first, and the others pass the
            // argument through unchanged, so whether null is allowed depends on the index.
            0 -> invoke0(this, arg!!)
            1 -> invoke1(this, arg)
            2 -> invoke2(this, arg)
            3 -> invoke3(this, arg)
            4 -> invoke4(this, arg!!)
            5 -> invoke5(this, arg!!)
            6 -> invoke6(this, arg!!)
            7 -> invoke7(this, arg!!)
            8 -> invoke8(this, arg!!)
            9 -> invoke9(this, arg!!)
            10 -> invoke10(this, arg)
            11 -> invoke11(this, arg)
            12 -> invoke12(this, arg)
            13 -> invoke13(this, arg)
            14 -> invoke14(this, arg)
            15 -> invoke15(this, arg)
            16 -> invoke16(this, arg)
            17 -> invoke17(this, arg)
            18 -> invoke18(this, arg)
            19 -> invoke19(this, arg)
            20 -> invoke20(this, arg!!)
            21 -> invoke21(this, arg!!)
            22 -> invoke22(this, arg)
            23 -> invoke23(this, arg!!)
            24 -> invoke24(this, arg!!)
            25 -> invoke25(this, arg!!)
            26 -> invoke26(this, arg!!)
            27 -> invoke27(this, arg!!)
            28 -> invoke28(this, arg!!)
            29 -> invoke29(this, arg)
            30 -> invoke30(this, arg)
            31 -> invoke31(this, arg)
            32 -> invoke32(this, arg)
            33 -> invoke33(this, arg)
            34 -> invoke34(this, arg)
            35 -> invoke35(this, arg)
            36 -> invoke36(this, arg)
            37 -> invoke37(this, arg)
            38 -> invoke38(this, arg)
            39 -> invoke39(this, arg)
            40 -> invoke40(this, arg)
            41 -> invoke41(this, arg)
            42 -> invoke42(this, arg)
            43 -> invoke43(this, arg)
            44 -> invoke44(this, arg)
            45 -> invoke45(this, arg)
            46 -> invoke46(this, arg)
            47 -> invoke47(this, arg)
            48 -> invoke48(this, arg!!)
            49 -> invoke49(this, arg!!)
            50 -> invoke50(this, arg)
            51 -> invoke51(this, arg!!)
            52 -> invoke52(this, arg!!)
            53 -> invoke53(this, arg!!)
            54 -> invoke54(this, arg!!)
            55 -> invoke55(this, arg!!)
            56 -> invoke56(this, arg!!)
            57 -> invoke57(this, arg)
            58 -> invoke58(this, arg)
            59 -> invoke59(this, arg)
            60 -> invoke60(this, arg)
            61 -> invoke61(this, arg)
            62 -> invoke62(this, arg)
            63 -> invoke63(this, arg)
            64 -> invoke64(this, arg)
            65 -> invoke65(this, arg)
            66 -> invoke66(this, arg)
            67 -> invoke67(this, arg)
            68 -> invoke68(this, arg)
            69 -> invoke69(this, arg)
            70 -> invoke70(this, arg)
            71 -> invoke71(this, arg)
            72 -> invoke72(this, arg)
            73 -> invoke73(this, arg)
            74 -> invoke74(this, arg!!)
            75 -> invoke75(this, arg)
            76 -> invoke76(this, arg!!)
            77 -> invoke77(this, arg)
            78 -> invoke78(this, arg)
            79 -> invoke79(this, arg)
            80 -> invoke80(this, arg)
            81 -> invoke81(this, arg!!)
            82 -> invoke82(this, arg)
            83 -> invoke83(this, arg)
            84 -> invoke84(this, arg)
            85 -> invoke85(this, arg)
            86 -> invoke86(this, arg)
            87 -> invoke87(this, arg)
            88 -> invoke88(this, arg)
            89 -> invoke89(this, arg)
            90 -> invoke90(this, arg)
            91 -> invoke91(this, arg!!)
            92 -> invoke92(this, arg)
            93 -> invoke93(this, arg)
            94 -> invoke94(this, arg)
            95 -> invoke95(this, arg!!)
            96 -> invoke96(this, arg)
            97 -> invoke97(this, arg)
            98 -> invoke98(this, arg)
            99 -> invoke99(this, arg)
            100 -> invoke100(this, arg)
            101 -> invoke101(this, arg)
            102 -> invoke102(this, arg)
            103 -> invoke103(this, arg)
            104 -> invoke104(this, arg)
            105 -> invoke105(this, arg)
            106 -> invoke106(this, arg)
            107 -> invoke107(this, arg)
            108 -> invoke108(this, arg)
            109 -> invoke109(this, arg)
            110 -> invoke110(this, arg!!)
            111 -> invoke111(this, arg!!)
            112 -> invoke112(this, arg!!)
            113 -> invoke113(this, arg!!)
            114 -> invoke114(this, arg!!)
            115 -> invoke115(this, arg!!)
            116 -> invoke116(this, arg)
            117 -> invoke117(this, arg)
            118 -> invoke118(this, arg)
            119 -> invoke119(this, arg)
            120 -> invoke120(this, arg)
            121 -> invoke121(this, arg)
            122 -> invoke122(this, arg)
            123 -> invoke123(this, arg)
            124 -> invoke124(this, arg)
            125 -> invoke125(this, arg)
            126 -> invoke126(this, arg)
            127 -> invoke127(this, arg)
            128 -> invoke128(this, arg)
            129 -> invoke129(this, arg)
            130 -> invoke130(this, arg)
            131 -> invoke131(this, arg)
            132 -> invoke132(this, arg)
            133 -> invoke133(this, arg!!)
            134 -> invoke134(this, arg!!)
            135 -> invoke135(this, arg)
            136 -> invoke136(this, arg)
            137 -> invoke137(this, arg)
            138 -> invoke138(this, arg)
            139 -> invoke139(this, arg)
            140 -> invoke140(this, arg)
            141 -> invoke141(this, arg)
            142 -> invoke142(this, arg)
            143 -> invoke143(this, arg)
            144 -> invoke144(this, arg)
            145 -> invoke145(this, arg)
            146 -> invoke146(this, arg)
            147 -> invoke147(this, arg)
            148 -> invoke148(this, arg)
            149 -> invoke149(this, arg)
            150 -> invoke150(this, arg)
            151 -> invoke151(this, arg)
            152 -> invoke152(this, arg)
            153 -> invoke153(this, arg)
            154 -> invoke154(this, arg)
            155 -> invoke155(this, arg)
            156 -> invoke156(this, arg)
            157 -> invoke157(this, arg)
            158 -> invoke158(this, arg!!)
            159 -> invoke159(this, arg)
            160 -> invoke160(this, arg)
            161 -> invoke161(this, arg!!)
            162 -> invoke162(this, arg!!)
            163 -> invoke163(this, arg!!)
            164 -> invoke164(this, arg!!)
            165 -> invoke165(this, arg!!)
            166 -> invoke166(this, arg!!)
            167 -> invoke167(this, arg!!)
            168 -> invoke168(this, arg!!)
            169 -> invoke169(this, arg!!)
            170 -> invoke170(this, arg!!)
            171 -> invoke171(this, arg!!)
            172 -> invoke172(this, arg!!)
            173 -> invoke173(this, arg!!)
            174 -> invoke174(this, arg!!)
            175 -> invoke175(this, arg!!)
            176 -> invoke176(this, arg!!)
            177 -> invoke177(this, arg!!)
            178 -> invoke178(this, arg!!)
            179 -> invoke179(this, arg!!)
            180 -> invoke180(this, arg!!)
            181 -> invoke181(this, arg!!)
            182 -> invoke182(this, arg!!)
            183 -> invoke183(this, arg!!)
            184 -> invoke184(this, arg!!)
            185 -> invoke185(this, arg!!)
            186 -> invoke186(this, arg!!)
            187 -> invoke187(this, arg)
            188 -> invoke188(this, arg)
            189 -> invoke189(this, arg)
            190 -> invoke190(this, arg)
            191 -> invoke191(this, arg)
            192 -> invoke192(this, arg)
            193 -> invoke193(this, arg)
            194 -> invoke194(this, arg)
            195 -> invoke195(this, arg)
            196 -> invoke196(this, arg)
            197 -> invoke197(this, arg)
            198 -> invoke198(this, arg!!)
            199 -> invoke199(this, arg!!)
            200 -> invoke200(this, arg!!)
            201 -> invoke201(this, arg!!)
            202 -> invoke202(this, arg!!)
            203 -> invoke203(this, arg!!)
            204 -> invoke204(this, arg!!)
            205 -> invoke205(this, arg!!)
            206 -> invoke206(this, arg!!)
            207 -> invoke207(this, arg!!)
            208 -> invoke208(this, arg!!)
            209 -> invoke209(this, arg!!)
            210 -> invoke210(this, arg!!)
            211 -> invoke211(this, arg!!)
            212 -> invoke212(this, arg!!)
            213 -> invoke213(this, arg!!)
            214 -> invoke214(this, arg!!)
            215 -> invoke215(this, arg!!)
            216 -> invoke216(this, arg!!)
            217 -> invoke217(this, arg!!)
            218 -> invoke218(this, arg!!)
            219 -> invoke219(this, arg!!)
            220 -> invoke220(this, arg!!)
            221 -> invoke221(this, arg!!)
            222 -> invoke222(this, arg!!)
            223 -> invoke223(this, arg!!)
            224 -> invoke224(this, arg!!)
            225 -> invoke225(this, arg!!)
            226 -> invoke226(this, arg!!)
            227 -> invoke227(this, arg!!)
            228 -> invoke228(this, arg!!)
            229 -> invoke229(this, arg!!)
            230 -> invoke230(this, arg!!)
            231 -> invoke231(this, arg!!)
            232 -> invoke232(this, arg!!)
            233 -> invoke233(this, arg!!)
            234 -> invoke234(this, arg!!)
            235 -> invoke235(this, arg!!)
            236 -> invoke236(this, arg!!)
            237 -> invoke237(this, arg!!)
            238 -> invoke238(this, arg!!)
            239 -> invoke239(this, arg!!)
            240 -> invoke240(this, arg!!)
            241 -> invoke241(this, arg!!)
            242 -> invoke242(this, arg!!)
            243 -> invoke243(this, arg!!)
            244 -> invoke244(this, arg!!)
            245 -> invoke245(this, arg!!)
            246 -> invoke246(this, arg!!)
            247 -> invoke247(this, arg!!)
            248 -> invoke248(this, arg!!)
            249 -> invoke249(this, arg!!)
            250 -> invoke250(this, arg!!)
            251 -> invoke251(this, arg!!)
            252 -> invoke252(this, arg!!)
            253 -> invoke253(this, arg!!)
            254 -> invoke254(this, arg!!)
            255 -> invoke255(this, arg!!)
            256 -> invoke256(this, arg!!)
            257 -> invoke257(this, arg!!)
            258 -> invoke258(this, arg!!)
            259 -> invoke259(this, arg!!)
            260 -> invoke260(this, arg!!)
            261 -> invoke261(this, arg!!)
            262 -> invoke262(this, arg!!)
            263 -> invoke263(this, arg!!)
            264 -> invoke264(this, arg!!)
            265 -> invoke265(this, arg!!)
            266 -> invoke266(this, arg!!)
            267 -> invoke267(this, arg!!)
            268 -> invoke268(this, arg!!)
            269 -> invoke269(this, arg!!)
            270 -> invoke270(this, arg!!)
            271 -> invoke271(this, arg!!)
            272 -> invoke272(this, arg!!)
            273 -> invoke273(this, arg!!)
            274 -> invoke274(this, arg!!)
            275 -> invoke275(this, arg!!)
            276 -> invoke276(this, arg!!)
            277 -> invoke277(this, arg!!)
            278 -> invoke278(this, arg!!)
            279 -> invoke279(this, arg!!)
            280 -> invoke280(this, arg!!)
            281 -> invoke281(this, arg!!)
            282 -> invoke282(this, arg!!)
            283 -> invoke283(this, arg!!)
            284 -> invoke284(this, arg!!)
            285 -> invoke285(this, arg!!)
            286 -> invoke286(this, arg!!)
            287 -> invoke287(this, arg!!)
            288 -> invoke288(this, arg!!)
            289 -> invoke289(this, arg!!)
            290 -> invoke290(this, arg!!)
            291 -> invoke291(this, arg!!)
            292 -> invoke292(this, arg!!)
            293 -> invoke293(this, arg!!)
            294 -> invoke294(this, arg!!)
            295 -> invoke295(this, arg!!)
            296 -> invoke296(this, arg!!)
            297 -> invoke297(this, arg!!)
            298 -> invoke298(this, arg!!)
            299 -> invoke299(this, arg!!)
            300 -> invoke300(this, arg!!)
            301 -> invoke301(this, arg!!)
            302 -> invoke302(this, arg!!)
            303 -> invoke303(this, arg!!)
            304 -> invoke304(this, arg!!)
            305 -> invoke305(this, arg!!)
            306 -> invoke306(this, arg!!)
            307 -> invoke307(this, arg!!)
            308 -> invoke308(this, arg!!)
            309 -> invoke309(this, arg!!)
            310 -> invoke310(this, arg!!)
            311 -> invoke311(this, arg!!)
            312 -> invoke312(this, arg!!)
            313 -> invoke313(this, arg!!)
            314 -> invoke314(this, arg!!)
            315 -> invoke315(this, arg!!)
            316 -> invoke316(this, arg!!)
            317 -> invoke317(this, arg!!)
            318 -> invoke318(this, arg!!)
            319 -> invoke319(this, arg!!)
            320 -> invoke320(this, arg!!)
            321 -> invoke321(this, arg!!)
            322 -> invoke322(this, arg!!)
            323 -> invoke323(this, arg!!)
            // This is the last branch. A new body needs a branch here and a larger arr; otherwise
            // getInstance cannot create its instance.
            324 -> invoke324(this, arg)
            else -> null
        }
    }
}
