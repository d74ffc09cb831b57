/*
 * Prepares the chat and call settings dialog when it appears. It first enables or disables the
 * push-dependent items from the push item's current status. If a ringtone item exists, it logs a
 * panel-show event and registers a ringtone observer. It then subscribes each item's status to an
 * ImAndCallSettingObserver. The activity must be a LifecycleOwner, or the casts throw.
 */
package com.ss.android.ugc.aweme.im

import X.ImAndCallSettingPageController
import X.ViewUtils2

import android.app.Activity
import android.content.DialogInterface

import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.xrsdk.api.sdk.IXrRingToneService
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.Hive
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.setting.ui.SettingBottomPushSwitchDialog

import java.lang.ref.WeakReference

class ShowImAndCallDialogListener(
    controller: ImAndCallSettingPageController,
    private val dialog: SettingBottomPushSwitchDialog,
    private val activity: Activity,
    private val dialogRef: WeakReference<SettingBottomPushSwitchDialog>
) :
    DialogInterface.OnShowListener {
    private val controller: IMAbsSettingPageController = controller

    override fun onShow(dialogInterface: DialogInterface) {
        // Throws if the controller never registered "im_push"; a null status counts as unchecked.
        val isPushChecked = controller.findSettingItem("im_push").status.value == 1
        dialog.findItemView("im_msg_detail")?.let {
            SettingBottomPushSwitchDialog.setItemEnabled(
                it,
                isPushChecked
            )
        }
        dialog.findItemView("im_push_vibrate_mode")
            ?.let { SettingBottomPushSwitchDialog.setItemEnabled(it, isPushChecked) }

        (ViewUtils2.mapGet(controller.imCallPushItemMap, "im_voip_ring_tone") as IMAbsSettingPageController.SettingItemConfig?)?.let {
            val builder = EventMapBuilder().appendParam("enter_from", "setting_chat_and_call_set")
                .appendParam("enter_method", "setting_call_ringtone_set")
                .appendParam("ringtone_set_status", if (it.status.value.let { v -> (v ?: 0) > 0 }) "set" else "unset")
            MobClickHelper.onEventV3("setting_call_ringtone_panel_show", builder.builder())
            (Hive.getServiceOrNull(IXrRingToneService::class.java))?.registerRingTone(
                activity as LifecycleOwner, ImCallRingtoneObserver(it)
            )
        }

        // The loop follows the map's insertion order, and a tag with no view in the dialog is
        // skipped.
        for (entry in controller.imCallPushItemMap) {
            val tag = entry.key
            val config = entry.value
            val view = dialog.findItemView(tag) ?: continue
            // Each observer is bound to the activity's lifecycle, and LiveData delivers any status
            // already set, so the views are synced right away.
            config.status.observe(activity as LifecycleOwner, ImAndCallSettingObserver(dialogRef, config, view, tag, controller))
        }
    }
}
