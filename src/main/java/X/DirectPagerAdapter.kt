package X

import com.bytedance.android.horizon.view.HorizonViewPager

/** The horizon pager's adapter when the config asks for the direct one: no holder factory or types. */
class DirectPagerAdapter(viewPager: HorizonViewPager, params: ControllerParams) :
    HorizonPagerAdapter(viewPager, params, null, null)
