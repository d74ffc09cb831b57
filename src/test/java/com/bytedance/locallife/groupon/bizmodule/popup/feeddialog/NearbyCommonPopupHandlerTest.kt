/*
 * Tests the common popup handler. init binds the host to every popup, and a resource value posted
 * to the page's atomic task view model has each struct labelled banner or dialog and handed to the
 * popups whose allowed types take it. A popup that gets no struct still commits once, and a later
 * update marked isUpdate changes no popup.
 */
package com.bytedance.locallife.groupon.bizmodule.popup.feeddialog

import X.PopupHost
import X.ViewModelUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.locallife.groupon.bizmodule.popup.CommonResourceAbility
import com.bytedance.locallife.groupon.bizmodule.popup.struct.CommonData
import com.bytedance.locallife.groupon.bizmodule.popup.struct.CommonResourceDataStruct
import com.bytedance.locallife.groupon.bizmodule.popup.struct.PopupDataStruct
import com.ss.android.ugc.aweme.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class NearbyCommonPopupHandlerTest {
    /**
     * Fake popup that records the host it is bound to, each struct applied to it and how many
     * times it commits.
     */
    private class Popup(override val allowedTypes: Collection<Int?>, val skipped: Boolean, val kind: String?) : IPopup {
        var host: PopupHost? = null
        val applied = mutableListOf<PopupDataStruct>()
        var commits = 0
        override fun isSkipped() = skipped
        override fun bannerType() = kind
        override fun bindHost(host: PopupHost) { this.host = host }
        override fun applyUpdate(struct: PopupDataStruct) { applied += struct }
        override fun commitUpdate() { commits++ }
    }

    /**
     * Builds a struct whose common data carries the type and an update key made from it; for
     * example, struct(2) has type 2 and key "k2".
     */
    private fun struct(type: Int) = PopupDataStruct().apply { commonData = CommonData().apply { this.type = type; updateKey = "k$type" } }

    @Test
    fun taskResourcesGoToThePopupsThatTakeTheirTypeAndUpdatesChangeNone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val host = object : PopupHost { override val fragment: Fragment = page }
        // bannerFirst takes type 1 and is skipped, dialogOnly takes type 2, and noData takes type
        // 9, which no struct here has.
        val bannerFirst = Popup(listOf(1), skipped = true, kind = "banner")
        val dialogOnly = Popup(listOf(2), skipped = false, kind = null)
        val noData = Popup(listOf(9), skipped = false, kind = null)
        val ability = CommonResourceAbility().apply { popups += listOf(bannerFirst, dialogOnly, noData) }
        val handler = NearbyCommonPopupHandler(ability, host, null)
        handler.init(host)
        assertSame(host, noData.host)

        val banner = struct(1)
        val dialog1 = struct(1)
        val dialog2 = struct(2)
        val live = ViewModelUtils.getAtomicTaskViewModel(page)!!.resourceLiveData
        live.value = CommonResourceDataStruct().apply { popupList = listOf(dialog1, dialog2); bannerList = listOf(banner) }

        // Only the banner list's struct reaches bannerFirst, though dialog1 has the same type 1;
        // each struct is labelled by the list it came from.
        assertEquals(listOf(banner), bannerFirst.applied)
        assertEquals("banner", banner.displayType)
        assertEquals("dialog", dialog1.displayType)
        assertEquals(listOf(dialog2), dialogOnly.applied)
        // noData received no struct but still committed once.
        assertEquals(1, noData.commits)

        // An update marked isUpdate must neither apply the type 2 struct to dialogOnly nor make
        // noData commit again.
        handler.onResourceReceived(CommonResourceDataStruct().apply { popupList = listOf(struct(2)); isUpdate = true })
        assertEquals(1, dialogOnly.applied.size)
        assertEquals(1, noData.commits)
    }
}
