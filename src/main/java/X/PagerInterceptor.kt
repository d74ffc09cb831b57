package X

import com.bytedance.android.horizon.HorizonView

/** The horizon view's hold on its pager's paging: whether it may page back or on (its canScrollPrev/canScrollNext). */
class PagerInterceptor(val view: HorizonView)
