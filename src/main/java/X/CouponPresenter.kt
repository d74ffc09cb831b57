package X

import com.ss.android.ugc.aweme.poi.model.PoiCouponModel

/** Joins a coupon card ([CouponViewCallback]) to its data ([PoiCouponModel]) while both are bound. */
class CouponPresenter {
    var model: PoiCouponModel? = null
        private set
    var view: CouponViewCallback? = null
        private set

    fun bindModel(model: PoiCouponModel) {
        this.model = model
    }

    fun bindView(view: CouponViewCallback) {
        this.view = view
    }

    fun unBindView() {
        view = null
    }

    fun unBindModel() {
        model = null
    }
}
