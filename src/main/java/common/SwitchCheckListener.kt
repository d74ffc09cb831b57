package common

import android.widget.CompoundButton
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.framework.CommonSubscribePanelSubcategoryAdapter

/**
 * A subcategory row's switch: turning it on or off turns the subcategory on or off and tells the
 * panel's view model that the selection changed (the presenter re-checks its confirm button).
 */
class SwitchCheckListener(
    private val subcategory: Subcategory,
    private val adapter: CommonSubscribePanelSubcategoryAdapter,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        subcategory.isOn = isChecked
        adapter.presenter.host.viewModel().subscribeStateChange.value.value = subcategory
    }
}
