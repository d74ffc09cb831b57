package X

import com.bytedance.android.horizon.HorizonView

/** The horizon view's scroll listener on its pager, with the config it was set up under. */
class ScrollListenerImpl(val view: HorizonView, val config: HorizonConfig) : ScrollListener
