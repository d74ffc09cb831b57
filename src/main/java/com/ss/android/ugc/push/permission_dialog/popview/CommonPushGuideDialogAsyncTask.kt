/*
 * Loads a push-permission guide dialog from data injected by a common trigger, then shows it
 * through the pop-view manager. runAsyncTask reads the injected extra_data JSON and picks a load
 * strategy for its permission scene. It then starts loading with a GuideLoadListener bound to this
 * task; any missing piece ends the task with a false async result. The public dialogFragment,
 * strategy and guide-data fields are shared with the later show and state callbacks, which read
 * them to display the dialog or report failure.
 */
package com.ss.android.ugc.push.permission_dialog.popview

import shared.GuideLoadListener
import shared.PermissionSceneParser
import shared.ShowResultReceiver

import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.DialogFragment

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.popviewmanager.PopViewState
import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.awemepushapi.FailedType
import com.ss.android.ugc.awemepushapi.IBasePushPermissionLoadStrategy
import com.ss.android.ugc.awemepushapi.IPushPermissionGuideData
import com.ss.android.ugc.awemepushapi.PermissionType
import com.ss.android.ugc.awemepushlib.interaction.PushService
import com.ss.android.ugc.push.permission_dialog.PushPermissionDialogManager

import org.json.JSONException
import org.json.JSONObject

class CommonPushGuideDialogAsyncTask : PopViewTask() {
    private val tag = "PushPermission"
    var dialogFragment: DialogFragment? = null
    var pushPermissionLoadStrategy: IBasePushPermissionLoadStrategy<IPushPermissionGuideData>? = null
    var pushPermissionGuideData: IPushPermissionGuideData? = null

    override fun runAsyncTask(context: PopViewContext) {
        // A missing injected value falls back to an empty Bundle, so the extra_data read below
        // yields null and the task ends with false.
        val bundle = PopViewManager.getInjectedValue(CommonShowPushGuideTrigger.getTag()) as BaseBundle?
          ?: Bundle()
        val extraData = bundle.getString("extra_data") ?: ""
        if (TextUtils.isEmpty(extraData)) {
            this.setAsyncResult(false)
            return
        }
        // Malformed JSON ends the task with false instead of letting the exception escape.
        val jsonObject = try {
            JSONObject(JSONTokenerGetter.get(extraData))
        } catch (e: JSONException) {
            this.setAsyncResult(false)
            return
        }
        // A missing permission_scene key gives an empty string, which is still passed to the
        // parser.
        val scene = jsonObject.optString("permission_scene", "")
        val sceneInfo = PermissionSceneParser.parse(scene)
        // the strategy is looked up by the re-parsed scene name
        pushPermissionLoadStrategy =
          PushPermissionDialogManager.strategies[PermissionSceneParser.parse(sceneInfo.scene).scene]

        if (pushPermissionLoadStrategy == null) {
            this.setAsyncResult(false)
            return
        }
        val listener = GuideLoadListener(this)
        // load data and pop view at this scene.
        CrashlyticsWrapper.log(
          Log.INFO, tag, "load by common trigger"
        )
        // No async result is set on this path here; the load call receives the listener bound to
        // this task and the parsed JSON as extra info.
        PushPermissionDialogManager.loadPushPermission(
          sceneInfo,
          PermissionType.PERMISSION_TYPE_CUSTOMIZED,
          listener = listener,
          extraInfo = jsonObject
        )
    }

    /**
     * Both gates return true for every context, so neither one blocks showing.
     */
    override fun canShowBySync(context: PopViewContext) = true

    override fun canShowByAppEnvironment(context: PopViewContext) = true

    override fun showPopView(context: PopViewContext): Any? {
        // With no dialogFragment assigned, this returns null without reporting or notifying the
        // strategy. Otherwise the strategy hears true after showNow, and the fragment is returned.
        // If the activity or its fragment manager is absent, it hears false, a failure report is
        // sent, and null is returned.
        return dialogFragment?.let {
            val resultReceiver = pushPermissionLoadStrategy as? ShowResultReceiver
            val fragmentManager = context.activity?.supportFragmentManager
            if (fragmentManager != null) {
                it.showNow(fragmentManager, "PushPermissionGuideDialog")
                resultReceiver?.onResult(true)
                it
            } else {
                PushService.getPushApi().reportDialogShowFailedEvent(
                  pushPermissionGuideData?.enterFrom,
                  pushPermissionGuideData,
                  "fragmentManager error"
                )
                resultReceiver?.onResult(false)
                null
            }
        }
    }

    override fun onPopViewStateChanged(oldState: PopViewState, newState: PopViewState) {
        super.onPopViewStateChanged(oldState, newState)
        when (newState) {
            // When the manager ignores this pop view, the failure is reported and the strategy's
            // UI load listener, if any, gets PIZZA_FAILED; every other state is left to the
            // superclass call above.
            PopViewState.ON_IGNORED -> {
                PushService.getPushApi().reportDialogShowFailedEvent(
                  pushPermissionGuideData?.enterFrom,
                  pushPermissionGuideData,
                  "pizza ignore"
                )
                pushPermissionLoadStrategy?.pushPermissionUIComponentLoadListener?.onLoadFailed(FailedType.PIZZA_FAILED)
            }
            else -> {
            }
        }
    }
}
