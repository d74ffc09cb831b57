package com.bytedance.ies.ugc.aweme.dito.view

import X.ComponentEvent2
import X.DitoAction
import X.DitoActionEvent
import X.DitoEvent
import X.DitoPageContext
import X.LoadMoreConfig
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.ies.ugc.aweme.dito.provider.DitoActionProviderTest
import com.ss.android.ugc.aweme.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The load-more component of a Dito page (only the out-of-build FactoryLambda makes it): once a
 * component near the end of its list is about to appear, it runs its "loadMore" actions, then
 * waits until the page reports its status again.
 */
@RunWith(AppTestRunner::class)
class DitoLoadMoreModelTest {
    @Test
    fun anItemNearTheEndOfTheListLoadsOnceUntilTheStatusComesBack() {
        val viewModel = openPage()
        val loads = countLoads(viewModel)
        val list = listOf5()
        val node = DitoNode()
        node.rawData = LoadMoreConfig(true, 2, "list")
        node.events = listOf(DitoEvent("loadMore", listOf(DitoAction("list_load_more"))))
        val model = DitoLoadMoreModel(viewModel, DitoTreeNode(node, "load_more"))
        model.modelCreate()
        val appear = viewModel.dataCenter.componentWillAppear

        appear.value = appearing(viewModel, list.children()[1])
        assertEquals(0, loads.size)
        assertNull(model.loadStatus.value)

        appear.value = appearing(viewModel, list.children()[3])
        appear.value = appearing(viewModel, list.children()[4])
        assertEquals(1, loads.size)
        assertEquals(0, model.loadStatus.value)

        // A status for another node changes nothing; the component's own one lets it load again.
        model.statusObserver.onChanged("other" to 1)
        assertEquals(0, model.loadStatus.value)
        model.statusObserver.onChanged("load_more" to 1)
        appear.value = appearing(viewModel, list.children()[4])
        assertEquals(2, loads.size)
    }

    companion object {
        fun openPage(): DitoViewModel {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val page = DitoActionProviderTest.ActionPage()
            page.ditoParams = DitoPageContext("load_more_page")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            return page.ditoViewModel
        }

        /** A "list" node with five items. */
        fun listOf5(): DitoTreeNode {
            val list = DitoTreeNode(DitoNode(), "list")
            for (i in 0 until 5) list.createChildNode(DitoNode(), "item$i")
            return list
        }

        /** The "list_load_more" actions the page runs, as they come. */
        fun countLoads(viewModel: DitoViewModel): MutableList<DitoActionEvent> {
            val loads = mutableListOf<DitoActionEvent>()
            viewModel.actionManager.registerHandler("list_load_more", object : IDitoActionHandler {
                override fun handleAction(viewModel: DitoViewModel, actionEvent: DitoActionEvent): Boolean {
                    loads.add(actionEvent)
                    return true
                }
            })
            return loads
        }

        fun appearing(viewModel: DitoViewModel, node: DitoTreeNode): ComponentEvent2 =
            ComponentEvent2(object : BaseDitoModel<Any>(viewModel, node) {})
    }
}
