/*
 * Packs many small one-argument functions into one class: each IndexedLambda carries an index, and
 * invoke routes its argument to the companion body with the same number. getArr hands out one
 * shared instance per index from an atomic array, so an index always maps to the same function
 * object. The bodies cast their Any? argument and act as predicates, factories keyed by
 * NearbyPageType or Context, lifecycle forwarders, config setters, timing stamps, listener
 * fan-outs and a city refresh decision. A wrong or null argument therefore fails only when the
 * function is called. Some bodies fetch other indices through getArr, which links those pairs.
 */
package kotlin.jvm.internal

import shared.AnchorIdleState
import shared.AnchorLoadedState
import shared.AnchorLoadingState
import shared.AnchorStructMapper
import shared.AppUtils
import shared.CityRefreshResult
import shared.DemandSource
import shared.EntranceEvent
import shared.EntranceEventType
import shared.EntranceItem
import shared.EntranceItemType
import shared.FeedTimingRecord
import shared.FeedTimingUtils
import shared.GrouponDelayedContinuation
import shared.GuideStore
import shared.HashtagPart
import shared.LocalMediaItem
import shared.LocateResult
import shared.LoginGuideSettings
import shared.LynxResourceLoaders
import shared.NamedEntry
import shared.NamedKey
import shared.NearbyCardType
import shared.NearbyCityHolder
import shared.NearbyCityHolders
import shared.NearbyCityRefreshManager
import shared.NearbyCityService
import shared.NearbyDefaultState
import shared.NearbyEmptyState
import shared.NearbyLogger
import shared.NearbyObjectHandler
import shared.NearbyPageAbility6
import shared.NearbyPageAbility7
import shared.NearbyPageAbility9
import shared.NearbyPageAbility36
import shared.NearbyPageAbility41
import shared.NearbyPageAbility59
import shared.NearbyPageAbility84
import shared.NearbyPageAbility85
import shared.NearbyPageAbility109
import shared.NearbyPageAbility110
import shared.NearbyPageAbility113
import shared.NearbyPageAbility124
import shared.NearbyPageAbility125
import shared.NearbyPageAbility126
import shared.NearbyPageAbility127
import shared.NearbyPageAbility128
import shared.NearbyPageAbility129
import shared.NearbyPageAbility137
import shared.NearbyPageAbility141
import shared.NearbyPageAbility143
import shared.NearbyPageAbility149
import shared.NearbyPageAbility151
import shared.NearbyPageAbility157
import shared.NearbyPageAbility160
import shared.NearbyPageAbility164
import shared.NearbyPageAbility165
import shared.NearbyPageAbility166
import shared.NearbyPageAbility167
import shared.NearbyPageAbility177
import shared.NearbyPageAbility178
import shared.NearbyPageAbility179
import shared.NearbyPageAbility181
import shared.NearbyPageAbility187
import shared.NearbyPageAbility192
import shared.NearbyPageAbility193
import shared.NearbyPageAbility194
import shared.NearbyPageAbility197
import shared.NearbyPageAbility198
import shared.NearbyPageAbility199
import shared.NearbyPageAbility200
import shared.NearbyPageAbility201
import shared.NearbyPageAbility202
import shared.NearbyPageAbility210
import shared.NearbyPageAbility211
import shared.NearbyPageAbility212
import shared.NearbyPageAbility213
import shared.NearbyPageAbility217
import shared.NearbyPageAbility218
import shared.NearbyPageAbility219
import shared.NearbyPageAbility224
import shared.NearbyPageAbility225
import shared.NearbyPageAbility226
import shared.NearbyPageAbility228
import shared.NearbyPageAbility229
import shared.NearbyPageState
import shared.NearbyServiceHub
import shared.ObserverRegistry
import shared.PageTimingRecord
import shared.PageTimingUtils
import shared.PageTypeStore
import shared.PaintingMode
import shared.PlainTextPart
import shared.PlayerLogger
import shared.PoiLynxGroupSetting
import shared.PrefetchSizeRecord
import shared.PriorityEntry
import shared.RenderOptions
import shared.RichTextPart
import shared.SceneEntry
import shared.SceneNameHolder
import shared.SelectionState
import shared.SizeLimitSettings
import shared.StoppableTimer
import shared.StringKeyedAbility152
import shared.StringKeyedAbility153
import shared.StringValues
import shared.TagIconStyle
import shared.TextEntry
import shared.TimeRange
import shared.ValueEntry

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue

import bolts.Task

import com.bytedance.android.ec.hybrid.list.holder.BaseViewHolder
import com.bytedance.android.livesdkapi.room.controller.ILiveMergeRoomController
import com.bytedance.android.livesdkapi.room.controller.ILiveRoomController
import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.bytedance.ies.ugc.aweme.cube.api.config.LynxLoadConfig
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.bytedance.locallife.aweme.groupon.bizmodule.undertake.manager.NewNearbyUndertakeManager
import com.bytedance.locallife.aweme.groupon.container.api.NearbyPageConfig
import com.bytedance.locallife.cube.api.config.CubeConfig
import com.bytedance.locallife.cube.api.config.LynxInitConfig
import com.bytedance.locallife.groupon.basicmodule.location.monitor.GrouponLocateLinkInfoVM
import com.bytedance.locallife.groupon.bizmodule.common.bubble.tagview.LifeMallTopToolsBubbleCountDownTagView
import com.bytedance.locallife.groupon.bizmodule.common.bubble.tagview.LifeMallTopToolsBubbleTextTagView
import com.bytedance.locallife.groupon.bizmodule.feed.model.NearbyC2CardData
import com.bytedance.locallife.groupon.bizmodule.feed.monitor.NearbyClickRecordMgr
import com.bytedance.locallife.groupon.bizmodule.feed.monitor.NearbyShowRecordMgr
import com.bytedance.locallife.groupon.bizmodule.opt.NearbyUndertakePerfOptManager
import com.bytedance.locallife.groupon.bizmodule.popup.CommonResourceAbility
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.tagview.LifeMallTopToolsPanelImageTagView
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.tagview.LifeMallTopToolsPanelTextTagView
import com.bytedance.locallife.groupon.bizmodule.undertake.manager.GrouponUndertakeManager
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeNode
import com.bytedance.locallife.groupon.guesslike.view.base.footer.GuesslikeFeedFooterTagImageView
import com.bytedance.locallife.groupon.guesslike.view.base.footer.GuesslikeFeedFooterTagTextView
import com.bytedance.locallife.groupon.guesslike.view.viewmodel.BaseViewModel
import com.bytedance.locallife.groupon.service.feed.detail.NearbyFeedDurationMgr
import com.bytedance.locallife.groupon.struct.bubble.model.TagDesc
import com.bytedance.locallife.poi.poidetail.container.plugin.perf.PoiCardSizeChangeRecord
import com.bytedance.memoryx.StringBuilderCache
import com.zenlafen.tasm.group.LynxBaseConfigurator
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.AbsElement
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorPublishStruct
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.NearbyCities
import com.ss.android.ugc.aweme.feed.model.VideoUrlModel
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.player.dasp.DaspPlayerListeners
import com.ss.android.ugc.aweme.poi.model.feed.PoiAwemeFeedResponse
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.atLeastEmptyString

import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.Lazy
import kotlin.Pair
import kotlin.Unit
import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * One Function1 implementation shared by many small lambdas; [index] selects which body runs.
 */
class IndexedLambda(val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Dispatches purely on index. The instance is passed to each body as its receiver, but no body
     * reads it. Each branch returns the body's value unchanged, so Unit-returning bodies yield
     * Unit and predicates yield a boxed Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                return arr0(this, p1)
            }
            1 -> {
                return arr1(this, p1)
            }
            2 -> {
                return arr2(this, p1)
            }
            3 -> {
                return arr3(this, p1)
            }
            4 -> {
                return arr4(this, p1)
            }
            5 -> {
                return arr5(this, p1)
            }
            6 -> {
                return arr6(this, p1)
            }
            7 -> {
                return arr7(this, p1)
            }
            8 -> {
                return arr8(this, p1)
            }
            9 -> {
                return arr9(this, p1)
            }
            10 -> {
                return arr10(this, p1)
            }
            11 -> {
                return arr11(this, p1)
            }
            12 -> {
                return arr12(this, p1)
            }
            13 -> {
                return arr13(this, p1)
            }
            14 -> {
                return arr14(this, p1)
            }
            15 -> {
                return arr15(this, p1)
            }
            16 -> {
                return arr16(this, p1)
            }
            17 -> {
                return arr17(this, p1)
            }
            18 -> {
                return arr18(this, p1)
            }
            19 -> {
                return arr19(this, p1)
            }
            20 -> {
                return arr20(this, p1)
            }
            21 -> {
                return arr21(this, p1)
            }
            22 -> {
                return arr22(this, p1)
            }
            23 -> {
                return arr23(this, p1)
            }
            24 -> {
                return arr24(this, p1)
            }
            25 -> {
                return arr25(this, p1)
            }
            26 -> {
                return arr26(this, p1)
            }
            27 -> {
                return arr27(this, p1)
            }
            28 -> {
                return arr28(this, p1)
            }
            29 -> {
                return arr29(this, p1)
            }
            30 -> {
                return arr30(this, p1)
            }
            31 -> {
                return arr31(this, p1)
            }
            32 -> {
                return arr32(this, p1)
            }
            33 -> {
                return arr33(this, p1)
            }
            34 -> {
                return arr34(this, p1)
            }
            35 -> {
                return arr35(this, p1)
            }
            36 -> {
                return arr36(this, p1)
            }
            37 -> {
                return arr37(this, p1)
            }
            38 -> {
                return arr38(this, p1)
            }
            39 -> {
                return arr39(this, p1)
            }
            40 -> {
                return arr40(this, p1)
            }
            41 -> {
                return arr41(this, p1)
            }
            42 -> {
                return arr42(this, p1)
            }
            43 -> {
                return arr43(this, p1)
            }
            44 -> {
                return arr44(this, p1)
            }
            45 -> {
                return arr45(this, p1)
            }
            46 -> {
                return arr46(this, p1)
            }
            47 -> {
                return arr47(this, p1)
            }
            48 -> {
                return arr48(this, p1)
            }
            49 -> {
                return arr49(this, p1)
            }
            50 -> {
                return arr50(this, p1)
            }
            51 -> {
                return arr51(this, p1)
            }
            52 -> {
                return arr52(this, p1)
            }
            53 -> {
                return arr53(this, p1)
            }
            54 -> {
                return arr54(this, p1)
            }
            55 -> {
                return arr55(this, p1)
            }
            56 -> {
                return arr56(this, p1)
            }
            57 -> {
                return arr57(this, p1)
            }
            58 -> {
                return arr58(this, p1)
            }
            59 -> {
                return arr59(this, p1)
            }
            60 -> {
                return arr60(this, p1)
            }
            61 -> {
                return arr61(this, p1)
            }
            62 -> {
                return arr62(this, p1)
            }
            63 -> {
                return arr63(this, p1)
            }
            64 -> {
                return arr64(this, p1)
            }
            65 -> {
                return arr65(this, p1)
            }
            66 -> {
                return arr66(this, p1)
            }
            67 -> {
                return arr67(this, p1)
            }
            68 -> {
                return arr68(this, p1)
            }
            69 -> {
                return arr69(this, p1)
            }
            70 -> {
                return arr70(this, p1)
            }
            71 -> {
                return arr71(this, p1)
            }
            72 -> {
                return arr72(this, p1)
            }
            73 -> {
                return arr73(this, p1)
            }
            74 -> {
                return arr74(this, p1)
            }
            75 -> {
                return arr75(this, p1)
            }
            76 -> {
                return arr76(this, p1)
            }
            77 -> {
                return arr77(this, p1)
            }
            78 -> {
                return arr78(this, p1)
            }
            79 -> {
                return arr79(this, p1)
            }
            80 -> {
                return arr80(this, p1)
            }
            81 -> {
                return arr81(this, p1)
            }
            82 -> {
                return arr82(this, p1)
            }
            83 -> {
                return arr83(this, p1)
            }
            84 -> {
                return arr84(this, p1)
            }
            85 -> {
                return arr85(this, p1)
            }
            86 -> {
                return arr86(this, p1)
            }
            87 -> {
                return arr87(this, p1)
            }
            88 -> {
                return arr88(this, p1)
            }
            89 -> {
                return arr89(this, p1)
            }
            90 -> {
                return arr90(this, p1)
            }
            91 -> {
                return arr91(this, p1)
            }
            92 -> {
                return arr92(this, p1)
            }
            93 -> {
                return arr93(this, p1)
            }
            94 -> {
                return arr94(this, p1)
            }
            95 -> {
                return arr95(this, p1)
            }
            96 -> {
                return arr96(this, p1)
            }
            97 -> {
                return arr97(this, p1)
            }
            98 -> {
                return arr98(this, p1)
            }
            99 -> {
                return arr99(this, p1)
            }
            100 -> {
                return arr100(this, p1)
            }
            101 -> {
                return arr101(this, p1)
            }
            102 -> {
                return arr102(this, p1)
            }
            103 -> {
                return arr103(this, p1)
            }
            104 -> {
                return arr104(this, p1)
            }
            105 -> {
                return arr105(this, p1)
            }
            106 -> {
                return arr106(this, p1)
            }
            107 -> {
                return arr107(this, p1)
            }
            108 -> {
                return arr108(this, p1)
            }
            109 -> {
                return arr109(this, p1)
            }
            110 -> {
                return arr110(this, p1)
            }
            111 -> {
                return arr111(this, p1)
            }
            112 -> {
                return arr112(this, p1)
            }
            113 -> {
                return arr113(this, p1)
            }
            114 -> {
                return arr114(this, p1)
            }
            115 -> {
                return arr115(this, p1)
            }
            116 -> {
                return arr116(this, p1)
            }
            117 -> {
                return arr117(this, p1)
            }
            118 -> {
                return arr118(this, p1)
            }
            119 -> {
                return arr119(this, p1)
            }
            120 -> {
                return arr120(this, p1)
            }
            121 -> {
                return arr121(this, p1)
            }
            122 -> {
                return arr122(this, p1)
            }
            123 -> {
                return arr123(this, p1)
            }
            124 -> {
                return arr124(this, p1)
            }
            125 -> {
                return arr125(this, p1)
            }
            126 -> {
                return arr126(this, p1)
            }
            127 -> {
                return arr127(this, p1)
            }
            128 -> {
                return arr128(this, p1)
            }
            129 -> {
                return arr129(this, p1)
            }
            130 -> {
                return arr130(this, p1)
            }
            131 -> {
                return arr131(this, p1)
            }
            132 -> {
                return arr132(this, p1)
            }
            133 -> {
                return arr133(this, p1)
            }
            134 -> {
                return arr134(this, p1)
            }
            135 -> {
                return arr135(this, p1)
            }
            136 -> {
                return arr136(this, p1)
            }
            137 -> {
                return arr137(this, p1)
            }
            138 -> {
                return arr138(this, p1)
            }
            139 -> {
                return arr139(this, p1)
            }
            140 -> {
                return arr140(this, p1)
            }
            141 -> {
                return arr141(this, p1)
            }
            142 -> {
                return arr142(this, p1)
            }
            143 -> {
                return arr143(this, p1)
            }
            144 -> {
                return arr144(this, p1)
            }
            145 -> {
                return arr145(this, p1)
            }
            146 -> {
                return arr146(this, p1)
            }
            147 -> {
                return arr147(this, p1)
            }
            148 -> {
                return arr148(this, p1)
            }
            149 -> {
                return arr149(this, p1)
            }
            150 -> {
                return arr150(this, p1)
            }
            151 -> {
                return arr151(this, p1)
            }
            152 -> {
                return arr152(this, p1)
            }
            153 -> {
                return arr153(this, p1)
            }
            154 -> {
                return arr154(this, p1)
            }
            155 -> {
                return arr155(this, p1)
            }
            156 -> {
                return arr156(this, p1)
            }
            157 -> {
                return arr157(this, p1)
            }
            158 -> {
                return arr158(this, p1)
            }
            159 -> {
                return arr159(this, p1)
            }
            160 -> {
                return arr160(this, p1)
            }
            161 -> {
                return arr161(this, p1)
            }
            162 -> {
                return arr162(this, p1)
            }
            163 -> {
                return arr163(this, p1)
            }
            164 -> {
                return arr164(this, p1)
            }
            165 -> {
                return arr165(this, p1)
            }
            166 -> {
                return arr166(this, p1)
            }
            167 -> {
                return arr167(this, p1)
            }
            168 -> {
                return arr168(this, p1)
            }
            169 -> {
                return arr169(this, p1)
            }
            170 -> {
                return arr170(this, p1)
            }
            171 -> {
                return arr171(this, p1)
            }
            172 -> {
                return arr172(this, p1)
            }
            173 -> {
                return arr173(this, p1)
            }
            174 -> {
                return arr174(this, p1)
            }
            175 -> {
                return arr175(this, p1)
            }
            176 -> {
                return arr176(this, p1)
            }
            177 -> {
                return arr177(this, p1)
            }
            178 -> {
                return arr178(this, p1)
            }
            179 -> {
                return arr179(this, p1)
            }
            180 -> {
                return arr180(this, p1)
            }
            181 -> {
                return arr181(this, p1)
            }
            182 -> {
                return arr182(this, p1)
            }
            183 -> {
                return arr183(this, p1)
            }
            184 -> {
                return arr184(this, p1)
            }
            185 -> {
                return arr185(this, p1)
            }
            186 -> {
                return arr186(this, p1)
            }
            187 -> {
                return arr187(this, p1)
            }
            188 -> {
                return arr188(this, p1)
            }
            189 -> {
                return arr189(this, p1)
            }
            190 -> {
                return arr190(this, p1)
            }
            191 -> {
                return arr191(this, p1)
            }
            192 -> {
                return arr192(this, p1)
            }
            193 -> {
                return arr193(this, p1)
            }
            194 -> {
                return arr194(this, p1)
            }
            195 -> {
                return arr195(this, p1)
            }
            196 -> {
                return arr196(this, p1)
            }
            197 -> {
                return arr197(this, p1)
            }
            198 -> {
                return arr198(this, p1)
            }
            199 -> {
                return arr199(this, p1)
            }
            200 -> {
                return arr200(this, p1)
            }
            201 -> {
                return arr201(this, p1)
            }
            202 -> {
                return arr202(this, p1)
            }
            203 -> {
                return arr203(this, p1)
            }
            204 -> {
                return arr204(this, p1)
            }
            205 -> {
                return arr205(this, p1)
            }
            206 -> {
                return arr206(this, p1)
            }
            207 -> {
                return arr207(this, p1)
            }
            208 -> {
                return arr208(this, p1)
            }
            209 -> {
                return arr209(this, p1)
            }
            210 -> {
                return arr210(this, p1)
            }
            211 -> {
                return arr211(this, p1)
            }
            212 -> {
                return arr212(this, p1)
            }
            213 -> {
                return arr213(this, p1)
            }
            214 -> {
                return arr214(this, p1)
            }
            215 -> {
                return arr215(this, p1)
            }
            216 -> {
                return arr216(this, p1)
            }
            217 -> {
                return arr217(this, p1)
            }
            218 -> {
                return arr218(this, p1)
            }
            219 -> {
                return arr219(this, p1)
            }
            220 -> {
                return arr220(this, p1)
            }
            221 -> {
                return arr221(this, p1)
            }
            222 -> {
                return arr222(this, p1)
            }
            223 -> {
                return arr223(this, p1)
            }
            224 -> {
                return arr224(this, p1)
            }
            225 -> {
                return arr225(this, p1)
            }
            226 -> {
                return arr226(this, p1)
            }
            227 -> {
                return arr227(this, p1)
            }
            228 -> {
                return arr228(this, p1)
            }
            229 -> {
                return arr229(this, p1)
            }
            230 -> {
                return arr230(this, p1)
            }
        }
        // Reached only when index lies outside 0..230, because every value in that range has a
        // branch. Such an instance returns null instead of throwing.
        return null
    }

    companion object {

        /**
         * Holds one slot per index 0..230, matching the 231 branches of invoke. Slots start null,
         * and getArr writes a slot only with compareAndSet from null, so getArr never replaces a
         * filled slot.
         */
        @JvmField
        val cache: AtomicReferenceArray<IndexedLambda?> = AtomicReferenceArray(231)

        /**
         * Declared to return Nothing so the catch blocks in arr171, arr172 and arr205 can use it
         * as an expression of any type. It throws the caught throwable unchanged, without wrapping
         * it.
         */
        private fun rethrow(error: Throwable): Nothing {
            throw error
        }

        /**
         * Maps a TextEntry to its text and turns a null text into an empty string, so the result
         * is never null. Any other argument type, or null, fails the cast.
         */
        @JvmStatic
        fun arr0(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as TextEntry).getText() ?: ""
        }

        /**
         * Same mapping as arr0, kept at a separate index.
         */
        @JvmStatic
        fun arr1(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as TextEntry).getText() ?: ""
        }

        /**
         * Appends the placeholder suffix to the given text, so "age" yields "age = ?". The builder
         * is borrowed from StringBuilderCache.get and passed to release, whose result is returned.
         * A null string is appended by StringBuilder as the four letters null.
         */
        @JvmStatic
        fun arr2(`this`: IndexedLambda, p1: Any?): Any? {
            val s = p1 as String?
            return StringBuilderCache.release(StringBuilderCache.get().append(s).append(" = ?"))
        }

        /**
         * Returns the same separator for every non-null element and ignores the element's value. A
         * null element throws from the non-null assertion.
         */
        @JvmStatic
        fun arr3(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return ", "
        }

        /**
         * Fans out an immersive-watch signal. Only an Int argument triggers it, and the Int's
         * value is not passed on. Any other non-null type returns Unit without effect, and null
         * throws.
         */
        @JvmStatic
        fun arr4(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            if (p1 is Int) {
                // Walks the listeners through AppUtils.safeIterator and casts each element to
                // PlayerImmersiveWatchListener. An element of another type throws mid-loop, after
                // the earlier listeners have already been called.
                for (listener in AppUtils.safeIterator(DaspPlayerListeners.immersiveWatchListeners)) {
                    (listener as DaspPlayerListeners.PlayerImmersiveWatchListener).onImmersiveWatch()
                }
            }
            return Unit
        }

        /**
         * Logs a dpf control string and forwards it to every registered PlayerDpfControlListener.
         * Non-String arguments are ignored, and null throws.
         */
        @JvmStatic
        fun arr5(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            if (p1 is String) {
                val str = p1
                // The log is written before any listener runs, so it appears even when no listener
                // is registered. For example, "ab" logs "notifyDpfControl: ab".
                PlayerLogger.log("DaspPlayerListeners", StringBuilderCache.release(StringBuilderCache.get().append("notifyDpfControl: ").append(str)))
                for (listener in AppUtils.safeIterator(DaspPlayerListeners.dpfControlListeners)) {
                    (listener as DaspPlayerListeners.PlayerDpfControlListener).onDpfControl(str)
                }
            }
            return Unit
        }

        /**
         * Factory for a per-page ability: builds a NearbyPageAbility6 for the given
         * NearbyPageType. Every call constructs a new instance, and nothing here caches it.
         */
        @JvmStatic
        fun arr6(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility6(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr7(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility7(p1 as NearbyPageType)
        }

        /**
         * Ignores the argument beyond a null check and returns a fresh NearbyDefaultState each
         * time, so two results never share identity.
         */
        @JvmStatic
        fun arr8(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return NearbyDefaultState()
        }

        /**
         * New NearbyPageAbility9 for the page type. A null or non-NearbyPageType argument fails
         * the cast.
         */
        @JvmStatic
        fun arr9(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility9(p1 as NearbyPageType)
        }

        /**
         * Constant false for any non-null argument. Null throws from the assertion.
         */
        @JvmStatic
        fun arr10(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return false
        }

        /**
         * Forwards the attach event to a BaseViewHolder. arr12 forwards the matching detach event.
         */
        @JvmStatic
        fun arr11(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as BaseViewHolder).onViewAttached()
            return Unit
        }

        @JvmStatic
        fun arr12(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as BaseViewHolder).onViewDetached()
            return Unit
        }

        /**
         * Builds a NewNearbyUndertakeManager bound to the given page type, one new instance per
         * call.
         */
        @JvmStatic
        fun arr13(`this`: IndexedLambda, p1: Any?): Any? {
            return NewNearbyUndertakeManager(p1 as NearbyPageType)
        }

        /**
         * Builds the NearbyPageConfig imported at the top, which is a different class from the one
         * built by arr35.
         */
        @JvmStatic
        fun arr14(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageConfig(p1 as NearbyPageType)
        }

        /**
         * Stamps the feed timing record's start with the current wall-clock millis. It must run
         * before arr16, because arr16 measures from this stamp.
         */
        @JvmStatic
        fun arr15(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as FeedTimingRecord).setStartTime(System.currentTimeMillis())
            return Unit
        }

        /**
         * Computes elapsed time through FeedTimingUtils.duration from the stored start and the
         * current millis. For a start of 1000 and a current time of 1350, the call receives (1000,
         * 1350).
         */
        @JvmStatic
        fun arr16(`this`: IndexedLambda, p1: Any?): Any? {
            val record = p1 as FeedTimingRecord
            record.setDuration(FeedTimingUtils.duration(record.getStartTime(), System.currentTimeMillis()))
            return Unit
        }

        /**
         * True only for DIAMOND events. arr18 is the FEEDS counterpart, and an event of any other
         * type matches neither.
         */
        @JvmStatic
        fun arr17(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as EntranceEvent).type == EntranceEventType.DIAMOND
        }

        @JvmStatic
        fun arr18(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as EntranceEvent).type == EntranceEventType.FEEDS
        }

        /**
         * Puts the literal on the left of ==, so a null tag type yields false rather than an
         * exception. The other tag-type predicates here work the same way.
         */
        @JvmStatic
        fun arr19(`this`: IndexedLambda, p1: Any?): Any? {
            return "text" == (p1 as TagDesc).getTagType()
        }

        /**
         * Creates a bubble text tag view from the given Context. A non-Context argument fails the
         * cast.
         */
        @JvmStatic
        fun arr20(`this`: IndexedLambda, p1: Any?): Any? {
            return LifeMallTopToolsBubbleTextTagView(p1 as Context)
        }

        /**
         * True only for the count_down tag type, matched exactly and case-sensitively.
         */
        @JvmStatic
        fun arr21(`this`: IndexedLambda, p1: Any?): Any? {
            return "count_down" == (p1 as TagDesc).getTagType()
        }

        /**
         * Builds the count-down bubble tag view for the given Context.
         */
        @JvmStatic
        fun arr22(`this`: IndexedLambda, p1: Any?): Any? {
            return LifeMallTopToolsBubbleCountDownTagView(p1 as Context)
        }

        /**
         * New click record manager for the page type. arr24 builds the show record manager the
         * same way.
         */
        @JvmStatic
        fun arr23(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyClickRecordMgr(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr24(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyShowRecordMgr(p1 as NearbyPageType)
        }

        /**
         * No-op that only asserts the argument is non-null and returns Unit.
         */
        @JvmStatic
        fun arr25(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * Passes any non-null argument to NearbyObjectHandler.handle and returns Unit whatever
         * handle does. Null throws before the call.
         */
        @JvmStatic
        fun arr26(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            NearbyObjectHandler.handle(p1)
            return Unit
        }

        @JvmStatic
        fun arr27(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * New NearbyUndertakePerfOptManager for the page type.
         */
        @JvmStatic
        fun arr28(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyUndertakePerfOptManager(p1 as NearbyPageType)
        }

        /**
         * New CommonResourceAbility for the page type.
         */
        @JvmStatic
        fun arr29(`this`: IndexedLambda, p1: Any?): Any? {
            return CommonResourceAbility(p1 as NearbyPageType)
        }

        /**
         * True only when the tag type equals image exactly.
         */
        @JvmStatic
        fun arr30(`this`: IndexedLambda, p1: Any?): Any? {
            return "image" == (p1 as TagDesc).getTagType()
        }

        /**
         * Uses the three-argument view constructor with no AttributeSet and a zero default style
         * attribute.
         */
        @JvmStatic
        fun arr31(`this`: IndexedLambda, p1: Any?): Any? {
            return LifeMallTopToolsPanelImageTagView(p1 as Context, null as AttributeSet?, 0)
        }

        /**
         * Same text tag-type test as arr19, kept at its own index.
         */
        @JvmStatic
        fun arr32(`this`: IndexedLambda, p1: Any?): Any? {
            return "text" == (p1 as TagDesc).getTagType()
        }

        /**
         * Panel text tag view built from the Context.
         */
        @JvmStatic
        fun arr33(`this`: IndexedLambda, p1: Any?): Any? {
            return LifeMallTopToolsPanelTextTagView(p1 as Context)
        }

        /**
         * New GrouponUndertakeManager for the page type.
         */
        @JvmStatic
        fun arr34(`this`: IndexedLambda, p1: Any?): Any? {
            return GrouponUndertakeManager(p1 as NearbyPageType)
        }

        /**
         * Builds the NearbyPageConfig from the groupon.container.api package. Despite the shared
         * simple name, it is a different class from the one imported for arr14.
         */
        @JvmStatic
        fun arr35(`this`: IndexedLambda, p1: Any?): Any? {
            return com.bytedance.locallife.groupon.container.api.NearbyPageConfig(p1 as NearbyPageType)
        }

        /**
         * New NearbyPageAbility36 for the page type.
         */
        @JvmStatic
        fun arr36(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility36(p1 as NearbyPageType)
        }

        /**
         * arr37 to arr40 are identical no-ops: each asserts a non-null argument and returns Unit.
         */
        @JvmStatic
        fun arr37(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr38(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr39(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr40(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * New NearbyPageAbility41 for the page type.
         */
        @JvmStatic
        fun arr41(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility41(p1 as NearbyPageType)
        }

        /**
         * Predicate on EntranceItem type DIAMOND. It mirrors arr17, which tests an EntranceEvent
         * rather than an EntranceItem.
         */
        @JvmStatic
        fun arr42(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as EntranceItem).type == EntranceItemType.DIAMOND
        }

        /**
         * FEEDS counterpart of arr42.
         */
        @JvmStatic
        fun arr43(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as EntranceItem).type == EntranceItemType.FEEDS
        }

        /**
         * Key selector for a BaseViewModel. A null item key becomes the four-letter text null, so
         * every model without a key shares that value, and so does any model whose key really is
         * that text.
         */
        @JvmStatic
        fun arr44(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        /**
         * Same key selector as arr44. arr46 to arr49, arr58, arr169, arr170 and arr188 to arr191
         * repeat it as well.
         */
        @JvmStatic
        fun arr45(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr46(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr47(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr48(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr49(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        /**
         * No-op that returns Unit after a non-null assertion.
         */
        @JvmStatic
        fun arr50(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * Switches rendering to NORMAL painting. arr52 sets PRE_PAINTING instead, and whichever
         * runs last on the same RenderOptions wins.
         */
        @JvmStatic
        fun arr51(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as RenderOptions).paintingMode = PaintingMode.NORMAL
            return Unit
        }

        @JvmStatic
        fun arr52(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as RenderOptions).paintingMode = PaintingMode.PRE_PAINTING
            return Unit
        }

        /**
         * Extracts the value from a ValueEntry without conversion.
         */
        @JvmStatic
        fun arr53(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as ValueEntry).value
        }

        /**
         * Text tag-type predicate. The next index, arr55, builds a footer text tag view.
         */
        @JvmStatic
        fun arr54(`this`: IndexedLambda, p1: Any?): Any? {
            return "text" == (p1 as TagDesc).getTagType()
        }

        @JvmStatic
        fun arr55(`this`: IndexedLambda, p1: Any?): Any? {
            return GuesslikeFeedFooterTagTextView(p1 as Context)
        }

        /**
         * Image tag-type predicate. arr57 builds the footer image view with the three-argument
         * constructor, null attributes and zero style.
         */
        @JvmStatic
        fun arr56(`this`: IndexedLambda, p1: Any?): Any? {
            return "image" == (p1 as TagDesc).getTagType()
        }

        @JvmStatic
        fun arr57(`this`: IndexedLambda, p1: Any?): Any? {
            return GuesslikeFeedFooterTagImageView(p1 as Context, null as AttributeSet?, 0)
        }

        @JvmStatic
        fun arr58(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        /**
         * New NearbyPageAbility59 for the page type.
         */
        @JvmStatic
        fun arr59(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility59(p1 as NearbyPageType)
        }

        /**
         * New NearbyFeedDurationMgr bound to the page type.
         */
        @JvmStatic
        fun arr60(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyFeedDurationMgr(p1 as NearbyPageType)
        }

        /**
         * Overwrites the global SceneNameHolder.value with the given name, so the last writer
         * wins. A null argument fails the cast before anything is stored.
         */
        @JvmStatic
        fun arr61(`this`: IndexedLambda, p1: Any?): Any? {
            SceneNameHolder.value = p1 as String
            return Unit
        }

        /**
         * arr62 to arr71 each forward one lifecycle callback to an ILiveRoomController. arr93 to
         * arr100 repeat the same set under other indices.
         */
        @JvmStatic
        fun arr62(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onActivityCreated()
            return Unit
        }

        @JvmStatic
        fun arr63(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onCreate()
            return Unit
        }

        @JvmStatic
        fun arr64(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onDestroy()
            return Unit
        }

        @JvmStatic
        fun arr65(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onEnterRoomPrepared()
            return Unit
        }

        @JvmStatic
        fun arr66(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onExitRoom()
            return Unit
        }

        /**
         * Pause and resume (arr67, arr68) need the argument to be an ILiveMergeRoomController, not
         * just an ILiveRoomController, or the cast fails.
         */
        @JvmStatic
        fun arr67(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveMergeRoomController).onPause()
            return Unit
        }

        @JvmStatic
        fun arr68(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveMergeRoomController).onResume()
            return Unit
        }

        @JvmStatic
        fun arr69(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onStart()
            return Unit
        }

        @JvmStatic
        fun arr70(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onStop()
            return Unit
        }

        @JvmStatic
        fun arr71(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onWidgetLoadFinished()
            return Unit
        }

        /**
         * Falls back to a dash when the class has no canonical name, which Java reports for
         * anonymous and local classes. A null argument throws.
         */
        @JvmStatic
        fun arr72(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.javaClass.canonicalName ?: "-"
        }

        /**
         * Forces the rendering thread strategy to ALL_ON_UI by passing its id to the CubeConfig's
         * load config.
         */
        @JvmStatic
        fun arr73(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as CubeConfig).getLoadConfig().setThreadStrategy(ThreadStrategyForRendering.ALL_ON_UI.id())
            return Unit
        }

        /**
         * Replaces the init data with a new one-entry mutable map under the key rawData.
         */
        @JvmStatic
        fun arr74(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as com.bytedance.locallife.cube.api.config.LynxLoadConfig).setInitData(mutableMapOf("rawData" to ""))
            return Unit
        }

        /**
         * Chooses a group name. The setting comes from the supplier at index 496 of
         * IndexedSupplierLambda and must be a PoiLynxGroupSetting, or the cast fails.
         */
        @JvmStatic
        fun arr75(`this`: IndexedLambda, p1: Any?): Any? {
            val config = p1 as LynxInitConfig
            val recordMap = NearbyServiceHub.recordMap
            val z = (IndexedSupplierLambda.getArr(496).invoke() as PoiLynxGroupSetting).isEnabled()
            // When enabled, the group is poi_all_default_lynx_group with sharing on. When
            // disabled, it is poi_detail_lynx_group with sharing off. The name and the share flag
            // always change together.
            config.setGroupName(if (z) "poi_all_default_lynx_group" else "poi_detail_lynx_group")
            config.setShareGroup(z)
            return Unit
        }

        /**
         * Turns on both caching and async loading, and arr79 does the same. This LynxLoadConfig is
         * the cube.api.config class, not the imported one that arr158 uses.
         */
        @JvmStatic
        fun arr76(`this`: IndexedLambda, p1: Any?): Any? {
            val config = p1 as com.bytedance.locallife.cube.api.config.LynxLoadConfig
            config.setCacheEnabled(true)
            config.setAsyncEnabled(true)
            return Unit
        }

        /**
         * Installs the loader returned by LynxResourceLoaders.create on the init config. arr78 is
         * identical.
         */
        @JvmStatic
        fun arr77(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as LynxInitConfig).setResourceLoader(LynxResourceLoaders.create())
            return Unit
        }

        @JvmStatic
        fun arr78(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as LynxInitConfig).setResourceLoader(LynxResourceLoaders.create())
            return Unit
        }

        @JvmStatic
        fun arr79(`this`: IndexedLambda, p1: Any?): Any? {
            val config = p1 as com.bytedance.locallife.cube.api.config.LynxLoadConfig
            config.setCacheEnabled(true)
            config.setAsyncEnabled(true)
            return Unit
        }

        /**
         * Predicate over map entries whose values must be PoiCardSizeChangeRecord. It is true when
         * the latest change carries no size, and a value of another type fails the cast.
         */
        @JvmStatic
        fun arr80(`this`: IndexedLambda, p1: Any?): Any? {
            val entry = p1 as Map.Entry<*, *>
            return (entry.value as PoiCardSizeChangeRecord).getLatestChange().getSize() == null
        }

        /**
         * Converts any Number to a Long before formatting, so fractions are dropped toward zero:
         * 3.9 yields "3" and -3.9 yields "-3".
         */
        @JvmStatic
        fun arr81(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as Number).toLong().toString()
        }

        /**
         * Checks that the argument is a Boolean, throwing otherwise, and discards it.
         */
        @JvmStatic
        fun arr82(`this`: IndexedLambda, p1: Any?): Any? {
            p1 as Boolean
            return Unit
        }

        /**
         * True when the element type is exactly tempo or lynx. Matching is case-sensitive, and a
         * null type gives false.
         */
        @JvmStatic
        fun arr83(`this`: IndexedLambda, p1: Any?): Any? {
            val element = p1 as AbsElement
            return listOf("tempo", "lynx").contains(element.type)
        }

        /**
         * New NearbyPageAbility84. arr85 does the same for NearbyPageAbility85.
         */
        @JvmStatic
        fun arr84(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility84(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr85(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility85(p1 as NearbyPageType)
        }

        /**
         * Reads the type of an AnchorPublishStruct. arr214 does the same.
         */
        @JvmStatic
        fun arr86(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as AnchorPublishStruct).type
        }

        /**
         * Delegates to AnchorStructMapper.map. arr88 and arr159 are identical.
         */
        @JvmStatic
        fun arr87(`this`: IndexedLambda, p1: Any?): Any? {
            return AnchorStructMapper.map(p1 as AnchorPublishStruct)
        }

        @JvmStatic
        fun arr88(`this`: IndexedLambda, p1: Any?): Any? {
            return AnchorStructMapper.map(p1 as AnchorPublishStruct)
        }

        /**
         * Returns true only when all four hold: LoginGuideSettings is enabled, the user is logged
         * in, the current user id is non-empty, and the Keva store holds true under that id. Every
         * other path returns false.
         */
        @JvmStatic
        fun arr89(`this`: IndexedLambda, p1: Any?): Any? {
            var z = false
            p1!!
            val keva: Keva = GuideStore.keva
            // The setting is checked first, so when it is off the login state and user id are
            // never read.
            if (LoginGuideSettings.isEnabled() && AccountProxyService.userService().isLogin) {
                val curUserId = AccountProxyService.userService().curUserId
                val s = ""
                // A null or empty user id stops the check here with false.
                if (!TextUtils.isEmpty(curUserId ?: "")) {
                    val keva1: Keva = GuideStore.keva
                    val curUserId1 = AccountProxyService.userService().curUserId
                    // The lookup defaults to false, so a user with no stored entry reads as false.
                    if (keva1.getBoolean(curUserId1 ?: s, false)) {
                        z = true
                    }
                }
            }
            return z
        }

        @JvmStatic
        fun arr90(`this`: IndexedLambda, p1: Any?): Any? {
            // Unregisters an observer by equality. The list is treated as ArrayList<Any?>, so
            // remove(Object) runs even for an Int argument and never removes by position. Only the
            // first equal entry is removed, and a missing observer is ignored.
            p1!!
            (ObserverRegistry.observers as ArrayList<Any?>).remove(p1)
            return Unit
        }

        /**
         * Page timing counterpart of arr15: stamps the start with the current millis.
         */
        @JvmStatic
        fun arr91(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as PageTimingRecord).setStartTime(System.currentTimeMillis())
            return Unit
        }

        /**
         * Computes elapsed time through PageTimingUtils.duration(start, now) and must run after
         * arr91. For example, a start of 200 and a current time of 260 are passed as (200, 260).
         */
        @JvmStatic
        fun arr92(`this`: IndexedLambda, p1: Any?): Any? {
            val record = p1 as PageTimingRecord
            record.setDuration(PageTimingUtils.duration(record.getStartTime(), System.currentTimeMillis()))
            return Unit
        }

        /**
         * Same lifecycle forwarding as arr62, under another index.
         */
        @JvmStatic
        fun arr93(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onActivityCreated()
            return Unit
        }

        @JvmStatic
        fun arr94(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onCreate()
            return Unit
        }

        @JvmStatic
        fun arr95(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onDestroy()
            return Unit
        }

        @JvmStatic
        fun arr96(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onEnterRoomPrepared()
            return Unit
        }

        @JvmStatic
        fun arr97(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onExitRoom()
            return Unit
        }

        @JvmStatic
        fun arr98(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onStart()
            return Unit
        }

        @JvmStatic
        fun arr99(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onStop()
            return Unit
        }

        @JvmStatic
        fun arr100(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as ILiveRoomController).onWidgetLoadFinished()
            return Unit
        }

        /**
         * Returns Class.toString, which prefixes the kind: a String argument gives "class
         * java.lang.String". Null throws.
         */
        @JvmStatic
        fun arr101(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.javaClass.toString()
        }

        /**
         * Demand fan-out for Int arguments: each PlayerDemandListener receives
         * DemandSource.Default and the value, so 3 reaches every listener as (Default, 3). Other
         * types are ignored, and null throws.
         */
        @JvmStatic
        fun arr102(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            if (p1 is Int) {
                val source = DemandSource.Default
                val i = p1.toInt()
                for (listener in AppUtils.safeIterator(DaspPlayerListeners.demandListeners)) {
                    (listener as DaspPlayerListeners.PlayerDemandListener).onPlayerDemand(source, i)
                }
            }
            return Unit
        }

        /**
         * Same Int filter as arr102, but it hands the value to
         * DaspPlayerListeners.notifyPlayerDemand instead of looping here.
         */
        @JvmStatic
        fun arr103(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            if (p1 is Int) {
                DaspPlayerListeners.notifyPlayerDemand(DemandSource.Default, p1.toInt())
            }
            return Unit
        }

        /**
         * Uses the nullable toString, so a null argument yields the text null rather than
         * throwing. arr227 behaves the same, unlike arr118 to arr123, which assert non-null first.
         */
        @JvmStatic
        fun arr104(`this`: IndexedLambda, p1: Any?): Any? {
            return p1.toString()
        }

        /**
         * True when the local path contains local_videos, compared case-sensitively. A null path
         * counts as empty and gives false.
         */
        @JvmStatic
        fun arr105(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as LocalMediaItem).localPath ?: "").contains("local_videos", false)
        }

        /**
         * Extracts the URL key from a VideoUrlModel.
         */
        @JvmStatic
        fun arr106(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as VideoUrlModel).getUrlKey()
        }

        /**
         * Negates the priority, so as an ascending sort key higher priorities come first.
         * Priorities 1, 5 and 3 give keys -1, -5 and -3, which sort as 5, 3, 1.
         */
        @JvmStatic
        fun arr107(`this`: IndexedLambda, p1: Any?): Any? {
            return -(p1 as PriorityEntry).priority()
        }

        /**
         * Returns the key of a PriorityEntry unchanged.
         */
        @JvmStatic
        fun arr108(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as PriorityEntry).getKey()
        }

        /**
         * New NearbyPageAbility109. arr110 builds NearbyPageAbility110 the same way.
         */
        @JvmStatic
        fun arr109(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility109(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr110(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility110(p1 as NearbyPageType)
        }

        /**
         * arr111 and arr112 are no-ops after a non-null assertion.
         */
        @JvmStatic
        fun arr111(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr112(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * New NearbyPageAbility113 for the page type.
         */
        @JvmStatic
        fun arr113(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility113(p1 as NearbyPageType)
        }

        /**
         * Reads card_index from the node's extras. A null node, missing extras, a missing key or a
         * non-numeric value such as a string all give null.
         */
        @JvmStatic
        fun arr114(`this`: IndexedLambda, p1: Any?): Any? {
            val node = p1 as GuessLikeNode?
            val value = node?.getExtra()?.get("card_index")
            // Any Number is accepted and truncated, so a Double 2.7 gives 2.
            return if (value is Number) value.toInt() else null
        }

        /**
         * New NearbyCityHolder for the page type. arr139 and arr140 reach existing holders through
         * NearbyCityHolder.store and NearbyCityHolders instead.
         */
        @JvmStatic
        fun arr115(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyCityHolder(p1 as NearbyPageType)
        }

        /**
         * Stamps the page timing record's end time with the current millis. It is separate from
         * the duration that arr92 writes.
         */
        @JvmStatic
        fun arr116(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as PageTimingRecord).setEndTime(System.currentTimeMillis())
            return Unit
        }

        /**
         * Flattens one rich-text part: a plain part gives its text, a hashtag part gives only "#",
         * and any other part gives empty text. Joined, [plain "hi ", hashtag, plain "x"] reads "hi
         * #x".
         */
        @JvmStatic
        fun arr117(`this`: IndexedLambda, p1: Any?): Any? {
            val part = p1 as RichTextPart
            return when (part) {
                is PlainTextPart -> part.text
                is HashtagPart -> "#"
                else -> ""
            }
        }

        /**
         * arr118 to arr123 share one body: the argument's non-null toString, which throws on null.
         */
        @JvmStatic
        fun arr118(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        @JvmStatic
        fun arr119(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        @JvmStatic
        fun arr120(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        @JvmStatic
        fun arr121(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        @JvmStatic
        fun arr122(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        @JvmStatic
        fun arr123(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        /**
         * arr124 to arr129 each build a new ability with the matching number for the page type.
         */
        @JvmStatic
        fun arr124(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility124(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr125(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility125(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr126(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility126(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr127(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility127(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr128(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility128(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr129(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility129(p1 as NearbyPageType)
        }

        /**
         * Constant true for any non-null argument. arr131 is the same.
         */
        @JvmStatic
        fun arr130(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return true
        }

        @JvmStatic
        fun arr131(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return true
        }

        /**
         * Converts a JSON time window from seconds to milliseconds. A null object yields null
         * rather than a range. A missing field, or one that cannot be read as a number, reads as 0
         * through optLong.
         */
        @JvmStatic
        fun arr132(`this`: IndexedLambda, p1: Any?): Any? {
            val json = p1 as JSONObject? ?: return null
            val optLong = json.optLong("start_time")
            val j = 1000L
            // Both ends are multiplied by 1000, so start_time 12 and end_time 30 give
            // TimeRange(12000, 30000). This is plain Long arithmetic, so values beyond
            // Long.MAX_VALUE / 1000 wrap around.
            val optLong2 = json.optLong("end_time") * j
            return TimeRange(optLong * j, optLong2)
        }

        /**
         * Size-limit test on a byte count. The limit in megabytes is read through the lazy
         * SizeLimitSettings.limitMb.
         */
        @JvmStatic
        fun arr133(`this`: IndexedLambda, p1: Any?): Any? {
            val longValue = (p1 as Number).toLong()
            val lazy: Lazy<*> = SizeLimitSettings.limitMb
            // A limit equal to DEFAULT disables the check and always gives false. Otherwise a
            // limit of 10 means 10 * 1024 * 1024 = 10485760 bytes, so 10485761 is over. The 1024L
            // operands keep the product in Long.
            return (lazy.value as Number).toInt() != SizeLimitSettings.DEFAULT && longValue > (lazy.value as Number).toInt() * 1024L * 1024L
        }

        /**
         * Returns the tag content, or empty text when the content is null.
         */
        @JvmStatic
        fun arr134(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as TagDesc).getContent() ?: ""
        }

        /**
         * True only when the state is an AnchorLoadedState that is neither an AnchorLoadingState
         * nor an AnchorIdleState. Null throws.
         */
        @JvmStatic
        fun arr135(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return (p1 !is AnchorLoadingState) && (p1 !is AnchorIdleState) && p1 is AnchorLoadedState
        }

        /**
         * Inverts the selected flag, so it matches states that are not selected.
         */
        @JvmStatic
        fun arr136(`this`: IndexedLambda, p1: Any?): Any? {
            return !(p1 as SelectionState).selected
        }

        @JvmStatic
        fun arr137(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility137(p1 as NearbyPageType)
        }

        /**
         * No-op non-null assertion that returns Unit.
         */
        @JvmStatic
        fun arr138(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * Publishes a locate result. It walks every NearbyCityHolder in the store, asserting each
         * is non-null, then stores the result on GrouponLocateLinkInfoVM.
         */
        @JvmStatic
        fun arr139(`this`: IndexedLambda, p1: Any?): Any? {
            val result = p1 as LocateResult
            for (holder in NearbyCityHolder.store.instances.values) {
                holder!!
            }
            // The store happens only after the walk, so a null holder in the store throws before
            // the result is stored.
            GrouponLocateLinkInfoVM.locateResult = result
            return Unit
        }

        /**
         * Applies a city refresh result to TAB_GROUP_BUY and PAGE_GROUP_BUY. If a page is already
         * created, the new city is only recorded as pending, alongside the current city for
         * comparison. If the page is not yet created, the city is written straight into the
         * service.
         */
        @JvmStatic
        fun arr140(`this`: IndexedLambda, p1: Any?): Any? {
            val result = p1 as CityRefreshResult
            val initialized = NearbyCityRefreshManager.initialized
            val cityService: NearbyCityService = NearbyServiceHub.cityService()
            val type = NearbyPageType.TAB_GROUP_BUY
            // The tab side is gated: it acts only when the service has no selected city for the
            // tab type, auto refresh is enabled, and the response carries a tab city.
            if (cityService.getSelectedCity(type) == null && NearbyCityRefreshManager.autoRefreshEnabled && result.tabCity != null) {
                val cityService1: NearbyCityService = NearbyServiceHub.cityService()
                val bean = result.tabCity
                if (bean != null) {
                    // The comparison baseline prefers the city cached by the manager and falls
                    // back to the service's current city.
                    var bean1: NearbyCities.CityBean? = NearbyCityRefreshManager.tabCurrentCity
                    if (bean1 == null) {
                        bean1 = cityService1.getCurrentCity(type)
                    }
                    StringBuilderCache.release(StringBuilderCache.get().append("resp = ").append(bean.currentPositionName)
                        .append(' ').append(bean.getCityCode()).append(", current = ")
                        .append(bean1?.currentPositionName).append(' ')
                        .append(bean1?.getCityCode()))
                    // Logs whether the tab page is created, under the tag
                    // NearbyCityRefreshManage1.
                    NearbyLogger.log("NearbyCityRefreshManage1",
                        StringBuilderCache.release(StringBuilderCache.get()
                            .append("\u5224\u65ad\u4e0b\u56e2\u8d2dTAB\u72b6\u6001\uff1aisNearbyCreate = ")
                            .append(NearbyPageState.isNearbyCreated(type))))
                    // For a created page, the new city is parked in tabPendingCity. The changed
                    // flag is raised only when a baseline exists and isDifferentCity reports a
                    // change, so a null baseline never raises it. The flag is never cleared here.
                    if (NearbyPageState.isNearbyCreated(type)) {
                        NearbyCityRefreshManager.tabPendingCity = bean
                        NearbyCityRefreshManager.tabCurrentCity = bean1
                        if (bean1 != null && NearbyCityRefreshManager.isDifferentCity(bean, bean1)) {
                            NearbyCityRefreshManager.tabCityChanged = true
                        }
                    } else {
                        // Page not created yet: the service's city is replaced immediately, with
                        // no pending state.
                        cityService1.updateCity(bean, type)
                    }
                }
            }
            // The page side has no selected-city or auto-refresh gate, so a non-null page city is
            // always applied.
            if (result.pageCity != null) {
                val cityService1: NearbyCityService = NearbyServiceHub.cityService()
                val bean = result.pageCity
                if (bean != null) {
                    var bean1: NearbyCities.CityBean? = NearbyCityRefreshManager.pageCurrentCity
                    if (bean1 == null) {
                        bean1 = cityService1.getCurrentCity(NearbyPageType.PAGE_GROUP_BUY)
                    }
                    val type1 = NearbyPageType.PAGE_GROUP_BUY
                    if (!NearbyPageState.isNearbyCreated(type1)) {
                        cityService1.updateCity(bean, type1)
                    } else {
                        NearbyCityRefreshManager.pagePendingCity = bean
                        NearbyCityRefreshManager.pageCurrentCity = bean1
                        // Unlike the tab side, which only raises tabCityChanged, a differing page
                        // city calls notifyCityChanged right away.
                        if (bean1 != null && NearbyCityRefreshManager.isDifferentCity(bean, bean1)) {
                            NearbyCityRefreshManager.notifyCityChanged(type1)
                        }
                    }
                }
            }
            val store: PageTypeStore<NearbyCityHolder> = NearbyCityHolder.store
            // Both holders receive their city even when the result's city is null, and even when
            // the branches above were skipped. A missing holder is passed over.
            val holder = NearbyCityHolders.get(type)
            holder?.updateCity(result.tabCity)
            val holder1 = NearbyCityHolders.get(NearbyPageType.PAGE_GROUP_BUY)
            holder1?.updateCity(result.pageCity)
            return Unit
        }

        /**
         * New NearbyPageAbility141 for the page type.
         */
        @JvmStatic
        fun arr141(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility141(p1 as NearbyPageType)
        }

        /**
         * True only for a NearbyC2CardData whose card type equals DiamondGuideTipCard's value.
         * Other non-null objects give false, and null throws.
         */
        @JvmStatic
        fun arr142(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return p1 is NearbyC2CardData && p1.getCardType() == NearbyCardType.DiamondGuideTipCard.value()
        }

        /**
         * New NearbyPageAbility143 for the page type.
         */
        @JvmStatic
        fun arr143(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility143(p1 as NearbyPageType)
        }

        /**
         * For exactly homepage_groupon, schedules GrouponDelayedContinuation on the UI thread
         * executor after a 1000 ms Task delay. Any other value, including null, does nothing. The
         * call returns at once without waiting for the delay.
         */
        @JvmStatic
        fun arr144(`this`: IndexedLambda, p1: Any?): Any? {
            if (p1 == "homepage_groupon") {
                Task.delay(1000L).continueWith(GrouponDelayedContinuation.INSTANCE, Task.UI_THREAD_EXECUTOR)
            }
            return Unit
        }

        /**
         * Returns the Aweme's aid passed through atLeastEmptyString.
         */
        @JvmStatic
        fun arr145(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as Aweme).aid.atLeastEmptyString()
        }

        /**
         * Only a true argument marks the guide as shown. False leaves the stored state untouched,
         * so this method never resets it. arr150 is identical.
         */
        @JvmStatic
        fun arr146(`this`: IndexedLambda, p1: Any?): Any? {
            if (p1 as Boolean) {
                GuideStore.setShown(true)
            }
            return Unit
        }

        /**
         * arr147 and arr148 are no-ops after a non-null assertion.
         */
        @JvmStatic
        fun arr147(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr148(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * New NearbyPageAbility149. arr151 builds NearbyPageAbility151 the same way.
         */
        @JvmStatic
        fun arr149(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility149(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr150(`this`: IndexedLambda, p1: Any?): Any? {
            if (p1 as Boolean) {
                GuideStore.setShown(true)
            }
            return Unit
        }

        @JvmStatic
        fun arr151(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility151(p1 as NearbyPageType)
        }

        /**
         * New StringKeyedAbility152 for the given string. arr153 builds StringKeyedAbility153 the
         * same way, and a null string fails the cast.
         */
        @JvmStatic
        fun arr152(`this`: IndexedLambda, p1: Any?): Any? {
            return StringKeyedAbility152(p1 as String)
        }

        @JvmStatic
        fun arr153(`this`: IndexedLambda, p1: Any?): Any? {
            return StringKeyedAbility153(p1 as String)
        }

        /**
         * Returns the constant separator " : " for any non-null element. arr155 returns a comma
         * instead.
         */
        @JvmStatic
        fun arr154(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return " : "
        }

        @JvmStatic
        fun arr155(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return ","
        }

        /**
         * Stamps the feed timing record's end time; it is the feed counterpart of arr116.
         */
        @JvmStatic
        fun arr156(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as FeedTimingRecord).setEndTime(System.currentTimeMillis())
            return Unit
        }

        /**
         * New NearbyPageAbility157 for the page type.
         */
        @JvmStatic
        fun arr157(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility157(p1 as NearbyPageType)
        }

        /**
         * Enables preload and pre-render on the imported LynxLoadConfig, not the cube.api.config
         * one that arr76 and arr79 use.
         */
        @JvmStatic
        fun arr158(`this`: IndexedLambda, p1: Any?): Any? {
            val config = p1 as LynxLoadConfig
            config.setPreloadEnabled(true)
            config.setPreRenderEnabled(true)
            return Unit
        }

        @JvmStatic
        fun arr159(`this`: IndexedLambda, p1: Any?): Any? {
            return AnchorStructMapper.map(p1 as AnchorPublishStruct)
        }

        /**
         * New NearbyPageAbility160 for the page type.
         */
        @JvmStatic
        fun arr160(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility160(p1 as NearbyPageType)
        }

        /**
         * arr161 to arr163 are no-ops after a non-null assertion.
         */
        @JvmStatic
        fun arr161(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr162(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr163(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * arr164 to arr167 are page-type factories for the abilities with the same numbers.
         */
        @JvmStatic
        fun arr164(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility164(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr165(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility165(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr166(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility166(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr167(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility167(p1 as NearbyPageType)
        }

        /**
         * Returns a fresh NearbyEmptyState on each call. Compare arr8, which returns
         * NearbyDefaultState.
         */
        @JvmStatic
        fun arr168(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return NearbyEmptyState()
        }

        /**
         * Key selector identical to arr44. arr170 is the same.
         */
        @JvmStatic
        fun arr169(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr170(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        /**
         * Instantiates the given Class through its no-argument constructor and returns the new
         * object's simple class name. Any failure, including a missing constructor, is rethrown
         * unchanged. arr172 is identical.
         */
        @JvmStatic
        fun arr171(`this`: IndexedLambda, p1: Any?): Any? {
            return try {
                (p1 as Class<*>).newInstance().javaClass.simpleName
            } catch (throwable: Throwable) {
                rethrow(throwable)
            }
        }

        @JvmStatic
        fun arr172(`this`: IndexedLambda, p1: Any?): Any? {
            return try {
                (p1 as Class<*>).newInstance().javaClass.simpleName
            } catch (throwable: Throwable) {
                rethrow(throwable)
            }
        }

        /**
         * arr173 and arr174 are no-ops after a non-null assertion.
         */
        @JvmStatic
        fun arr173(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr174(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * Returns the name of a NamedKey. arr176 uses this index to format map keys.
         */
        @JvmStatic
        fun arr175(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as NamedKey).name
        }

        /**
         * Joins all key names with the default ", " separator, using arr175 fetched through
         * getArr. Keys A and B give "A, B", an empty map gives empty text, and a key that is not a
         * NamedKey fails the cast.
         */
        @JvmStatic
        fun arr176(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as Map<*, *>).keys.joinToString { getArr(175).invoke(it) as CharSequence }
        }

        /**
         * arr177 to arr179 build the abilities with the same numbers for the page type.
         */
        @JvmStatic
        fun arr177(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility177(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr178(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility178(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr179(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility179(p1 as NearbyPageType)
        }

        /**
         * Lower-cases the scene name with Locale.ENGLISH so the result does not vary with the
         * device locale. FEED_DETAIL gives feed_detail.
         */
        @JvmStatic
        fun arr180(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as SceneEntry).scene.name.toLowerCase(Locale.ENGLISH)
        }

        /**
         * New NearbyPageAbility181 for the page type.
         */
        @JvmStatic
        fun arr181(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility181(p1 as NearbyPageType)
        }

        /**
         * Builds a tag icon style whose two sizes are given in sp (unit 2 of TypedValue),
         * converted to pixels with the current display metrics and rounded.
         */
        @JvmStatic
        fun arr182(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            // At a scaled density of 2.0, 44 sp becomes 88 px and 19 sp becomes 38 px. The small
            // size is passed to TagIconStyle before the large one.
            val largeSize = TypedValue.applyDimension(2, 44f, AppUtils.getResources().displayMetrics).roundToInt()
            val smallSize = TypedValue.applyDimension(2, 19f, AppUtils.getResources().displayMetrics).roundToInt()
            return TagIconStyle(false, smallSize, largeSize, 2131231070)
        }

        /**
         * No-op after a non-null assertion.
         */
        @JvmStatic
        fun arr183(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * Same NamedKey name as arr175. arr185 uses this index.
         */
        @JvmStatic
        fun arr184(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as NamedKey).name
        }

        /**
         * Same key joining as arr176, routed through arr184.
         */
        @JvmStatic
        fun arr185(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as Map<*, *>).keys.joinToString { getArr(184).invoke(it) as CharSequence }
        }

        /**
         * Type test that also accepts null, returning false for it rather than throwing.
         */
        @JvmStatic
        fun arr186(`this`: IndexedLambda, p1: Any?): Any? {
            return p1 is PoiAwemeFeedResponse
        }

        /**
         * New NearbyPageAbility187 for the page type.
         */
        @JvmStatic
        fun arr187(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility187(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr188(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr189(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr190(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        @JvmStatic
        fun arr191(`this`: IndexedLambda, p1: Any?): Any? {
            return ((p1 as BaseViewModel).getItemKey() ?: "null")
        }

        /**
         * arr192 to arr194 build the abilities with the same numbers for the page type.
         */
        @JvmStatic
        fun arr192(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility192(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr193(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility193(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr194(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility194(p1 as NearbyPageType)
        }

        /**
         * arr195 and arr196 return the non-null toString of the argument and throw on null.
         */
        @JvmStatic
        fun arr195(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        @JvmStatic
        fun arr196(`this`: IndexedLambda, p1: Any?): Any? {
            return p1!!.toString()
        }

        /**
         * arr197 to arr202 build the abilities with the same numbers for the page type.
         */
        @JvmStatic
        fun arr197(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility197(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr198(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility198(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr199(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility199(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr200(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility200(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr201(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility201(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr202(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility202(p1 as NearbyPageType)
        }

        /**
         * Sets the configurator's LJIJI flag to true.
         */
        @JvmStatic
        fun arr203(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as LynxBaseConfigurator).LJIJI = true
            return Unit
        }

        /**
         * Returns true for any argument, including null, because nothing is asserted. arr215 is
         * the same.
         */
        @JvmStatic
        fun arr204(`this`: IndexedLambda, p1: Any?): Any? {
            return true
        }

        /**
         * Writes the current millis under time inside server_side_info, but only when that nested
         * object exists; otherwise nothing changes. Any throwable, including a failed cast of a
         * null argument, is rethrown as is.
         */
        @JvmStatic
        fun arr205(`this`: IndexedLambda, p1: Any?): Any? {
            return try {
                (p1 as JSONObject).optJSONObject("server_side_info")?.put("time", System.currentTimeMillis())
                Unit
            } catch (throwable: Throwable) {
                rethrow(throwable)
            }
        }

        /**
         * Stops the given StoppableTimer.
         */
        @JvmStatic
        fun arr206(`this`: IndexedLambda, p1: Any?): Any? {
            (p1 as StoppableTimer).stop()
            return Unit
        }

        /**
         * Returns the second element of a Pair. A null pair yields null rather than throwing.
         */
        @JvmStatic
        fun arr207(`this`: IndexedLambda, p1: Any?): Any? {
            val pair = p1 as Pair<*, *>? ?: return null
            return pair.second
        }

        /**
         * No-op after a non-null assertion.
         */
        @JvmStatic
        fun arr208(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * Predicate over string-valued map entries: true when the value is empty after
         * StringValues.normalize.
         */
        @JvmStatic
        fun arr209(`this`: IndexedLambda, p1: Any?): Any? {
            val entry = p1 as Map.Entry<*, *>
            return StringValues.normalize(entry.value as String?).length == 0
        }

        /**
         * arr210 to arr213 build the abilities with the same numbers for the page type.
         */
        @JvmStatic
        fun arr210(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility210(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr211(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility211(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr212(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility212(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr213(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility213(p1 as NearbyPageType)
        }

        /**
         * Returns the type of an AnchorPublishStruct, as arr86 does.
         */
        @JvmStatic
        fun arr214(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as AnchorPublishStruct).type
        }

        @JvmStatic
        fun arr215(`this`: IndexedLambda, p1: Any?): Any? {
            return true
        }

        /**
         * Reports an oversized prefetch by sending a PRE_REQUEST_EXCEPTION event. The event
         * carries type prefetchDataSizeOut and the record's data serialized to JSON by GsonUtil.
         */
        @JvmStatic
        fun arr216(`this`: IndexedLambda, p1: Any?): Any? {
            val record = p1 as PrefetchSizeRecord
            ETKit.Companion.sendEvent("PRE_REQUEST_EXCEPTION", mutableMapOf("type" to "prefetchDataSizeOut", "message" to GsonUtil.toJson(record.data)))
            return Unit
        }

        /**
         * arr217 to arr219 build the abilities with the same numbers for the page type.
         */
        @JvmStatic
        fun arr217(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility217(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr218(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility218(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr219(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility219(p1 as NearbyPageType)
        }

        /**
         * arr220 and arr221 are no-ops that only assert a non-null argument.
         */
        @JvmStatic
        fun arr220(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        @JvmStatic
        fun arr221(`this`: IndexedLambda, p1: Any?): Any? {
            p1!!
            return Unit
        }

        /**
         * Returns the name of a NamedEntry. arr223 joins map keys through it, as arr176 does with
         * arr175.
         */
        @JvmStatic
        fun arr222(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as NamedEntry).name
        }

        @JvmStatic
        fun arr223(`this`: IndexedLambda, p1: Any?): Any? {
            return (p1 as Map<*, *>).keys.joinToString { getArr(222).invoke(it) as CharSequence }
        }

        /**
         * arr224 to arr226 build the abilities with the same numbers for the page type.
         */
        @JvmStatic
        fun arr224(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility224(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr225(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility225(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr226(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility226(p1 as NearbyPageType)
        }

        /**
         * Null-tolerant toString, like arr104.
         */
        @JvmStatic
        fun arr227(`this`: IndexedLambda, p1: Any?): Any? {
            return p1.toString()
        }

        /**
         * arr228 and arr229 build the abilities with the same numbers for the page type.
         */
        @JvmStatic
        fun arr228(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility228(p1 as NearbyPageType)
        }

        @JvmStatic
        fun arr229(`this`: IndexedLambda, p1: Any?): Any? {
            return NearbyPageAbility229(p1 as NearbyPageType)
        }

        /**
         * Returns Unit for any argument, null included.
         */
        @JvmStatic
        fun arr230(`this`: IndexedLambda, p1: Any?): Any? {
            return Unit
        }

        /** Returns the shared lambda for [index], creating it on first use. */
        @JvmStatic
        fun getArr(index: Int): IndexedLambda {
            // Reads the slot first, so the common case of an already-built instance costs one read
            // and no allocation. An index outside 0..230 throws from the array here, before any
            // instance is built.
            val value = cache.get(index)
            if (value == null) {
                // compareAndSet succeeds only while the slot is still null. When two threads race,
                // both build an instance but only one is stored, and the other is dropped.
                cache.compareAndSet(index, null, IndexedLambda(index))
                // Re-reads the slot instead of returning the new object, so every caller, whether
                // it won or lost the race, gets the single stored instance.
                return cache.get(index) as IndexedLambda
            }
            return value
        }
    }
}
