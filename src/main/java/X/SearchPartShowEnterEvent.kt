package X

import android.app.Activity

/** Posted when a local-life part-show page opens. */
class SearchPartShowEnterEvent(@JvmField val activity: Activity)
