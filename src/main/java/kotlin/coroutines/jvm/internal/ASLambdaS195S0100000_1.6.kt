/*
 * Builds new ASLambdaS195S0100000_1 continuations from an existing instance, through static
 * factories that all take the same (source, value, continuation) arguments. Most factories read
 * source.captured, cast it to one fixed type, and pass it to a three-argument constructor together
 * with the given continuation and the number in the factory's own name. In those factories the
 * value argument is never used. Factories 4 to 7 and 71 use a two-argument constructor instead,
 * then store value into captured and never touch source. The captured field is the only state the
 * factories read or write, so before a casting factory is called, its source must already hold an
 * object of the type that factory expects.
 */
package kotlin.coroutines.jvm.internal

import shared.BadgeController
import shared.Callback2
import shared.ContainerHolder
import shared.DownloadTaskHolder
import shared.ItemSource
import shared.LambdaReceiverHolder
import shared.PlayerControl
import shared.RoomDataSource

import com.bytedance.caijing.sdk.biz.outerpay.DyOuterPayCoreComponent
import com.bytedance.kmp.live.ug.livetab.skylight.toparea.SkyLightTopAreaViewModel
import com.bytedance.ttcjpaysdk.code.fkm.nfc.view.NfcPayActivity
import com.ss.android.ugc.aweme.account.business.login.BaseDYLoginActivity
import com.ss.android.ugc.aweme.bizmodule.guide.recommend.component.RecommendFeedButtonComponentFactory
import com.ss.android.ugc.aweme.familiar.api.SocialFamiliarSettingData
import com.ss.android.ugc.aweme.feed.cocreate.GetCoCreatorViewModel
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuAlphaVideoView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.feedtabguide.pitaya.PitayaButtonShowMessage
import com.ss.android.ugc.aweme.feed.plato.business.mlvideo.playermode.component.FeedVideoPlayerCtrlCleanModeComponent
import com.ss.android.ugc.aweme.flux.core.data.FluxComponentDataAction
import com.ss.android.ugc.aweme.growth.alinfo.AppAliveInfoCollectComponent
import com.ss.android.ugc.aweme.homepage.touch.MFMsgReachComponent
import com.ss.android.ugc.aweme.legoImp.task.CoroutineOptTask
import com.ss.android.ugc.aweme.music.collect.CollectMusicManager
import com.ss.android.ugc.aweme.music.model.CollectedMusicList
import com.ss.android.ugc.aweme.search.ui.PublishSuccessPopover
import com.ss.android.ugc.aweme.setting.serverpush.model.PushSettings

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject

/**
 * Extends SuspendLambda and also implements Function2 with all-Any? types, so an instance can be
 * called with any two arguments. Each factory in the companion returns a fresh instance typed as
 * Continuation. The class is open, so an instance of a subclass carries the same captured field
 * and can be passed to any factory as source.
 */
open class ASLambdaS195S0100000_1 : SuspendLambda, Function2<Any?, Any?, Any?> {
  // Value captured by the lambda; copied or replaced by the factories below.
  @JvmField
  var captured: Any? = null

  @JvmField
  val `$t`: Int

  constructor(captured: Any?, continuation: Continuation<Any?>?, t: Int) : super(2, continuation) {
    this.captured = captured
    this.`$t` = t
  }

  constructor(continuation: Continuation<Any?>?, t: Int) : super(2, continuation) {
    this.`$t` = t
  }

  companion object {

    /**
     * Casts source.captured to Function0<*>. At run time the cast checks only that the object
     * implements the Function0 interface, not its return type. A null or wrongly typed captured
     * makes the cast throw, and this happens before any instance is built. The continuation is
     * passed through unchanged.
     */
    @JvmStatic
    fun create2(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 2)

    /**
     * Requires a DownloadTaskHolder in captured. For example, a source that holds a File passes
     * the cast in create62 but fails this one, so the caller must pick the factory that matches
     * what the source holds.
     */
    @JvmStatic
    fun create3(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as DownloadTaskHolder, continuation, 3)

    /**
     * Never reads source, so source may hold anything, including null. After construction, value
     * is written into the new instance's captured with no type check, replacing whatever was
     * there. Example: create4(s, "x", k) returns an instance built with k and 4 whose captured is
     * "x".
     */
    @JvmStatic
    fun create4(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(continuation, 4).apply { this.captured = value }

    /**
     * Has the same shape as create4 and differs only in passing 5 to the constructor. create6,
     * create7 and create71 repeat this pattern with their own numbers.
     */
    @JvmStatic
    fun create5(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(continuation, 5).apply { this.captured = value }

    @JvmStatic
    fun create6(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(continuation, 6).apply { this.captured = value }

    @JvmStatic
    fun create7(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(continuation, 7).apply { this.captured = value }

    /**
     * Uses the same Function0 cast as create2. The Function0 factories differ from one another
     * only in the number passed to the constructor, so that number, and not the captured type, is
     * what tells their results apart.
     */
    @JvmStatic
    fun create13(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 13)

    @JvmStatic
    fun create14(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 14)

    /**
     * Unlike most factories here, declares its continuation parameter non-null. A Java caller that
     * passes null is therefore rejected by Kotlin's parameter check before the cast runs. The
     * captured object must be an ASLambdaS53S0201000_1.
     */
    @JvmStatic
    fun create15(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ASLambdaS53S0201000_1, continuation, 15)

    @JvmStatic
    fun create16(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 16)

    /**
     * Also declares its continuation non-null, so the null rule from create15 applies here too,
     * even though the cast is the ordinary Function0 one.
     */
    @JvmStatic
    fun create17(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 17)

    /**
     * Casts to Ref.ObjectRef<*>, the standard Kotlin holder for a local var captured by a lambda.
     * Only the ObjectRef class is checked, not its element type. The ref itself is passed on
     * rather than its current element, so a later write to element through the same ref can still
     * be seen by whoever receives it.
     */
    @JvmStatic
    fun create18(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ObjectRef<*>, continuation, 18)

    @JvmStatic
    fun create19(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 19)

    @JvmStatic
    fun create20(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 20)

    /**
     * create21 and create22 both require an NfcPayActivity. Several groups below share one cast
     * across several numbers in the same way: GetCoCreatorViewModel, AppAliveInfoCollectComponent,
     * MFMsgReachComponent, Callback2, CollectMusicManager, ItemSource and ContainerHolder.
     */
    @JvmStatic
    fun create21(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as NfcPayActivity, continuation, 21)

    @JvmStatic
    fun create22(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as NfcPayActivity, continuation, 22)

    @JvmStatic
    fun create23(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as BaseDYLoginActivity, continuation, 23)

    @JvmStatic
    fun create24(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as RecommendFeedButtonComponentFactory, continuation, 24)

    /**
     * The cast to List<*> checks only that captured is a List, because element types are erased. A
     * list with any element type, including an empty list, passes here and in create35.
     */
    @JvmStatic
    fun create25(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as List<*>, continuation, 25)

    @JvmStatic
    fun create26(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as SocialFamiliarSettingData, continuation, 26)

    @JvmStatic
    fun create27(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as GetCoCreatorViewModel, continuation, 27)

    @JvmStatic
    fun create28(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as GetCoCreatorViewModel, continuation, 28)

    /**
     * Aweme is also the required type for create66. A source prepared for one of these two
     * factories satisfies the other's cast.
     */
    @JvmStatic
    fun create29(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Aweme, continuation, 29)

    @JvmStatic
    fun create30(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as DanmakuAlphaVideoView, continuation, 30)

    @JvmStatic
    fun create31(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as FeedVideoPlayerCtrlCleanModeComponent, continuation, 31)

    @JvmStatic
    fun create32(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as FluxComponentDataAction, continuation, 32)

    @JvmStatic
    fun create33(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as AppAliveInfoCollectComponent, continuation, 33)

    @JvmStatic
    fun create34(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as AppAliveInfoCollectComponent, continuation, 34)

    @JvmStatic
    fun create35(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as List<*>, continuation, 35)

    @JvmStatic
    fun create36(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as MFMsgReachComponent, continuation, 36)

    @JvmStatic
    fun create37(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as BadgeController, continuation, 37)

    @JvmStatic
    fun create38(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as MFMsgReachComponent, continuation, 38)

    /**
     * Numbers 39 through 43 all use the same Callback2 cast. A single source holding a Callback2
     * can feed any of these five factories.
     */
    @JvmStatic
    fun create39(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Callback2, continuation, 39)

    @JvmStatic
    fun create40(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Callback2, continuation, 40)

    @JvmStatic
    fun create41(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Callback2, continuation, 41)

    @JvmStatic
    fun create42(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Callback2, continuation, 42)

    @JvmStatic
    fun create43(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Callback2, continuation, 43)

    /**
     * Requires a CoroutineOptTask. As with every casting factory, the object is handed over as the
     * same reference, with no wrapping.
     */
    @JvmStatic
    fun create44(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as CoroutineOptTask, continuation, 44)

    @JvmStatic
    fun create45(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as CollectedMusicList, continuation, 45)

    @JvmStatic
    fun create46(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as CollectMusicManager, continuation, 46)

    @JvmStatic
    fun create47(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as CollectMusicManager, continuation, 47)

    @JvmStatic
    fun create48(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as CollectMusicManager, continuation, 48)

    @JvmStatic
    fun create49(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as CollectMusicManager, continuation, 49)

    /**
     * Requires an org.json JSONObject, and create51 requires the same. The object reference itself
     * is passed, not a string or other serialized form of it.
     */
    @JvmStatic
    fun create50(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as JSONObject, continuation, 50)

    @JvmStatic
    fun create51(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as JSONObject, continuation, 51)

    @JvmStatic
    fun create52(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as PushSettings, continuation, 52)

    /**
     * Function3<*, *, *, *> is checked only against the Function3 interface. Arity still matters,
     * so a Function2 held in captured fails this cast.
     */
    @JvmStatic
    fun create53(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function3<*, *, *, *>, continuation, 53)

    /**
     * Requires a java.lang.Runnable. A Kotlin Function0 is not a Runnable, so a source that passes
     * create2 fails here unless its object implements both interfaces.
     */
    @JvmStatic
    fun create54(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Runnable, continuation, 54)

    @JvmStatic
    fun create55(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as PitayaButtonShowMessage, continuation, 55)

    /**
     * create56 through create58 all require an ItemSource. create59 below uses a separate
     * RoomDataSource cast.
     */
    @JvmStatic
    fun create56(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ItemSource, continuation, 56)

    @JvmStatic
    fun create57(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ItemSource, continuation, 57)

    @JvmStatic
    fun create58(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ItemSource, continuation, 58)

    @JvmStatic
    fun create59(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as RoomDataSource, continuation, 59)

    /**
     * create60, create61 and create70 require a Function1. As with Function0, the cast does not
     * check the parameter or return type.
     */
    @JvmStatic
    fun create60(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function1<*, *>, continuation, 60)

    @JvmStatic
    fun create61(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function1<*, *>, continuation, 61)

    /**
     * Requires a java.io.File. No conversion is done, so a path String in captured fails the cast.
     */
    @JvmStatic
    fun create62(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as File, continuation, 62)

    @JvmStatic
    fun create63(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as LambdaReceiverHolder, continuation, 63)

    @JvmStatic
    fun create64(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 64)

    @JvmStatic
    fun create65(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 65)

    @JvmStatic
    fun create66(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Aweme, continuation, 66)

    @JvmStatic
    fun create67(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 67)

    @JvmStatic
    fun create68(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 68)

    /**
     * Requires a PlayerControl. A null captured fails the cast just as a wrongly typed one does.
     */
    @JvmStatic
    fun create69(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as PlayerControl, continuation, 69)

    @JvmStatic
    fun create70(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function1<*, *>, continuation, 70)

    /**
     * The last of the value-storing factories: source is ignored and value becomes captured. For
     * example, create71(s, null, k) returns an instance built with k and 71 whose captured is
     * null.
     */
    @JvmStatic
    fun create71(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(continuation, 71).apply { this.captured = value }

    /**
     * create125 through create131 all cast to ContainerHolder and differ only in the number passed
     * to the constructor. A source holding a ContainerHolder satisfies all seven factories.
     */
    @JvmStatic
    fun create125(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ContainerHolder, continuation, 125)

    @JvmStatic
    fun create126(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ContainerHolder, continuation, 126)

    @JvmStatic
    fun create127(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ContainerHolder, continuation, 127)

    @JvmStatic
    fun create128(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ContainerHolder, continuation, 128)

    @JvmStatic
    fun create129(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ContainerHolder, continuation, 129)

    @JvmStatic
    fun create130(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ContainerHolder, continuation, 130)

    @JvmStatic
    fun create131(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as ContainerHolder, continuation, 131)

    @JvmStatic
    fun create132(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as PublishSuccessPopover, continuation, 132)

    /**
     * Requires a SkyLightTopAreaViewModel. The cast checks the class at run time, so a subclass
     * instance also passes.
     */
    @JvmStatic
    fun create133(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as SkyLightTopAreaViewModel, continuation, 133)

    /**
     * create134, create136 and create137 use the same Function0 cast as create2. Any Function0 in
     * captured passes, whatever its return type.
     */
    @JvmStatic
    fun create134(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 134)

    @JvmStatic
    fun create135(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as DyOuterPayCoreComponent, continuation, 135)

    @JvmStatic
    fun create136(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 136)

    /**
     * The last factory. Like every casting factory, it ignores value and accepts a null
     * continuation, so the only way it can throw is through a null or wrongly typed captured.
     */
    @JvmStatic
    fun create137(source: ASLambdaS195S0100000_1, value: Any?, continuation: Continuation<Any?>?): Continuation<Any?> =
        ASLambdaS195S0100000_1(source.captured as Function0<*>, continuation, 137)

  }
}
