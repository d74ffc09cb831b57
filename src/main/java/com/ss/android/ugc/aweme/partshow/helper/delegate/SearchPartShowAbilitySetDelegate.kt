package com.ss.android.ugc.aweme.partshow.helper.delegate

import X.SearchPartShowBaseDelegate
import androidx.fragment.app.FragmentActivity

/** A part of the group part-show page; no first-commit file shows what it does, so it does nothing. */
class SearchPartShowAbilitySetDelegate(activity: FragmentActivity) : SearchPartShowBaseDelegate(activity)
