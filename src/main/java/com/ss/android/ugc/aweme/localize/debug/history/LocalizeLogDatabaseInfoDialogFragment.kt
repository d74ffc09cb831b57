/*
 * Bottom sheet that embeds a table fragment for one log table. onStart adds the fragment to the
 * sheet's layout once, passing the table name with search hidden and the table info as its view
 * model. It then sets the sheet's peek height to most of the screen.
 */
package com.ss.android.ugc.aweme.localize.debug.history

import X.LogTableInfo
import X.ViewUtils2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment
import com.ss.android.ugc.lifeservices.R

/** The default tableInfo gives the no-arg form that a recreated activity restores the sheet with. */
class LocalizeLogDatabaseInfoDialogFragment(
    val tableInfo: LogTableInfo = LogTableInfo()
) : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ViewUtils2.inflate(R.layout.ur, inflater, container, false)!!

    override fun onStart() {
        super.onStart()
        childFragmentManager.apply {
            // onStart runs on every return to the foreground, and the child manager restores its
            // fragments, so this check keeps a second table fragment from being stacked on top.
            if (findFragmentById(R.id.fki) == null) {
                val tableName = tableInfo.tableName
                beginTransaction()
                    .add(R.id.fki, LocalizeDebugTableFragment().apply {
                        arguments = Bundle().apply {
                            putString("table", tableName)
                            putBoolean("hideSearch", true)
                        }
                        viewModel = tableInfo
                    })
                    .commitAllowingStateLoss()
            }
        }

        (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.d0g)?.apply {
            BottomSheetBehavior.from(this).run {
                // The peek height is 80% of the screen height, so 2400 px gives 1920 px. Nothing
                // changes if the dialog is not a BottomSheetDialog or the sheet view is missing.
                peekHeight = (requireActivity().resources.displayMetrics.heightPixels * 0.8).toInt()
            }
        }
    }
}
