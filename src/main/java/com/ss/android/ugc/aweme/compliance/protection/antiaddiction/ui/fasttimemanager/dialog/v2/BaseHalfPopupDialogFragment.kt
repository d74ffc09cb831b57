package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2

import androidx.fragment.app.DialogFragment

/**
 * The time manager's half-popup dialog of one style (1 to 4). Its content is not known in this
 * build, so each style shows a plain dialog.
 */
abstract class BaseHalfPopupDialogFragment(val style: Int) : DialogFragment()
