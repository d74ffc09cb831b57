package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.fasttimemanager.dialog.v2

/** The time manager's half-popup dialog in style 4. */
class HalfPopupStyle4DialogFragment : BaseHalfPopupDialogFragment(4)
