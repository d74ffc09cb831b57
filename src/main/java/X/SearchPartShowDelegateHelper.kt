package X

import androidx.fragment.app.FragmentActivity

/** A helper that the local-life full-screen delegate leaves with the part-show view model; no first-commit file calls it, so it holds the activity only. */
class SearchPartShowDelegateHelper(@JvmField val activity: FragmentActivity)
