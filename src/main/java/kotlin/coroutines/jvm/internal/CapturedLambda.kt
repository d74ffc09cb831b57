/*
 * Builds new CapturedLambda coroutine objects by reading the two captured values of an existing
 * instance, checking each against a type with a cast, and passing them with the caller's
 * continuation and a factory-specific integer to a constructor. Every createN factory is static,
 * takes the source instance, an argument p1 and the completion, and returns the new object typed
 * as a Continuation. Some factories copy both captured fields; others copy only capturedArg1 and
 * put p1 into the new object's capturedArg0 once it is built. The only shared state is the two
 * public fields, which factories read on the source and, in the p1 shape, write on the result.
 */
package kotlin.coroutines.jvm.internal

import X._03rD
import X._03u3
import X._03xM
import X._03zV
import X._049H
import X._04Dj
import X._04Ig
import X._04Jz
import X._04K2
import X._04K3
import X._04Xn
import X._06e7
import X._06ml
import X._0BUJ
import X._0J6I
import X._0RmW
import X._0UCK
import X._0Y5b
import X._0Ylv
import X._0b25
import android.app.Application
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bytedance.android.dux.dynamicCoverage.subjob.DataPreAnalysisJob
import com.bytedance.kmp.live.ug.livetab.skylight.appointment.vm.SkyLightAppointmentViewModel
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.SkylightTabsViewModel
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.model.KMPTabUIInfo
import com.bytedance.kmp.performance.model.IKPerfPageLoadApi
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl.NoticePopPanelViewModel
import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.ttcjpaysdk.code.fkm.nfc.viewmodel.NfcPayViewModel
import com.ss.android.ugc.aweme.ScheduleTask
import com.ss.android.ugc.aweme.arch.logic.StateViewModel
import com.ss.android.ugc.aweme.choosemusic.discoverynew.NewMusicDiscoveryFragment
import com.ss.android.ugc.aweme.flux.core.data.IFluxIntent
import com.ss.android.ugc.aweme.music.collect.CollectMusicManager
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import kotlin.Triple
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Extends SuspendLambda and also declares itself a two-argument function, so an instance can be
 * passed wherever a Function2 of nullable values is expected. The companion factories only read
 * the source instance and never assign its fields, so one source can seed any number of new
 * objects.
 */
open class CapturedLambda:SuspendLambda, Function2<Any?, Any?, Any?>{
  @JvmField
  var capturedArg0: Any? = null
  /**
   * Exposed the same way as capturedArg0. Every factory reads this field from the source, and no
   * factory assigns it on the result, so it reaches a new object only as a constructor argument.
   */
  @JvmField
  var capturedArg1: Any? = null

  // Each factory copies the captured values of an existing instance into a new one bound to the given continuation.
  companion object {

  /**
   * Copies only capturedArg1, checked as a nullable Function1, and sets p1 as the new object's
   * capturedArg0. The integer passed last matches the number in the factory's name.
   */
  @JvmStatic
  fun create72(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    // The bare cast is kept for its run-time check and the smart cast it gives: a value of another
    // class throws ClassCastException here, before any object is built, while null passes because
    // the target type is nullable. Type arguments are erased, so any Function1 passes whatever its
    // parameter types.
    capturedArg1 as Function1<*, *>?
    val objCap = CapturedLambda(capturedArg1, completion, 72)
    // Assigned after the constructor returns, so p1 replaces whatever the constructor left in
    // capturedArg0. p1 is stored with no type check, so null or any object is accepted.
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Copies both captured fields. With a Function1 in capturedArg0 and a BaseApiResponse in
   * capturedArg1, the result gets those two references and 71; if capturedArg1 held a String
   * instead, the cast below throws.
   */
  @JvmStatic
  fun create71(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as BaseApiResponse?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 71)
    return objCap
  }

  /**
   * The State check tests only the Compose runtime State interface; the held value's type is never
   * examined.
   */
  @JvmStatic
  fun create70(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _04Xn?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as State<*>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 70)
    return objCap
  }

  /**
   * Matches create68 in the first field; only the second check differs. A TextView would also pass
   * create68's View check, since TextView extends View, but a plain View fails here.
   */
  @JvmStatic
  fun create69(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _03rD?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as TextView?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 69)
    return objCap
  }

  /**
   * Accepts any View in capturedArg1, including subclasses such as TextView.
   */
  @JvmStatic
  fun create68(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _03rD?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as View?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 68)
    return objCap
  }

  /**
   * Same steps as create72; only the integer passed to the constructor differs.
   */
  @JvmStatic
  fun create67(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Function1<*, *>?
    val objCap = CapturedLambda(capturedArg1, completion, 67)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * The Triple check tests only the kotlin.Triple class; its three components may be of any type
   * or null.
   */
  @JvmStatic
  fun create66(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as NoticePopPanelViewModel?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Triple<*, *, *>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 66)
    return objCap
  }

  /**
   * Copies capturedArg1 as a nullable List and stores p1 as the new capturedArg0, but unlike the
   * unchecked p1 factories it first casts p1 to CoroutineScope. A non-null p1 that is not a
   * CoroutineScope throws after construction, so the built object is never returned.
   */
  @JvmStatic
  fun create65(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    // Placed before the field reads and the construction, so if this call throws, no new object is
    // created and the source is left as it was.
    CheckNpeV2.throwNpe1(completion, 0)
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as List<*>?
    val objCap = CapturedLambda(capturedArg1, completion, 65)
    // The cast runs before the assignment; null passes and is stored.
    objCap.capturedArg0 = p1 as CoroutineScope?
    return objCap
  }

  /**
   * Function1 in capturedArg0, _0Ylv in capturedArg1, both nullable.
   */
  @JvmStatic
  fun create64(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _0Ylv?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 64)
    return objCap
  }

  /**
   * The Float check accepts only a boxed java.lang.Float or null: a Double 1.0 or an Int 1 throws
   * ClassCastException, because as performs no numeric conversion.
   */
  @JvmStatic
  fun create63(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Float?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _0BUJ?
    return CapturedLambda(capturedArg0, capturedArg1, completion, 63)
  }

  /**
   * Same steps as create61 apart from the integer: capturedArg1 checked as _049H, p1 stored as
   * capturedArg0.
   */
  @JvmStatic
  fun create62(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _049H?
    val objCap = CapturedLambda(capturedArg1, completion, 62)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Shares its checks with create62.
   */
  @JvmStatic
  fun create61(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _049H?
    val objCap = CapturedLambda(capturedArg1, completion, 61)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * The Application check accepts any subclass of android.app.Application.
   */
  @JvmStatic
  fun create60(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _03zV?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Application?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 60)
    return objCap
  }

  /**
   * Copies capturedArg1 as _03xM and stores p1 unchecked as the new capturedArg0.
   */
  @JvmStatic
  fun create59(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _03xM?
    val objCap = CapturedLambda(capturedArg1, completion, 59)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Same checks as create57; only the integer and the direct return differ.
   */
  @JvmStatic
  fun create58(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as LifecycleOwner?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as LifecycleObserver?
    return CapturedLambda(capturedArg0, capturedArg1, completion, 58)
  }

  /**
   * LifecycleOwner and LifecycleObserver are both interfaces, so any object implementing each
   * passes.
   */
  @JvmStatic
  fun create57(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as LifecycleOwner?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as LifecycleObserver?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 57)
    return objCap
  }

  /**
   * Here the Function1 check is on capturedArg1, with _0UCK on capturedArg0, the reverse of
   * create64.
   */
  @JvmStatic
  fun create56(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _0UCK?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Function1<*, *>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 56)
    return objCap
  }

  /**
   * Same steps as create65, including the early call and the CoroutineScope cast on p1; only the
   * integer differs.
   */
  @JvmStatic
  fun create55(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    CheckNpeV2.throwNpe1(completion, 0)
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as List<*>?
    val objCap = CapturedLambda(capturedArg1, completion, 55)
    objCap.capturedArg0 = p1 as CoroutineScope?
    return objCap
  }

  /**
   * Shares the _04K3 check with create53 and differs in checking IKPerfPageLoadApi, an interface,
   * on capturedArg1.
   */
  @JvmStatic
  fun create54(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _04K3?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as IKPerfPageLoadApi?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 54)
    return objCap
  }

  /**
   * Both fields are checked against types from the same X package, _04K3 then _04K2.
   */
  @JvmStatic
  fun create53(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _04K3?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _04K2?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 53)
    return objCap
  }

  /**
   * SkyLightAppointmentViewModel in capturedArg0, a Compose State of any value in capturedArg1.
   */
  @JvmStatic
  fun create52(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as SkyLightAppointmentViewModel?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as State<*>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 52)
    return objCap
  }

  /**
   * The check requires a ConcurrentHashMap or subclass; a plain HashMap throws even though it is
   * also a Map.
   */
  @JvmStatic
  fun create51(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as ConcurrentHashMap<*, *>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 51)
    return objCap
  }

  /**
   * Copies an RxJava PublishSubject of any element type from capturedArg1 and stores p1 unchecked.
   */
  @JvmStatic
  fun create50(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as PublishSubject<*>?
    val objCap = CapturedLambda(capturedArg1, completion, 50)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Runs the same early call as create65 but stores p1 without a cast; capturedArg1 must be a
   * CapturedLambdaOther or null.
   */
  @JvmStatic
  fun create49(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    CheckNpeV2.throwNpe1(completion, 0)
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as CapturedLambdaOther?
    val objCap = CapturedLambda(capturedArg1, completion, 49)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * The early call precedes a two-field copy, so a throw there leaves no object built and neither
   * field read.
   */
  @JvmStatic
  fun create48(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    CheckNpeV2.throwNpe1(completion, 0)
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _0b25?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as ScheduleTask?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 48)
    return objCap
  }

  /**
   * Same steps as create46; the List check passes any list, empty or not, whatever its elements.
   */
  @JvmStatic
  fun create47(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as List<*>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as CollectMusicManager?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 47)
    return objCap
  }

  /**
   * Shares its checks with create47.
   */
  @JvmStatic
  fun create46(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as List<*>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as CollectMusicManager?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 46)
    return objCap
  }

  /**
   * Both fields must be lists; the element types are not checked because of erasure.
   */
  @JvmStatic
  fun create45(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as List<*>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as List<*>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 45)
    return objCap
  }

  /**
   * Copies capturedArg1 as _03u3 and stores p1 unchecked as capturedArg0.
   */
  @JvmStatic
  fun create44(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _03u3?
    val objCap = CapturedLambda(capturedArg1, completion, 44)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Uses a different constructor shape: the source's capturedArg1 goes first with no check, the
   * continuation second, and the checked Function1 from capturedArg0 third, then the number.
   * create33, create23, create21, create19 and create17 follow the same steps.
   */
  @JvmStatic
  fun create43(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val objCap = CapturedLambda(lambda.capturedArg1, completion, capturedArg0, 43)
    return objCap
  }

  /**
   * Mirror of create43's shape: capturedArg0 goes first unchecked, the continuation second, and
   * capturedArg1, checked as Function1, third. create41 matches apart from the integer.
   */
  @JvmStatic
  fun create42(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Function1<*, *>?
    val objCap = CapturedLambda(capturedArg0, completion, capturedArg1, 42)
    return objCap
  }

  /**
   * Shares its steps with create42.
   */
  @JvmStatic
  fun create41(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Function1<*, *>?
    val objCap = CapturedLambda(capturedArg0, completion, capturedArg1, 41)
    return objCap
  }

  /**
   * Same steps as create39 apart from the integer: capturedArg1 checked as _06ml, p1 stored.
   */
  @JvmStatic
  fun create40(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _06ml?
    val objCap = CapturedLambda(capturedArg1, completion, 40)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Shares its checks with create40.
   */
  @JvmStatic
  fun create39(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _06ml?
    val objCap = CapturedLambda(capturedArg1, completion, 39)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Copies capturedArg1 as _06e7 and stores p1 unchecked as capturedArg0.
   */
  @JvmStatic
  fun create38(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _06e7?
    val objCap = CapturedLambda(capturedArg1, completion, 38)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Accepts any NewMusicDiscoveryFragment or subclass in capturedArg1, then stores p1.
   */
  @JvmStatic
  fun create37(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as NewMusicDiscoveryFragment?
    val objCap = CapturedLambda(capturedArg1, completion, 37)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Copies a StateViewModel from capturedArg1 and stores p1.
   */
  @JvmStatic
  fun create36(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as StateViewModel?
    val objCap = CapturedLambda(capturedArg1, completion, 36)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * _0RmW in capturedArg0, CommonRequestResponse in capturedArg1.
   */
  @JvmStatic
  fun create35(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _0RmW?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as CommonRequestResponse?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 35)
    return objCap
  }

  /**
   * NfcPayViewModel in capturedArg0, _0J6I in capturedArg1.
   */
  @JvmStatic
  fun create34(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as NfcPayViewModel?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _0J6I?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 34)
    return objCap
  }

  /**
   * Same three-value shape as create43: unchecked capturedArg1 first, then the continuation, then
   * the Function1.
   */
  @JvmStatic
  fun create33(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val objCap = CapturedLambda(lambda.capturedArg1, completion, capturedArg0, 33)
    return objCap
  }

  /**
   * Same checks as create31; only the integer differs.
   */
  @JvmStatic
  fun create32(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as SkylightTabsViewModel?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as KMPTabUIInfo?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 32)
    return objCap
  }

  /**
   * SkylightTabsViewModel in capturedArg0 and KMPTabUIInfo in capturedArg1.
   */
  @JvmStatic
  fun create31(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as SkylightTabsViewModel?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as KMPTabUIInfo?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 31)
    return objCap
  }

  /**
   * Both fields are checked against X package types, _04Jz and _04Ig.
   */
  @JvmStatic
  fun create30(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _04Jz?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _04Ig?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 30)
    return objCap
  }

  /**
   * capturedArg1 must be the nested InternalHandler type of DataPreAnalysisJob, which is also the
   * type checked for capturedArg0.
   */
  @JvmStatic
  fun create29(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as DataPreAnalysisJob?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as DataPreAnalysisJob.InternalHandler?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 29)
    return objCap
  }

  /**
   * The second check is for Function0, a no-argument function; a Function1 stored there would
   * throw.
   */
  @JvmStatic
  fun create28(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as _0Y5b?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Function0<*>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 28)
    return objCap
  }

  /**
   * Copies capturedArg1 as _04Dj and stores p1 unchecked.
   */
  @JvmStatic
  fun create27(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as _04Dj?
    val objCap = CapturedLambda(capturedArg1, completion, 27)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * capturedArg1 must implement IFluxIntent; p1 is stored as given.
   */
  @JvmStatic
  fun create26(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as IFluxIntent?
    val objCap = CapturedLambda(capturedArg1, completion, 26)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Any java.util.Set passes, including an empty one, since only the collection interface is
   * checked.
   */
  @JvmStatic
  fun create25(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Set<*>?
    val objCap = CapturedLambda(capturedArg1, completion, 25)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Pairs a Function1 with a Throwable; create22, create20, create18, create16 and create4 use the
   * same checks with other integers.
   */
  @JvmStatic
  fun create24(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Throwable?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 24)
    return objCap
  }

  /**
   * Three-value shape, as in create43.
   */
  @JvmStatic
  fun create23(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val objCap = CapturedLambda(lambda.capturedArg1, completion, capturedArg0, 23)
    return objCap
  }

  /**
   * Function1 and Throwable, as in create24.
   */
  @JvmStatic
  fun create22(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Throwable?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 22)
    return objCap
  }

  /**
   * Three-value shape, as in create43.
   */
  @JvmStatic
  fun create21(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val objCap = CapturedLambda(lambda.capturedArg1, completion, capturedArg0, 21)
    return objCap
  }

  /**
   * Function1 and Throwable, as in create24.
   */
  @JvmStatic
  fun create20(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Throwable?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 20)
    return objCap
  }

  /**
   * Three-value shape, as in create43.
   */
  @JvmStatic
  fun create19(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val objCap = CapturedLambda(lambda.capturedArg1, completion, capturedArg0, 19)
    return objCap
  }

  /**
   * Function1 and Throwable, as in create24.
   */
  @JvmStatic
  fun create18(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Throwable?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 18)
    return objCap
  }

  /**
   * Three-value shape, as in create43.
   */
  @JvmStatic
  fun create17(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val objCap = CapturedLambda(lambda.capturedArg1, completion, capturedArg0, 17)
    return objCap
  }

  /**
   * Function1 and Throwable, as in create24.
   */
  @JvmStatic
  fun create16(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Throwable?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 16)
    return objCap
  }

  /**
   * LiveData of any value in capturedArg0 and an Observer of any value in capturedArg1; the two
   * type arguments are not checked against each other.
   */
  @JvmStatic
  fun create7(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as LiveData<*>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Observer<*>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 7)
    return objCap
  }

  /**
   * Same steps as create5 apart from the integer: capturedArg1 checked as Function1, p1 stored as
   * capturedArg0.
   */
  @JvmStatic
  fun create6(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Function1<*, *>?
    val objCap = CapturedLambda(capturedArg1, completion, 6)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Shares its steps with create6 and create67.
   */
  @JvmStatic
  fun create5(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Function1<*, *>?
    val objCap = CapturedLambda(capturedArg1, completion, 5)
    objCap.capturedArg0 = p1
    return objCap
  }

  /**
   * Function1 and Throwable, as in create24.
   */
  @JvmStatic
  fun create4(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Throwable?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 4)
    return objCap
  }

  /**
   * The check is on the Ref.ObjectRef box class only, not on the element it holds, so that element
   * may be of any type or null.
   */
  @JvmStatic
  fun create3(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as Function1<*, *>?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Ref.ObjectRef<*>?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 3)
    return objCap
  }

  /**
   * A View in capturedArg0 and an android.graphics.Canvas in capturedArg1; a null in either
   * passes.
   */
  @JvmStatic
  fun create2(lambda: CapturedLambda, p1: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
    val capturedArg0 = lambda.capturedArg0
    capturedArg0 as View?
    val capturedArg1 = lambda.capturedArg1
    capturedArg1 as Canvas?
    val objCap = CapturedLambda(capturedArg0, capturedArg1, completion, 2)
    return objCap
  }
  }
}
