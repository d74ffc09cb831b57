package X

import androidx.fragment.app.FragmentActivity

/** A part of the group part-show page; no first-commit file shows what it does, so it does nothing. */
class SearchPartShowTitleDelegate(activity: FragmentActivity) : SearchPartShowBaseDelegate(activity)
