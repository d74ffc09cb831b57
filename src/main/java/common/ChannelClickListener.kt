package common

import android.view.View
import com.ss.android.ugc.aweme.homepage.commonsubscribe.presenter.impl.NoticeXPopPanelPresenter

/**
 * A channel entry of the channel version's notice panel (the entry's tag is its Channel): a click
 * picks or drops the entry; the subcategory counts as on while any entry is picked, and the panel's
 * view model hears of the change. The channels themselves change only on confirm
 * (CommonSubscribeSubcategoryChannelView.updateWhenConfirmClick).
 */
class ChannelClickListener(
    private val presenter: NoticeXPopPanelPresenter,
    private val subcategory: Subcategory,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (view.tag !is Channel) return
        view.isSelected = !view.isSelected
        subcategory.isOn = presenter.channelView?.getSelectedChannels()?.isNotEmpty() == true
        presenter.host.viewModel().subscribeStateChange.value.value = subcategory
    }
}
