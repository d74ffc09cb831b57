/*
 * When the main page does not show the X tab, tab creation looks up a FrameLayout in the tab
 * fragment's view and observes the nearby view model's live data. Each time it emits true while
 * the home tab view exists, the home tab's on-screen rect is measured and a nearby view built from
 * that rect is added to the container. Tab destruction dismisses the double-line nearby guide.
 */
package com.ss.android.ugc.aweme.basic.component

import X.TabComponentWidget
import X.TabGuideHelper
import X.TabGuideType
import X.ViewUtils2
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.api.tab.TabContext
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.service.MainPageExperimentServiceImpl
import com.ss.android.ugc.lifeservices.R

class MPFTabRefreshComponentWidget(tabContext: TabContext) : TabComponentWidget(tabContext) {

    /**
     * Host for the nearby view; it stays null if the fragment or its view was missing at tab
     * creation, and then emitted views are not added anywhere.
     */
    @JvmField
    var container: FrameLayout? = null

    override fun onTabDestroy(savedInstanceState: Bundle?) {
        TabGuideHelper.dismissGuide(TabGuideType.NEARBY_GUIDE_DOUBLE_LINE)
    }

    override fun onTabCreated(savedInstanceState: Bundle?) {
        // With the X tab shown in main, neither the container lookup nor the observer is set up,
        // so container keeps its previous value.
        if (!MainPageExperimentServiceImpl.getInstance().isShowXTabInMain) {
            val fragment = this.tabContext.fragment
            if (fragment != null && fragment.view != null) {
                container = ViewUtils2.findView(R.id.klz, fragment.view!!) as FrameLayout?
            } else {
                container = null
            }

            NearbyService.instance.getViewModel(tabContext.fragment!!.activity!!)
                .liveData.observe(this.tabContext.fragment!!, Observer { value ->
                    val enable = value as Boolean
                    val bottomTabAbility = EzHomePage.getBottomTabAbility()
                    val home: View? = bottomTabAbility?.getTabView("homepage_home")

                    if (enable && this.tabContext.fragment != null && this.tabContext.fragment!!.activity != null && home != null) {
                        var rect = Rect()
                        // Fills rect with the home tab's visible bounds in global coordinates, and
                        // that rect is passed to createNearbyView.
                        home.getGlobalVisibleRect(rect)
                        val nearbyView = NearbyService.instance
                            .createNearbyView(tabContext.fragment!!.activity!!, rect)
                        // The -1, -1 values are MATCH_PARENT, so the view fills the container;
                        // every true emission adds another view.
                        container?.addView(nearbyView, ViewGroup.LayoutParams(-1, -1))
                    }
                })
        }
    }
}
