package com.bytedance.locallife.dito.common.view

import X.DitoEvent
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.view.DitoLoadMoreModelTest as IesTest
import com.ss.android.ugc.aweme.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import shared.LoadMoreData

/**
 * The local-life load-more component (only the out-of-build FactoryLambda makes it) on a Dito
 * page: while bound, an item within the preload window at the end of its list sends the node's
 * "loadMore" actions once; unbound, it hears nothing.
 */
@RunWith(AppTestRunner::class)
class DitoLoadMoreModelTest {
    @Test
    fun aBoundModelLoadsOnceNearTheEndAndStopsWhenUnbound() {
        val viewModel = IesTest.openPage()
        val loads = IesTest.countLoads(viewModel)
        val list = IesTest.listOf5()
        val node = DitoNode()
        node.rawData = LoadMoreData(true, "list", 3)
        node.events = listOf(DitoEvent("loadMore", listOf(X.DitoAction("list_load_more"))))
        val model = DitoLoadMoreModel(viewModel, DitoTreeNode(node, "life_more"))
        val appear = viewModel.dataCenter.componentWillAppear

        model.onBind()
        appear.value = IesTest.appearing(viewModel, list.children()[1])
        assertEquals(0, loads.size)
        appear.value = IesTest.appearing(viewModel, list.children()[2])
        appear.value = IesTest.appearing(viewModel, list.children()[3])
        assertEquals(1, loads.size)

        model.statusListener.onChanged("life_more" to 1)
        model.onUnbind()
        appear.value = IesTest.appearing(viewModel, list.children()[4])
        assertEquals(1, loads.size)
        assertEquals(1, model.loadStatus.value)
    }
}
