package X

import com.bytedance.android.horizon.HorizonView

/** The horizon view's hold on its pager's scrolling. */
class ScrollInterceptor(val view: HorizonView)
