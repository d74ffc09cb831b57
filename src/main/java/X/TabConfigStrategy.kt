package X

import android.graphics.Color
import com.bytedance.dux.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout

/** Names each tab of the interest page after its page, in light text at night and dark by day. */
class TabConfigStrategy(private val nightMode: Boolean, private val controller: TabPagerController) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = controller.adapter.title(position)
        tab.parent?.setTabTextColors(
            if (nightMode) Color.LTGRAY else Color.DKGRAY,
            if (nightMode) Color.WHITE else Color.BLACK
        )
    }
}
