/*
 * Runs one of seven configuration or recording bodies, picked by kind, each time this Function1 is
 * invoked. The constructor fields target, holder, creationId and tagId are captured values whose
 * real types depend on kind. Each branch casts them, so pairing a kind with the wrong field types
 * throws ClassCastException. Kind 4 creates a kind 5 instance for the publish callback, handing it
 * the same CompletionBlock, AsyncAVService, creationId and tagId. Kinds 0 to 6 return Unit, and
 * any other kind returns null.
 */
package kotlin.jvm.internal

import X.DialogCancelListener
import X.DuetShareAction
import X.LoginRequiredTask
import X.RecordSession
import X.RecordStartTask
import X.ShootEventHelper
import X.ShootFinishAction
import X.ViewUtils2
import android.app.Activity
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.ss.android.cloudcontrol.library.utils.Worker
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.utils.StringUtils
import com.ss.android.ugc.aweme.feed.ui.DoubleBallLoadingDialog
import com.ss.android.ugc.aweme.feed.utils.VideoJumpToEditHelper
import com.ss.android.ugc.aweme.initializer.AVServiceProxyImpl
import com.ss.android.ugc.aweme.poi.ui.feed.PoiFlippedRestaurantBottomWidget
import com.ss.android.ugc.aweme.services.AsyncAVService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.composer.common.BizDataDsl
import com.ss.android.ugc.aweme.services.composer.common.CallbackDsl
import com.ss.android.ugc.aweme.services.composer.common.Creation
import com.ss.android.ugc.aweme.services.composer.common.bizData
import com.ss.android.ugc.aweme.services.composer.common.callback
import com.ss.android.ugc.aweme.services.composer.common.infiniEditor
import com.ss.android.ugc.aweme.services.composer.edit.EditComposerDsl
import com.ss.android.ugc.aweme.services.external.ui.RecordConfig
import com.ss.android.ugc.aweme.services.social.composer.ComposerFrom
import com.ss.android.ugc.aweme.shortvideo.publish.PublishCallbackDsl
import com.ss.android.ugc.aweme.utils.ActivityStack
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The arity 1 given to Lambda matches the single p1 parameter that invoke takes.
 */
class ShootLambda(
    val target: Any?,
    val holder: Any?,
    val creationId: String,
    val tagId: String?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // kind selects which of the merged lambda bodies runs
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val dsl = p1 as BizDataDsl
            // target is a Ref.ObjectRef, so the shoot way is read when invoke runs, not when this
            // instance was built.
            dsl.shootWay = (target as Ref.ObjectRef<String?>).element
            dsl.enterFrom = (holder as DuetShareAction).enterFrom
            dsl.creationId = creationId
            dsl.enterMethod = tagId
            // The lambda passed to mainShoot captures the same DuetShareAction that supplied
            // enterFrom above.
            dsl.mainShoot(ALambdaS240S0100000_5(holder, 3))
            Unit
        }
        1 -> {
            // p1 is used only for its class's simple name, so a null p1 throws
            // NullPointerException here, before any event is sent.
            Hive.loadServiceByUser(IExternalService::class.java, p1!!.javaClass.simpleName, ALambdaS219S0200000_5(target as PoiFlippedRestaurantBottomWidget, holder as RecordConfig.Builder, 1))
            val poiFlippedRestaurantBottomWidget = target as PoiFlippedRestaurantBottomWidget
            val creationId = creationId
            // A null tagId becomes an empty string for both events, and a missing poiStruct or
            // poiId likewise sends an empty poi_id.
            val tagId = tagId ?: ""
            val poiStruct = poiFlippedRestaurantBottomWidget.poiStruct
            val str = poiStruct?.poiId ?: ""
            // The common shoot params are appended after the fixed keys.
            val builder = EventMapBuilder.newBuilder().appendParam("shoot_way", "poi_favourite_restaurant_tab1").appendParam("enter_from", poiFlippedRestaurantBottomWidget.feedParam.eventType).appendParam("creation_id", creationId).appendParam("tag_id", tagId).appendParam("poi_id", str).appendParam(AVServiceProxyImpl.instance().shootMobService.shootCommonParams).builder()
            ETKit.sendEvent("shoot", builder)
            val aweme = poiFlippedRestaurantBottomWidget.aweme
            val clickParams = EventMapBuilder.newBuilder().appendParam("enter_from", poiFlippedRestaurantBottomWidget.feedParam.eventType).appendParam("tag_id", tagId)
            // The click event reuses the same enter_from and tag_id values as the shoot event,
            // plus the widget's aweme.
            ShootEventHelper.logEvent(clickParams, aweme, "click_shoot_restaurant")
            Unit
        }
        2 -> {
            val creation = p1 as Creation
            creation.infiniEditor = infiniEditor(ALambdaS60S1000000_5(creationId, 6))
            creation.bizData = bizData(ALambdaS240S0100000_5(target as VideoJumpToEditHelper, 51))
            // holder must be a Function0<Unit>; it goes with tagId into the callback builder.
            creation.callback = callback(ALambdaS91S1100000_5(holder as Function0<Unit>, tagId, 2))
            Unit
        }
        3 -> {
            val dsl = p1 as EditComposerDsl
            dsl.from = ComposerFrom.MINI_GALE_BASE_LIB_DEPEND_2
            // target is again a Ref.ObjectRef, read together with creationId inside the basic
            // block; holder must be an ArrayList of image paths.
            dsl.basic(ALambdaS91S1100000_5(target as Ref.ObjectRef<String?>, creationId, 3))
            dsl.music(ALambdaS60S1000000_5(tagId, 8))
            dsl.images(ALambdaS240S0100000_5(holder as ArrayList<String?>, 72))
            dsl.uiConfig(ALambdaS60S1000000_5(tagId, 9))
            Unit
        }
        4 -> {
            val dsl = p1 as CallbackDsl
            val act = target as CompletionBlock
            val avService = holder as AsyncAVService
            // The nested instance runs kind 5, so the publish callback and the edit callback share
            // the same service, tagId and creationId.
            dsl.publishCallback(ShootLambda(act, avService, creationId, tagId, 5))
            dsl.editCallback(ALambdaS29S2100000_5(avService, tagId, creationId, 2))
            Unit
        }
        5 -> {
            val dsl = p1 as PublishCallbackDsl
            // A fresh BooleanRef is made on each invocation, so its flag is never shared between
            // separate publish setups.
            val publishResult = ALambdaS219S0200000_5(Ref.BooleanRef(), target as CompletionBlock, 5)
            dsl.onPublishResult = publishResult
            dsl.onFinishAction(ShootFinishAction(holder as AsyncAVService, creationId, tagId))
            Unit
        }
        6 -> {
            val recordSession = target as RecordSession
            val activity = holder as Activity?
            if (!StringUtils.isEmpty(creationId)) {
                recordSession.context = activity
                val externalService = IExternalService.getOrDefault()
                recordSession.tagId = tagId
                // Recording goes ahead if the user is logged in or the settings do not require
                // login; otherwise a LoginRequiredTask is posted to the main thread.
                if (AccountProxyService.userService().isLogin() || !externalService.configService().avsettingsConfig().needLoginBeforeRecord()) {
                    val start = System.currentTimeMillis()
                    // The same start timestamp keys startTimes and is handed to both
                    // DialogCancelListener and RecordStartTask, which links a cancel to its start.
                    recordSession.startTimes[start] = false
                    // An existing session dialog is reused rather than recreated, but the start
                    // task below is still posted.
                    if (recordSession.loadingDialog == null) {
                        // Fall back to the top activity when the given one is gone
                        val context = if (activity != null && !activity.isFinishing && !activity.isDestroyed) activity else ActivityStack.getValidTopActivity()
                        // When no usable activity exists, no dialog is shown, yet recording start
                        // is still posted.
                        if (context != null) {
                            recordSession.loadingDialog = DoubleBallLoadingDialog.show(context, DoubleBallLoadingDialog.CancelType.VISIBLE, DialogCancelListener(start, recordSession))
                            recordSession.loadingDialog!!.setMessage(context.resources.getString(2131827762))
                            // Any Throwable from showing the dialog is swallowed, so a display
                            // failure never stops the start task from being posted.
                            try {
                                val dialog = recordSession.loadingDialog
                                if (dialog == null || !dialog.isShowing) {
                                    val dialog2 = recordSession.loadingDialog
                                    if (dialog2 != null) {
                                        ViewUtils2.showSafely(dialog2)
                                    }
                                }
                            } catch (ignonre: Throwable) {
                            }
                        }
                    }
                    // The task receives the original activity, which may be null or finishing, not
                    // the fallback context used for the dialog.
                    Worker.postWorker(RecordStartTask(creationId, tagId, recordSession, start, activity))
                } else {
                    Worker.postMain(LoginRequiredTask(recordSession, tagId))
                }
            }
            Unit
        }
        else -> null
    }
}
