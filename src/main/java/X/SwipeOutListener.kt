package X

import com.bytedance.android.horizon.HorizonView

/** Hears the horizon view's pager being swiped out past its first or last page. */
class SwipeOutListener(val view: HorizonView)
