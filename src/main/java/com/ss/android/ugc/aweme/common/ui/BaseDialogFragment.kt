package com.ss.android.ugc.aweme.common.ui

import androidx.appcompat.app.AppCompatDialogFragment

/** The app's base dialog fragment. */
open class BaseDialogFragment : AppCompatDialogFragment()
