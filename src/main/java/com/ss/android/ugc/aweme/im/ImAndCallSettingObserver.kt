/*
 * Reacts to changes in one setting item's status by updating the open dialog. It copies the
 * checked state to the item's switch when the config asks for that. When the push item changes, it
 * enables or disables the dependent detail and vibrate items. For the ringtone item it swaps the
 * label text based on the status.
 */
package com.ss.android.ugc.aweme.im

import X.ViewUtils2

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.ss.android.ugc.aweme.setting.ui.SettingBottomPushSwitchDialog
import com.ss.android.ugc.lifeservices.R

import java.lang.ref.WeakReference

class ImAndCallSettingObserver(
    private val dialogRef: WeakReference<SettingBottomPushSwitchDialog>,
    private val config: IMAbsSettingPageController.SettingItemConfig,
    private val view: View,
    private val key: String,
    private val controller: IMAbsSettingPageController
) : Observer<Int?> {

    override fun onChanged(t: Int?) {
        val status = t
        // Only a weak reference is held, so once the dialog has been collected an update does
        // nothing.
        val dialog = dialogRef.get() ?: return
        if(config.syncDialogView) {
            dialog.setSwitchChecked(view, config.isChecked())
        }
        if (key == "im_push") {
            // Dependent items follow the push switch: unchecking push greys out message detail and
            // vibrate mode.
            val isChecked = config.isChecked()

            dialog.findItemView("im_msg_detail")?.let {
                SettingBottomPushSwitchDialog.setItemEnabled(
                    it,
                    isChecked
                )
            }
            dialog.findItemView("im_push_vibrate_mode")
                ?.let { SettingBottomPushSwitchDialog.setItemEnabled(it, isChecked) }

        } else if (key == "im_voip_ring_tone") {
            // Only a status of exactly 0 picks the first resource; any other value, including
            // null, picks the second.
            val stringRes = when (status) {
                0 -> 2131835613
                else -> 2131830076
            }
            (ViewUtils2.findViewById(R.id.aqb, view) as TextView).setText(stringRes)
        }
    }
}
