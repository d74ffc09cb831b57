/*
 * Binds the POI tab strip inside a route-opened container screen, saves it as a screenshot with
 * native graphics on a 360×640 dp xhdpi screen, then checks the first tab's label. The container
 * only supplies the activity and its view model, so the page's own request is never answered.
 */
package com.ss.android.ugc.aweme.dito.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.PoiTabViewModel;
import X.TabItem;
import X.TabListModel;
import X.ViewInflaterManager;

import android.view.View;
import android.widget.TextView;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerActivity;
import com.ss.android.ugc.aweme.dito.poi.component.PoiDetailTagDitoView;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The POI tab strip on the Dito container screen (part aweme-d-l), drawn to target/screens; DitoContainerJobsTest looks at the container itself. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DitoContainerScreensTest {
    @Test
    public void poiTabStrip() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Nothing is enqueued, so the container's request stays pending for the whole test.
            server.start();
            DitoContainerActivity screen = DitoContainerJobsTest.open(server);
            DitoViewModel viewModel = DitoContainerJobsTest.page(screen).getDitoViewModel();
            PoiBundle bundle = new PoiBundle();
            bundle.poiId = "poi-1";
            // The strip is bound with these two view-model properties set, the same ones
            // PoiDetailTagDitoViewTest sets up.
            viewModel.getProperties().put("poi_bundle", bundle);
            viewModel.getProperties().put("inflater_manager", new ViewInflaterManager());
            TabListModel tabs = new TabListModel();
            // Three tabs, one of them with a count of -1.
            tabs.setTabs(Arrays.asList(tab("a", "All", 12), tab("b", "Food", -1), tab("c", "Hotels", 3)));
            tabs.setDefaultTabId("b");
            DitoNode tabNode = new DitoNode();
            tabNode.setRawData(tabs);
            PoiDetailTagDitoView tabView = new PoiDetailTagDitoView(screen);
            // The tree node id "tabs" and position 1 are passed through bindModel2.
            tabView.bindModel2(new PoiTabViewModel(viewModel, new DitoTreeNode(tabNode, "tabs", null, null)), 1);
            ScreenShots.place(screen, tabView);
            // The string names the saved screenshot.
            ScreenShots.save("container-PoiDetailTagDitoView", screen);
            View first = tabView.recyclerView.getChildAt(0);
            assertTrue(first.getWidth() > 0);
            // The label is expected to be the name followed by the count in parentheses, so All
            // with 12 reads All(12).
            assertEquals("All(12)", ((TextView) first.findViewById(com.ss.android.ugc.lifeservices.R.id.poi_detail_tag_text))
                    .getText().toString());
        }
    }

    /**
     * Same tab builder as in PoiDetailTagDitoViewTest.
     */
    private static TabItem tab(String id, String name, int count) {
        TabItem item = new TabItem();
        item.setTabId(id);
        item.setTabName(name);
        item.setCount(count);
        return item;
    }
}
