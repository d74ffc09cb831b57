package com.ss.android.ugc.aweme.power.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper

/**
 * The guide that ThemeGuideForPowerTask shows in light mode: dark mode saves power. Its confirm
 * button switches the app's skin to dark; the other one leaves it.
 */
class ThemeGuideForPowerDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.theme_guide_for_power_title)
            .setMessage(R.string.theme_guide_for_power_message)
            .setPositiveButton(R.string.theme_guide_for_power_confirm) { _, _ ->
                TiktokSkinHelper.setCurrentPolicy(TiktokSkinHelper.POLICY_DARK)
            }
            .setNegativeButton(R.string.theme_guide_for_power_cancel, null)
            .create()
}
