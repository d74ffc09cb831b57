package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2

/** The time manager's half-popup dialog in style 1. */
class HalfPopupStyle1DialogFragment : BaseHalfPopupDialogFragment(1)
