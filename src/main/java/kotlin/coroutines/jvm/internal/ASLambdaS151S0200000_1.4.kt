/*
 * Packs many suspend lambda bodies into one SuspendLambda class: the id field chooses which body
 * an instance stands for, and two untyped fields hold the values that body captured. When a
 * coroutine starts, create reads id and hands off to the companion factory with the same number.
 * That factory builds a new instance with the same id, copies the captures out of the source
 * instance with casts to the types that body expects, and for some ids also stores the call's
 * value argument. The invokeN helpers chain the two steps: build a fresh instance, then call
 * invokeSuspend with Result.success(Unit) to begin the body. Because every start goes through
 * create, the source instance is only read and acts as a reusable template, while each started run
 * gets its own instance.
 */
package kotlin.coroutines.jvm.internal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.android.ttcjpaysdk.base.framework.container.LifecycleCoroutineScope
import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData
import com.ss.android.ugc.aweme.xtab.newtab.component.KMPRevisitComponent
import common.CallbackPayload
import common.CommonResponseCallback
import common.CommonResponseHandler
import common.ListHandler
import common.ListReceiver
import common.PrimaryParamsHandler
import common.ResultListener
import common.ScopedAction
import common.ScopedOwner
import common.ScopedTask
import common.SecondaryParamsHandler
import common.SharedParams
import common.ValueTarget
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ALambdaS258S0100000_1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Implements both SuspendLambda and Function2, so callers can treat an instance as a two-argument
 * suspend function, while the actual run happens on the copy that create returns.
 */
public open class ASLambdaS151S0200000_1 : SuspendLambda, Function2<Any?, Any?, Any?> {

    // Selects which lambda body this instance stands for.
    @JvmField
    val id: Int

    /**
     * First captured value, stored untyped. The one-capture factories (73, 75, 78 and others)
     * overwrite it after construction with the value passed to create. The two-capture factories
     * instead pass the source's value to the constructor, so what it holds depends on id.
     */
    @JvmField
    var capturedArg0: Any? = null

    /**
     * Second captured value, also untyped. The factories here read it from the source and cast it,
     * so a mismatch between the id and the stored type shows up as ClassCastException when create
     * runs, not when the instance is built.
     */
    @JvmField
    var capturedArg1: Any? = null

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create73(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // One-capture shape: the source's capturedArg1, cast to Function1 with null allowed,
            // goes to the constructor with id 73, and the incoming value becomes the new
            // capturedArg0. Example: a source holding (old, f) started with value v yields an
            // instance that receives f through the constructor and holds v in capturedArg0, so old
            // is dropped.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as Function1<*, *>?, continuation, 73)
            // Assigned after construction, so anything the constructor does runs before
            // capturedArg0 holds the call's value.
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create74(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Two-capture shape: both captures come from the source, cast to Function1 and
            // Ref.ObjectRef, and value is never read. Starting this body with any argument
            // therefore gives the same captures, and the same ObjectRef reference is handed on
            // rather than a new one.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as Function1<*, *>?,
                lambda.capturedArg1 as Ref.ObjectRef<*>?,
                continuation, 74) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create75(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Same one-capture shape as 73, with the source's capturedArg1 cast to ScopedOwner and
            // the call's value stored in capturedArg0.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as ScopedOwner?, continuation, 75)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create76(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Takes a PrimaryParamsHandler and a SharedParams from the source and ignores value.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as PrimaryParamsHandler?,
                lambda.capturedArg1 as SharedParams?,
                continuation, 76) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create77(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Differs from 76 only in casting capturedArg0 to SecondaryParamsHandler. A source
            // built for 76 can be started as 77 only if its first capture also has that type.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as SecondaryParamsHandler?,
                lambda.capturedArg1 as SharedParams?,
                continuation, 77) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create78(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // One-capture shape with capturedArg1 cast to KMPRevisitComponent, and value kept as
            // capturedArg0.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as KMPRevisitComponent?, continuation, 78)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create79(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Identical in shape to 73 apart from the id, so the two bodies are told apart only by
            // the id passed here.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as Function1<*, *>?, continuation, 79)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create8(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Captures a LiveData and an Observer, and value is unused. The casts use star
            // projections, so only the raw type is checked, and a LiveData of any element type
            // passes.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as LiveData<*>?,
                lambda.capturedArg1 as Observer<*>?,
                continuation, 8) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create80(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Function1 plus Map, value unused. The Map cast checks only that the object is a Map,
            // not its key or value types.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as Function1<*, *>?,
                lambda.capturedArg1 as Map<*, *>?,
                continuation, 80) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create81(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Function1 plus BaseApiResponse, both taken from the source. The call's value is not
            // stored.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as Function1<*, *>?,
                lambda.capturedArg1 as BaseApiResponse?,
                continuation, 81) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create82(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // One-capture shape: a LifecycleCoroutineScope from capturedArg1 goes to the
            // constructor, and value becomes capturedArg0.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as LifecycleCoroutineScope?, continuation, 82)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create83(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Same pairing as ids 8 and 9, but the first capture is cast to QLiveData instead of
            // LiveData.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as QLiveData<*>?,
                lambda.capturedArg1 as Observer<*>?,
                continuation, 83) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create84(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // ListReceiver with a List. The List cast accepts any element type, and null passes
            // for both.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as ListReceiver?,
                lambda.capturedArg1 as List<*>?,
                continuation, 84) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create85(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // capturedArg0 is passed on with no cast, so any object or null is accepted for the
            // first capture. Only the ValueTarget cast on capturedArg1 can fail.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0,
                lambda.capturedArg1 as ValueTarget?,
                continuation, 85) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create86(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // One-capture shape with capturedArg1 cast to ConfigContentBean and value stored as
            // capturedArg0.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as ConfigContentBean?, continuation, 86)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create87(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Same casts as 86; only the id differs, so both bodies can start from a source
            // holding the same kind of capture.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as ConfigContentBean?, continuation, 87)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create88(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // CommonResponseHandler plus CommonRequestResponse from the source, value unused.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as CommonResponseHandler?,
                lambda.capturedArg1 as CommonRequestResponse?,
                continuation, 88) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create89(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Same second capture as 88, but the first is cast to CommonResponseCallback, so the
            // two ids need different objects in capturedArg0.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as CommonResponseCallback?,
                lambda.capturedArg1 as CommonRequestResponse?,
                continuation, 89) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create9(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Same casts as id 8: a LiveData and an Observer, value unused.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as LiveData<*>?,
                lambda.capturedArg1 as Observer<*>?,
                continuation, 9) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create90(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Function1 plus CallbackPayload, both copied from the source.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as Function1<*, *>?,
                lambda.capturedArg1 as CallbackPayload?,
                continuation, 90) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create91(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Third factory with the same shape as 73 and 79: Function1 from capturedArg1 and
            // value in capturedArg0.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as Function1<*, *>?, continuation, 91)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create92(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // One-capture shape with capturedArg1 cast to ScopedAction and value stored as
            // capturedArg0.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as ScopedAction?, continuation, 92)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create93(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // ListHandler with a List, both from the source, value unused.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as ListHandler?,
                lambda.capturedArg1 as List<*>?,
                continuation, 93) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create94(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as ALambdaS258S0100000_1?, continuation, 94)
            // Unlike the other one-capture factories, value is cast to CoroutineScope before it is
            // stored. Null passes, but a non-null value of another type throws ClassCastException
            // here, before the body runs. The second capture is cast to ALambdaS258S0100000_1.
            created.capturedArg0 = value as CoroutineScope?
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create95(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as ScopedTask?, continuation, 95)
            // Same CoroutineScope check on value as 94, with the second capture cast to
            // ScopedTask.
            created.capturedArg0 = value as CoroutineScope?
            return created as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create96(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Same casts as 80, with id 96, so the same kind of source can start either body.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as Function1<*, *>?,
                lambda.capturedArg1 as Map<*, *>?,
                continuation, 96) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create97(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // ResultListener with a List from the source.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as ResultListener?,
                lambda.capturedArg1 as List<*>?,
                continuation, 97) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create98(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // Shares the ResultListener first capture with 97, but the second capture is cast to
            // Throwable instead of List.
            return ASLambdaS151S0200000_1(
                lambda.capturedArg0 as ResultListener?,
                lambda.capturedArg1 as Throwable?,
                continuation, 98) as Continuation<Unit>
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create99(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            // The Context reference is handed to the constructor as is, so the new instance
            // receives the same object the source holds, and value becomes capturedArg0.
            val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as Context?, continuation, 99)
            created.capturedArg0 = value
            return created as Continuation<Unit>
        }

        // Creates a fresh continuation for the arguments and runs it right away.
        @JvmStatic
        fun invoke48(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Any?): Any? {
            // create dispatches on lambda.id, not on the 48 in this method's name, so the body
            // that runs is the one matching the instance's id. A continuation argument that is not
            // a Continuation throws ClassCastException. The result is whatever invokeSuspend
            // returns, which by coroutine convention may be COROUTINE_SUSPENDED instead of a final
            // value.
            return (lambda.create(value, continuation as Continuation<*>) as ASLambdaS151S0200000_1)
                .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invoke49(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Any?): Any? {
            // Same steps as invoke48. The number in the name does not change which factory runs.
            return (lambda.create(value, continuation as Continuation<*>) as ASLambdaS151S0200000_1)
                .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invoke55(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Any?): Any? {
            // Same build-then-run sequence. Each call gets a new instance, so repeated calls do
            // not share run state through this object.
            return (lambda.create(value, continuation as Continuation<*>) as ASLambdaS151S0200000_1)
                .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invoke65(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Any?): Any? {
            // Same sequence again. Result.success(Unit) is the resume value for the first step of
            // a fresh run.
            return (lambda.create(value, continuation as Continuation<*>) as ASLambdaS151S0200000_1)
                .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invoke94(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Any?): Any? {
            // Shares its number with create94, but still dispatches through lambda.id, so the
            // CoroutineScope cast on value applies only when the instance's id is 94.
            return (lambda.create(value, continuation as Continuation<*>) as ASLambdaS151S0200000_1)
                .invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invoke95(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Any?): Any? {
            // As with invoke94, the ScopedTask and CoroutineScope casts of create95 apply only
            // when lambda.id is 95.
            return (lambda.create(value, continuation as Continuation<*>) as ASLambdaS151S0200000_1)
                .invokeSuspend(Result.success(Unit))
        }
    }

    final override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Maps id n to createN one to one; for example, id 85 calls create85, which keeps
        // capturedArg0 uncast. Each factory passes its own number back to the constructor, so a
        // copy keeps its source's id, and a later create on that copy takes the same branch.
        return when (id) {
            0 -> create0(this, value, continuation)
            1 -> create1(this, value, continuation)
            2 -> create2(this, value, continuation)
            3 -> create3(this, value, continuation)
            4 -> create4(this, value, continuation)
            5 -> create5(this, value, continuation)
            6 -> create6(this, value, continuation)
            7 -> create7(this, value, continuation)
            8 -> create8(this, value, continuation)
            9 -> create9(this, value, continuation)
            10 -> create10(this, value, continuation)
            11 -> create11(this, value, continuation)
            12 -> create12(this, value, continuation)
            13 -> create13(this, value, continuation)
            14 -> create14(this, value, continuation)
            15 -> create15(this, value, continuation)
            16 -> create16(this, value, continuation)
            17 -> create17(this, value, continuation)
            18 -> create18(this, value, continuation)
            19 -> create19(this, value, continuation)
            20 -> create20(this, value, continuation)
            21 -> create21(this, value, continuation)
            22 -> create22(this, value, continuation)
            23 -> create23(this, value, continuation)
            24 -> create24(this, value, continuation)
            25 -> create25(this, value, continuation)
            26 -> create26(this, value, continuation)
            27 -> create27(this, value, continuation)
            28 -> create28(this, value, continuation)
            29 -> create29(this, value, continuation)
            30 -> create30(this, value, continuation)
            31 -> create31(this, value, continuation)
            32 -> create32(this, value, continuation)
            33 -> create33(this, value, continuation)
            34 -> create34(this, value, continuation)
            35 -> create35(this, value, continuation)
            36 -> create36(this, value, continuation)
            37 -> create37(this, value, continuation)
            38 -> create38(this, value, continuation)
            39 -> create39(this, value, continuation)
            40 -> create40(this, value, continuation)
            41 -> create41(this, value, continuation)
            42 -> create42(this, value, continuation)
            43 -> create43(this, value, continuation)
            44 -> create44(this, value, continuation)
            45 -> create45(this, value, continuation)
            46 -> create46(this, value, continuation)
            47 -> create47(this, value, continuation)
            48 -> create48(this, value, continuation)
            49 -> create49(this, value, continuation)
            50 -> create50(this, value, continuation)
            51 -> create51(this, value, continuation)
            52 -> create52(this, value, continuation)
            53 -> create53(this, value, continuation)
            54 -> create54(this, value, continuation)
            55 -> create55(this, value, continuation)
            56 -> create56(this, value, continuation)
            57 -> create57(this, value, continuation)
            58 -> create58(this, value, continuation)
            59 -> create59(this, value, continuation)
            60 -> create60(this, value, continuation)
            61 -> create61(this, value, continuation)
            62 -> create62(this, value, continuation)
            63 -> create63(this, value, continuation)
            64 -> create64(this, value, continuation)
            65 -> create65(this, value, continuation)
            66 -> create66(this, value, continuation)
            67 -> create67(this, value, continuation)
            68 -> create68(this, value, continuation)
            69 -> create69(this, value, continuation)
            70 -> create70(this, value, continuation)
            71 -> create71(this, value, continuation)
            72 -> create72(this, value, continuation)
            73 -> create73(this, value, continuation)
            74 -> create74(this, value, continuation)
            75 -> create75(this, value, continuation)
            76 -> create76(this, value, continuation)
            77 -> create77(this, value, continuation)
            78 -> create78(this, value, continuation)
            79 -> create79(this, value, continuation)
            80 -> create80(this, value, continuation)
            81 -> create81(this, value, continuation)
            82 -> create82(this, value, continuation)
            83 -> create83(this, value, continuation)
            84 -> create84(this, value, continuation)
            85 -> create85(this, value, continuation)
            86 -> create86(this, value, continuation)
            87 -> create87(this, value, continuation)
            88 -> create88(this, value, continuation)
            89 -> create89(this, value, continuation)
            90 -> create90(this, value, continuation)
            91 -> create91(this, value, continuation)
            92 -> create92(this, value, continuation)
            93 -> create93(this, value, continuation)
            94 -> create94(this, value, continuation)
            95 -> create95(this, value, continuation)
            96 -> create96(this, value, continuation)
            97 -> create97(this, value, continuation)
            98 -> create98(this, value, continuation)
            99 -> create99(this, value, continuation)
            100 -> create100(this, value, continuation)
            101 -> create101(this, value, continuation)
            102 -> create102(this, value, continuation)
            103 -> create103(this, value, continuation)
            104 -> create104(this, value, continuation)
            // Highest id in the table. Any larger id, or a negative one, reaches the inherited
            // create instead of a factory.
            105 -> create105(this, value, continuation)
            else -> super.create(value, continuation)
        }
    }
}
