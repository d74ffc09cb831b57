package Y

import X.SubscribeRequest
import X.TokenSharePresenter
import android.view.View
import com.ss.android.ugc.aweme.homepage.commonsubscribe.presenter.impl.NoticePopPanelPresenter

/**
 * A click on a presenter's view, by kind.
 *
 * The list version's notice panel buttons: 0 the positive button, 1 the negative one. As in the
 * channel version (NoticeXPopPanelPresenter), the positive button confirms the panel's
 * subcategories (onSubmit) and the negative one reports "click_negative_btn" to the view model.
 *
 * The token-share dialog's action row (118 to 121): the presenter takes the click by its code.
 */
class PresenterClickListener(private val presenter: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (presenter) {
            is NoticePopPanelPresenter -> when (kind) {
                0 -> {
                    val subcategories = presenter.paramsHolder.popupInfo?.category?.subcategories.orEmpty()
                    presenter.onSubmit(
                        SubscribeRequest(subcategories.map {
                            SubscribeRequest.SubcategoryInfo(it.id, it.name, null, it.isOn)
                        })
                    )
                }
                1 -> presenter.panelContext.viewModel().eventLiveData().value = "click_negative_btn"
            }
            is TokenSharePresenter -> presenter.onClick(kind)
        }
    }
}
