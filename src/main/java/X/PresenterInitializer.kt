package X

import com.bytedance.android.horizon.HorizonView

/** Makes the horizon view's lazy presenter on first use: one that plays nothing. */
class PresenterInitializer(val view: HorizonView) : () -> Any {
    override fun invoke(): Any = EmptyPlayerPresenter()
}
